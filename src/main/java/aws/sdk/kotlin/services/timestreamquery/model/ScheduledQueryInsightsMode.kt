/*
 * Represents the insights mode as two known singletons plus an SdkUnknown fallback; fromValue maps
 * a string to a variant and value maps it back, so that round trip gives an equal variant.
 */
package aws.sdk.kotlin.services.timestreamquery.model

public sealed class ScheduledQueryInsightsMode {
    public abstract val value: kotlin.String

    /**
     * Query insights disabled for this scheduled query.
     */
    public object Disabled : ScheduledQueryInsightsMode() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    /**
     * Query insights enabled with rate control for this scheduled query.
     */
    public object EnabledWithRateControl : ScheduledQueryInsightsMode() {
        override val value: kotlin.String = "ENABLED_WITH_RATE_CONTROL"

        override fun toString(): kotlin.String = "EnabledWithRateControl"
    }

    /**
     * Being a data class, two SdkUnknown instances that hold the same string compare equal and
     * share a hash code.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScheduledQueryInsightsMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "disabled" becomes SdkUnknown("disabled"), not
         * Disabled.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode = when (value) {
            "DISABLED" -> Disabled
            "ENABLED_WITH_RATE_CONTROL" -> EnabledWithRateControl
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode> = values

        /**
         * Holds only the two known objects, never SdkUnknown, and the list is built on first
         * access.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode> by lazy { listOf<aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode>(Disabled, EnabledWithRateControl) }
    }
}
