/*
 * Models whether a scheduled query is enabled, with two singleton cases plus SdkUnknown for any
 * other wire string.
 */
package aws.sdk.kotlin.services.timestreamquery.model

/**
 * Whether a scheduled query is enabled.
 */
public sealed class ScheduledQueryState {
    public abstract val value: kotlin.String

    public object Enabled : ScheduledQueryState() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : ScheduledQueryState() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    /**
     * A value this version does not know, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScheduledQueryState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * ENABLED and DISABLED map to their objects. Any other string, lowercase forms included,
         * becomes SdkUnknown, so such a state is neither Enabled nor Disabled.
         */
        public fun fromValue(value: kotlin.String): ScheduledQueryState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
