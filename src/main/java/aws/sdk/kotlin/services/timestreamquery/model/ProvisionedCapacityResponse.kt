/*
 * Holds the provisioned query capacity as a read-only value. A caller fills the mutable Builder
 * inside a lambda. build() then passes the builder to the private constructor, which reads each
 * field into a val once, so later builder changes do not reach a built instance.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The provisioned capacity for queries.
 */
public class ProvisionedCapacityResponse private constructor(builder: Builder) {
    public val activeQueryTcu: kotlin.Int? = builder.activeQueryTcu
    public val lastUpdate: LastUpdate? = builder.lastUpdate
    public val notificationConfiguration: AccountSettingsNotificationConfiguration? = builder.notificationConfiguration

    public companion object {
        /**
         * Runs the block on a fresh builder and builds at once. Any field the block leaves unset
         * stays null, including activeQueryTcu, which has no default of zero.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProvisionedCapacityResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activeQueryTcu: kotlin.Int? = null
        public var lastUpdate: LastUpdate? = null
        public var notificationConfiguration: AccountSettingsNotificationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProvisionedCapacityResponse = ProvisionedCapacityResponse(this)

        /**
         * Returns the same builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
