/*
 * Maps the three wire strings of an update status to singleton cases and keeps any other string in
 * SdkUnknown, so new statuses are carried through unchanged.
 */
package aws.sdk.kotlin.services.timestreamquery.model

/**
 * The status of an update of the provisioned capacity.
 */
public sealed class LastUpdateStatus {
    public abstract val value: kotlin.String

    public object Pending : LastUpdateStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Failed : LastUpdateStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Succeeded : LastUpdateStatus() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = "Succeeded"
    }

    /**
     * A value this version does not know, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LastUpdateStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. "SUCCEEDED" gives Succeeded, while "succeeded"
         * gives SdkUnknown("succeeded"), whose value is still the original string and whose
         * toString prints SdkUnknown(succeeded).
         */
        public fun fromValue(value: kotlin.String): LastUpdateStatus = when (value) {
            "PENDING" -> Pending
            "FAILED" -> Failed
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
