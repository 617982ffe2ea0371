/*
 * Carries a compute mode and a provisioned-capacity request as an immutable value. It is filled
 * through the nested Builder and fixed when build() hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The compute settings to set for queries.
 */
public class QueryComputeRequest private constructor(builder: Builder) {
    public val computeMode: ComputeMode? = builder.computeMode
    public val provisionedCapacity: ProvisionedCapacityRequest? = builder.provisionedCapacity

    public companion object {
        /**
         * Both fields start null. Nothing here checks that provisionedCapacity agrees with
         * computeMode, so any pairing, including both null, is accepted.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryComputeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeMode: ComputeMode? = null
        public var provisionedCapacity: ProvisionedCapacityRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryComputeRequest = QueryComputeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
