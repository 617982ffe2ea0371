/*
 * Holds what prepareQuery returns: the result columns, the parameters and the query text, each of
 * them nullable.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of PrepareQuery.
 */
public class PrepareQueryResponse private constructor(builder: Builder) {
    /**
     * Both lists can be null. The example maps over them with ?.map, so it prints null for a list
     * that is absent rather than throwing.
     */
    public val columns: List<SelectColumn>? = builder.columns
    public val parameters: List<ParameterMapping>? = builder.parameters
    public val queryString: kotlin.String? = builder.queryString

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrepareQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var columns: List<SelectColumn>? = null
        public var parameters: List<ParameterMapping>? = null
        public var queryString: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrepareQueryResponse = PrepareQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
