/*
 * Carries the input of UpdateScheduledQuery: the ARN of the scheduled query and the state to set,
 * built through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateScheduledQuery.
 */
public class UpdateScheduledQueryRequest private constructor(builder: Builder) {
    public val scheduledQueryArn: kotlin.String? = builder.scheduledQueryArn
    /**
     * Accepts any ScheduledQueryState, including SdkUnknown. Nothing here limits it to Enabled or
     * Disabled.
     */
    public val state: ScheduledQueryState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateScheduledQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduledQueryArn: kotlin.String? = null
        public var state: ScheduledQueryState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateScheduledQueryRequest = UpdateScheduledQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
