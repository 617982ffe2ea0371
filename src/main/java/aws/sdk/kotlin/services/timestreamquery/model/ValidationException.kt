/*
 * Models the service error for a request that is not valid. Instances come only from the nested
 * builder, whose message is passed to the base exception.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request is not valid.
 */
public class ValidationException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Does nothing and returns the same builder, so message can stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
