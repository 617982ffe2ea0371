/*
 * Holds one value of a query result in five nullable slots. arrayValue holds further Datum values,
 * so arrays can nest inside arrays to any depth.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One value of a query result: a scalar, an array, a row, a time series or null.
 */
public class Datum private constructor(builder: Builder) {
    public val arrayValue: List<Datum>? = builder.arrayValue
    /**
     * nullValue marks an explicit null. Nothing in the class stops several slots from being set at
     * once, or none, so readers have to check each slot.
     */
    public val nullValue: kotlin.Boolean? = builder.nullValue
    public val rowValue: Row? = builder.rowValue
    public val scalarValue: kotlin.String? = builder.scalarValue
    public val timeSeriesValue: List<TimeSeriesDataPoint>? = builder.timeSeriesValue

    public companion object {
        /**
         * The block sets whichever slots apply, and every slot it skips stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Datum = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arrayValue: List<Datum>? = null
        public var nullValue: kotlin.Boolean? = null
        public var rowValue: Row? = null
        public var scalarValue: kotlin.String? = null
        public var timeSeriesValue: List<TimeSeriesDataPoint>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Datum = Datum(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
