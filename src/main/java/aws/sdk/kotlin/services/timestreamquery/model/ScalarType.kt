/*
 * Represents scalar type names as a closed set of singleton objects, plus SdkUnknown for any other
 * string. fromValue turns a wire string into a case, and each case's value returns that string, so
 * every named case round-trips. Each toString returns the Kotlin case name, not the wire string.
 */
package aws.sdk.kotlin.services.timestreamquery.model

/**
 * The scalar type of a column or parameter.
 */
public sealed class ScalarType {
    /**
     * The exact wire string for the case. For SdkUnknown, it is whatever string the instance was
     * built with.
     */
    public abstract val value: kotlin.String

    public object Varchar : ScalarType() {
        override val value: kotlin.String = "VARCHAR"

        override fun toString(): kotlin.String = "Varchar"
    }

    /**
     * Inside ScalarType, the bare names Boolean and Double refer to these objects. This is why
     * standard types in this class are written with the kotlin. prefix.
     */
    public object Boolean : ScalarType() {
        override val value: kotlin.String = "BOOLEAN"

        override fun toString(): kotlin.String = "Boolean"
    }

    public object Bigint : ScalarType() {
        override val value: kotlin.String = "BIGINT"

        override fun toString(): kotlin.String = "Bigint"
    }

    public object Double : ScalarType() {
        override val value: kotlin.String = "DOUBLE"

        override fun toString(): kotlin.String = "Double"
    }

    public object Timestamp : ScalarType() {
        override val value: kotlin.String = "TIMESTAMP"

        override fun toString(): kotlin.String = "Timestamp"
    }

    public object Date : ScalarType() {
        override val value: kotlin.String = "DATE"

        override fun toString(): kotlin.String = "Date"
    }

    public object Time : ScalarType() {
        override val value: kotlin.String = "TIME"

        override fun toString(): kotlin.String = "Time"
    }

    public object IntervalDayToSecond : ScalarType() {
        override val value: kotlin.String = "INTERVAL_DAY_TO_SECOND"

        override fun toString(): kotlin.String = "IntervalDayToSecond"
    }

    public object IntervalYearToMonth : ScalarType() {
        override val value: kotlin.String = "INTERVAL_YEAR_TO_MONTH"

        override fun toString(): kotlin.String = "IntervalYearToMonth"
    }

    /**
     * A named case for the wire string UNKNOWN. It is not SdkUnknown, which holds strings outside
     * this list.
     */
    public object Unknown : ScalarType() {
        override val value: kotlin.String = "UNKNOWN"

        override fun toString(): kotlin.String = "Unknown"
    }

    public object Integer : ScalarType() {
        override val value: kotlin.String = "INTEGER"

        override fun toString(): kotlin.String = "Integer"
    }

    /**
     * A value this version does not know, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ScalarType() {
        /**
         * As a data class, two SdkUnknown values with the same string are equal, whereas each
         * named case is a single object compared by identity.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. fromValue("DATE") gives Date, but
         * fromValue("date") gives SdkUnknown("date"). A directly built SdkUnknown("DATE") is
         * therefore not equal to fromValue("DATE"), so a when over the result must handle
         * SdkUnknown too.
         */
        public fun fromValue(value: kotlin.String): ScalarType = when (value) {
            "VARCHAR" -> Varchar
            "BOOLEAN" -> Boolean
            "BIGINT" -> Bigint
            "DOUBLE" -> Double
            "TIMESTAMP" -> Timestamp
            "DATE" -> Date
            "TIME" -> Time
            "INTERVAL_DAY_TO_SECOND" -> IntervalDayToSecond
            "INTERVAL_YEAR_TO_MONTH" -> IntervalYearToMonth
            "UNKNOWN" -> Unknown
            "INTEGER" -> Integer
            else -> SdkUnknown(value)
        }
    }
}
