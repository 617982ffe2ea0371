/*
 * Carries the query text and an optional validate-only flag into prepareQuery.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of PrepareQuery.
 */
public class PrepareQueryRequest private constructor(builder: Builder) {
    public val queryString: kotlin.String? = builder.queryString
    /**
     * The flag is nullable, so leaving it unset is different from setting it to false.
     */
    public val validateOnly: kotlin.Boolean? = builder.validateOnly

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PrepareQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var queryString: kotlin.String? = null
        public var validateOnly: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrepareQueryRequest = PrepareQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
