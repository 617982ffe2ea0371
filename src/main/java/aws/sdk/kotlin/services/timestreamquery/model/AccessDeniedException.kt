/*
 * An error type that passes its optional message to the TimestreamQueryException constructor. Its
 * constructor is private and the Builder's is internal, so callers create it only through the
 * companion's invoke block.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You do not have the permissions the operation needs.
 */
public class AccessDeniedException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * Returns the builder unchanged, because message may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
