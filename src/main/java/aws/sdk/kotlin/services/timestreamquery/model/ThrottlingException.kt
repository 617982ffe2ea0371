/*
 * Defines the error for a request refused because too many requests were made. It is a
 * TimestreamQueryException carrying only the builder's message.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was refused because too many requests were made.
 */
public class ThrottlingException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        /**
         * The message is fixed in the superclass constructor at build time. The class carries no
         * retry delay or other field beyond it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
