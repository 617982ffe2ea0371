@file:JvmName("ScheduledQueryKt")

package aws.sdk.kotlin.services.timestreamquery.model

// Companion references used by the ScheduledQuery DSL builder functions.
internal val awsSdkKotlinServicesTimestreamqueryModelErrorReportConfigurationDslBuilderRef: ErrorReportConfiguration.Companion = ErrorReportConfiguration.Companion

/**
 * Calling this companion reference with a block invokes its operator to build the nested value.
 */
internal val awsSdkKotlinServicesTimestreamqueryModelTargetDestinationDslBuilderRef: TargetDestination.Companion = TargetDestination.Companion
