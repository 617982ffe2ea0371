/*
 * Pairs the name of a prepared query's parameter with its type, with both fields optional and
 * read-only once built.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter of a prepared query.
 */
public class ParameterMapping private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val type: Type? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Assignments inside the invoke block land here and are read once, when build constructs
         * the ParameterMapping.
         */
        public var name: kotlin.String? = null
        public var type: Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterMapping = ParameterMapping(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
