/*
 * Summarizes one scheduled query: its identity, timestamps, state, last run status, and where its
 * results and error reports go. Callers set fields on the Builder directly or, for the two nested
 * configurations, through lambda-taking methods. build() then hands the builder to the private
 * constructor, which reads every field once. Timestamps use the smithy runtime Instant, and the
 * status and state use sealed classes, so a wire value outside their lists can appear as their
 * SdkUnknown case.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a scheduled query.
 */
public class ScheduledQuery private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val errorReportConfiguration: ErrorReportConfiguration? = builder.errorReportConfiguration
    public val lastRunStatus: ScheduledQueryRunStatus? = builder.lastRunStatus
    public val name: kotlin.String? = builder.name
    /**
     * The two invocation times are independent nullable fields. Nothing here checks that
     * previousInvocationTime is earlier than nextInvocationTime.
     */
    public val nextInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.nextInvocationTime
    public val previousInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.previousInvocationTime
    public val state: ScheduledQueryState? = builder.state
    public val targetDestination: TargetDestination? = builder.targetDestination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledQuery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var errorReportConfiguration: ErrorReportConfiguration? = null
        public var lastRunStatus: ScheduledQueryRunStatus? = null
        public var name: kotlin.String? = null
        public var nextInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var previousInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: ScheduledQueryState? = null
        public var targetDestination: TargetDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduledQuery = ScheduledQuery(this)

        /**
         * Where error reports of the scheduled query are written.
         */
        public fun errorReportConfiguration(block: ErrorReportConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any errorReportConfiguration set before, whether by direct assignment or an
            // earlier call, so the last write wins. The stored value is whatever the helper
            // returns for the block.
            this.errorReportConfiguration = awsSdkKotlinServicesTimestreamqueryModelErrorReportConfigurationDslBuilderRef(block)
        }

        /**
         * Where the results of the scheduled query are written.
         */
        public fun targetDestination(block: TargetDestination.Builder.() -> kotlin.Unit) {
            // The same last-write-wins rule applies: a later direct assignment of
            // targetDestination overwrites what this call stored, and a later call overwrites a
            // direct assignment.
            this.targetDestination = awsSdkKotlinServicesTimestreamqueryModelTargetDestinationDslBuilderRef(block)
        }

        /**
         * Returns this builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
