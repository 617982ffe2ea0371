/*
 * Carries the compute settings reported for queries: a compute mode and the provisioned capacity
 * in effect. It is built through the nested Builder and read-only once built.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The compute settings for queries.
 */
public class QueryComputeResponse private constructor(builder: Builder) {
    public val computeMode: ComputeMode? = builder.computeMode
    /**
     * Typed as ProvisionedCapacityResponse, not ProvisionedCapacityRequest. A value read here
     * cannot be assigned to QueryComputeRequest.provisionedCapacity without building a request
     * value from it.
     */
    public val provisionedCapacity: ProvisionedCapacityResponse? = builder.provisionedCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryComputeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeMode: ComputeMode? = null
        public var provisionedCapacity: ProvisionedCapacityResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryComputeResponse = QueryComputeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
