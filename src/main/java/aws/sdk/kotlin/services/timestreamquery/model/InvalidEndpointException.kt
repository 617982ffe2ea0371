/*
 * An error type for a rejected endpoint. It hands its optional message to
 * TimestreamQueryException, and because of its private constructor it is created only through the
 * companion's invoke block.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The endpoint that the request was sent to is not valid.
 */
public class InvalidEndpointException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidEndpointException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidEndpointException = InvalidEndpointException(this)

        /**
         * Returns the builder unchanged, since nothing needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
