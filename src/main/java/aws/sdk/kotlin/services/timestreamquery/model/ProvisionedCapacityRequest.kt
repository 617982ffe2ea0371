/*
 * Holds a target query capacity and optional notification settings for provisioned capacity.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The provisioned capacity to set for queries.
 */
public class ProvisionedCapacityRequest private constructor(builder: Builder) {
    public val notificationConfiguration: AccountSettingsNotificationConfiguration? = builder.notificationConfiguration
    /**
     * This is the only non-null field. It defaults to 0 when the block never sets it, so a request
     * built as ProvisionedCapacityRequest {} carries targetQueryTcu 0, just like one that sets 0
     * explicitly.
     */
    public val targetQueryTcu: kotlin.Int = builder.targetQueryTcu

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProvisionedCapacityRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var notificationConfiguration: AccountSettingsNotificationConfiguration? = null
        public var targetQueryTcu: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProvisionedCapacityRequest = ProvisionedCapacityRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
