/*
 * An error type for a failure inside the service. It passes its optional message to
 * TimestreamQueryException and is built only through the companion's invoke block.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed to handle the request.
 */
public class InternalServerException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * Returns the builder unchanged, because message may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
