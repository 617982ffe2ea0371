/*
 * Carries no data, so getting an instance back only tells the caller that the call completed
 * without an exception.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteScheduledQuery, which has no members.
 */
public class DeleteScheduledQueryResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * DeleteScheduledQueryResponse {} builds an instance, because the Builder has nothing to
         * set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteScheduledQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteScheduledQueryResponse = DeleteScheduledQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
