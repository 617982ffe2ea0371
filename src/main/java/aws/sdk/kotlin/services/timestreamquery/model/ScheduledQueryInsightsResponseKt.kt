@file:JvmName("ScheduledQueryInsightsResponseKt")

package aws.sdk.kotlin.services.timestreamquery.model

// Companion references used by the ScheduledQueryInsightsResponse DSL builder functions.
internal val awsSdkKotlinServicesTimestreamqueryModelQuerySpatialCoverageDslBuilderRef: QuerySpatialCoverage.Companion = QuerySpatialCoverage.Companion

/**
 * Calling this companion reference with a block invokes its operator to build the nested value.
 */
internal val awsSdkKotlinServicesTimestreamqueryModelQueryTemporalRangeDslBuilderRef: QueryTemporalRange.Companion = QueryTemporalRange.Companion
