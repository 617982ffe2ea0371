/*
 * Maps the wire strings of a compute mode to two singleton cases and keeps any other string in
 * SdkUnknown, so unrecognised values are not lost.
 */
package aws.sdk.kotlin.services.timestreamquery.model

/**
 * How queries are billed for compute.
 */
public sealed class ComputeMode {
    public abstract val value: kotlin.String

    public object OnDemand : ComputeMode() {
        override val value: kotlin.String = "ON_DEMAND"

        override fun toString(): kotlin.String = "OnDemand"
    }

    public object Provisioned : ComputeMode() {
        override val value: kotlin.String = "PROVISIONED"

        override fun toString(): kotlin.String = "Provisioned"
    }

    /**
     * A value this version does not know, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComputeMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact, so "on_demand" becomes SdkUnknown("on_demand") rather than OnDemand.
         * value always gives back the wire string, while toString gives the case name.
         */
        public fun fromValue(value: kotlin.String): ComputeMode = when (value) {
            "ON_DEMAND" -> OnDemand
            "PROVISIONED" -> Provisioned
            else -> SdkUnknown(value)
        }
    }
}
