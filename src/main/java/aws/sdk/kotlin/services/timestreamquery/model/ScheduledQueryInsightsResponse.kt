package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response for Scheduled Query Insights.
 */
public class ScheduledQueryInsightsResponse private constructor(builder: Builder) {
    /**
     * The total bytes of output data.
     */
    public val outputBytes: kotlin.Long? = builder.outputBytes

    /**
     * The total number of output rows.
     */
    public val outputRows: kotlin.Long? = builder.outputRows

    /**
     * The spatial coverage of the query.
     */
    public val querySpatialCoverage: aws.sdk.kotlin.services.timestreamquery.model.QuerySpatialCoverage? = builder.querySpatialCoverage

    /**
     * The count of tables in the query.
     */
    public val queryTableCount: kotlin.Long? = builder.queryTableCount

    /**
     * The temporal range of the query.
     */
    public val queryTemporalRange: aws.sdk.kotlin.services.timestreamquery.model.QueryTemporalRange? = builder.queryTemporalRange

    public companion object {
        /**
         * This class checks no required field, so build succeeds even when the block sets nothing.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduledQueryInsightsResponse(")
        // Every field is printed, including null ones, which appear as null.
        append("outputBytes=$outputBytes,")
        append("outputRows=$outputRows,")
        append("querySpatialCoverage=$querySpatialCoverage,")
        append("queryTableCount=$queryTableCount,")
        append("queryTemporalRange=$queryTemporalRange")
        append(")")
    }

    override fun hashCode(): Int {
        var result = outputBytes?.hashCode() ?: 0
        result = 31 * result + (outputRows?.hashCode() ?: 0)
        result = 31 * result + (querySpatialCoverage?.hashCode() ?: 0)
        result = 31 * result + (queryTableCount?.hashCode() ?: 0)
        // Each field contributes its hash, or 0 when null, after multiplying the running total by
        // 31. For example, with outputBytes = 1 and every other field null, the result is 1, then
        // 31, 961, 29791 and finally 923521. With all fields null it is 0.
        result = 31 * result + (queryTemporalRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ScheduledQueryInsightsResponse

        // Compares the same five fields as hashCode, so equal objects always hash alike.
        if (outputBytes != other.outputBytes) return false
        if (outputRows != other.outputRows) return false
        if (querySpatialCoverage != other.querySpatialCoverage) return false
        if (queryTableCount != other.queryTableCount) return false
        if (queryTemporalRange != other.queryTemporalRange) return false

        return true
    }

    /**
     * Creates a copy of this [ScheduledQueryInsightsResponse] with the same fields as the original but with the builder block applied.
     * ```
     * val original = ScheduledQueryInsightsResponse { ... }
     * val copy = original.copy { ... }
     * ```
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The total bytes of output data.
         */
        public var outputBytes: kotlin.Long? = null

        /**
         * The total number of output rows.
         */
        public var outputRows: kotlin.Long? = null

        /**
         * The spatial coverage of the query.
         */
        public var querySpatialCoverage: aws.sdk.kotlin.services.timestreamquery.model.QuerySpatialCoverage? = null

        /**
         * The count of tables in the query.
         */
        public var queryTableCount: kotlin.Long? = null

        /**
         * The temporal range of the query.
         */
        public var queryTemporalRange: aws.sdk.kotlin.services.timestreamquery.model.QueryTemporalRange? = null

        @PublishedApi
        internal constructor()

        // Nested values are assigned by reference, not rebuilt, so a copy shares them with its
        // source.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsResponse) : this() {
            this.outputBytes = x.outputBytes
            this.outputRows = x.outputRows
            this.querySpatialCoverage = x.querySpatialCoverage
            this.queryTableCount = x.queryTableCount
            this.queryTemporalRange = x.queryTemporalRange
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsResponse = ScheduledQueryInsightsResponse(this)

        /**
         * The spatial coverage of the query.
         */
        public fun querySpatialCoverage(block: aws.sdk.kotlin.services.timestreamquery.model.QuerySpatialCoverage.Builder.() -> kotlin.Unit) {
            // Replaces any earlier querySpatialCoverage with a new object built from the block.
            // Fields are not merged.
            this.querySpatialCoverage = awsSdkKotlinServicesTimestreamqueryModelQuerySpatialCoverageDslBuilderRef(block)
        }

        /**
         * The temporal range of the query.
         */
        public fun queryTemporalRange(block: aws.sdk.kotlin.services.timestreamquery.model.QueryTemporalRange.Builder.() -> kotlin.Unit) {
            // Replaces any earlier queryTemporalRange with a new object built from the block.
            // Fields are not merged.
            this.queryTemporalRange = awsSdkKotlinServicesTimestreamqueryModelQueryTemporalRangeDslBuilderRef(block)
        }

        // Does nothing because every field is optional, so there is nothing to fill in before
        // build.
        internal fun correctErrors(): Builder = apply {
        }

    }
}
