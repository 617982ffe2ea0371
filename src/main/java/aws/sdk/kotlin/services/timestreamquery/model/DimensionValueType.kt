package aws.sdk.kotlin.services.timestreamquery.model

/**
 * The type of a dimension.
 */
public sealed class DimensionValueType {
    public abstract val value: kotlin.String

    public object Varchar : DimensionValueType() {
        override val value: kotlin.String = "VARCHAR"

        override fun toString(): kotlin.String = "Varchar"
    }

    /**
     * A value this version does not know, kept as it came.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DimensionValueType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DimensionValueType = when (value) {
            "VARCHAR" -> Varchar
            else -> SdkUnknown(value)
        }
    }
}
