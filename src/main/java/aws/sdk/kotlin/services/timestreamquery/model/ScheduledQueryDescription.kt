/*
 * Gathers every detail of a scheduled query into one read-only value: identity, query text,
 * schedule, state, timing, notification and target configuration, execution role, KMS key and
 * error reporting. A caller fills the mutable Builder, and build() passes it to the private
 * constructor, which reads each of the thirteen fields once. Unlike ScheduledQuery's Builder, this
 * Builder has no lambda-taking methods, so nested configurations must be built separately and
 * assigned.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All that is known of a scheduled query.
 */
public class ScheduledQueryDescription private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name
    /**
     * Held as plain text. Nothing here parses or validates the query.
     */
    public val queryString: kotlin.String? = builder.queryString
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val state: ScheduledQueryState? = builder.state
    public val previousInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.previousInvocationTime
    public val nextInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.nextInvocationTime
    public val scheduleConfiguration: ScheduleConfiguration? = builder.scheduleConfiguration
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration
    /**
     * Uses TargetConfiguration, which holds a TimestreamConfiguration with a time column and
     * dimension mappings. ScheduledQuery instead uses the smaller TargetDestination.
     */
    public val targetConfiguration: TargetConfiguration? = builder.targetConfiguration
    public val scheduledQueryExecutionRoleArn: kotlin.String? = builder.scheduledQueryExecutionRoleArn
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val errorReportConfiguration: ErrorReportConfiguration? = builder.errorReportConfiguration

    public companion object {
        /**
         * Any field the block leaves unset stays null in the result, so readers must handle null
         * for each of the thirteen fields.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduledQueryDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var queryString: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: ScheduledQueryState? = null
        public var previousInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var nextInvocationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var scheduleConfiguration: ScheduleConfiguration? = null
        public var notificationConfiguration: NotificationConfiguration? = null
        public var targetConfiguration: TargetConfiguration? = null
        public var scheduledQueryExecutionRoleArn: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var errorReportConfiguration: ErrorReportConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduledQueryDescription = ScheduledQueryDescription(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
