/*
 * Defines the error raised when the resource a request names does not exist. It is a
 * TimestreamQueryException carrying only the builder's message.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that the request names does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        /**
         * The message is handed to the superclass constructor at build time. A null message stays
         * null, and the exception adds no field to identify the missing resource.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
