/*
 * Records the target capacity, status and status message of the latest provisioned-capacity
 * update, with each field optional.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The last update of the provisioned capacity.
 */
public class LastUpdate private constructor(builder: Builder) {
    /**
     * This is a nullable Int, unlike ProvisionedCapacityRequest.targetQueryTcu, which defaults to
     * 0. Here an unset value stays null.
     */
    public val targetQueryTcu: kotlin.Int? = builder.targetQueryTcu
    /**
     * Any status string outside the three known ones reaches this field as
     * LastUpdateStatus.SdkUnknown.
     */
    public val status: LastUpdateStatus? = builder.status
    public val statusMessage: kotlin.String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LastUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetQueryTcu: kotlin.Int? = null
        public var status: LastUpdateStatus? = null
        public var statusMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LastUpdate = LastUpdate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
