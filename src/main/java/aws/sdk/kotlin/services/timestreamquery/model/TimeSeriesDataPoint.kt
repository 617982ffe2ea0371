/*
 * Holds one point of a time series: a time and a Datum value, set through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One point of a time series.
 */
public class TimeSeriesDataPoint private constructor(builder: Builder) {
    /**
     * The time is a plain String, not an Instant, so callers must parse it themselves. Nothing
     * here checks its format.
     */
    public val time: kotlin.String? = builder.time
    public val value: Datum? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimeSeriesDataPoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var time: kotlin.String? = null
        public var value: Datum? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeSeriesDataPoint = TimeSeriesDataPoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
