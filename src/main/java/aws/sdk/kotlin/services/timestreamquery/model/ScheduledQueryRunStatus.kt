/*
 * Maps the four known run outcomes to singleton objects and keeps any other wire string in
 * SdkUnknown. The four outcomes are automatic or manual trigger, each with success or failure.
 * fromValue maps a string to a case, and value returns the string.
 */
package aws.sdk.kotlin.services.timestreamquery.model

/**
 * The status of a scheduled query's run.
 */
public sealed class ScheduledQueryRunStatus {
    public abstract val value: kotlin.String

    public object AutoTriggerSuccess : ScheduledQueryRunStatus() {
        override val value: kotlin.String = "AUTO_TRIGGER_SUCCESS"

        override fun toString(): kotlin.String = "AutoTriggerSuccess"
    }

    public object AutoTriggerFailure : ScheduledQueryRunStatus() {
        override val value: kotlin.String = "AUTO_TRIGGER_FAILURE"

        override fun toString(): kotlin.String = "AutoTriggerFailure"
    }

    public object ManualTriggerSuccess : ScheduledQueryRunStatus() {
        override val value: kotlin.String = "MANUAL_TRIGGER_SUCCESS"

        override fun toString(): kotlin.String = "ManualTriggerSuccess"
    }

    public object ManualTriggerFailure : ScheduledQueryRunStatus() {
        override val value: kotlin.String = "MANUAL_TRIGGER_FAILURE"

        override fun toString(): kotlin.String = "ManualTriggerFailure"
    }

    /**
     * A value this version does not know, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScheduledQueryRunStatus() {
        /**
         * Shows the Kotlin case name around the raw string. Read value to get the string itself.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "MANUAL_TRIGGER_FAILURE" gives
         * ManualTriggerFailure, while "manual_trigger_failure" gives SdkUnknown holding that
         * string. An exhaustive when over this class must therefore handle SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ScheduledQueryRunStatus = when (value) {
            "AUTO_TRIGGER_SUCCESS" -> AutoTriggerSuccess
            "AUTO_TRIGGER_FAILURE" -> AutoTriggerFailure
            "MANUAL_TRIGGER_SUCCESS" -> ManualTriggerSuccess
            "MANUAL_TRIGGER_FAILURE" -> ManualTriggerFailure
            else -> SdkUnknown(value)
        }
    }
}
