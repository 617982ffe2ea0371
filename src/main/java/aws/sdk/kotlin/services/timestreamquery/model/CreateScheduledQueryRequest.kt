/*
 * Gathers all settings of a new scheduled query into one read-only object for
 * createScheduledQuery. The nested settings are built with their own invoke blocks inside this
 * one, as the example shows.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateScheduledQuery.
 */
public class CreateScheduledQueryRequest private constructor(builder: Builder) {
    /**
     * Every field here is nullable. Leaving a field unset keeps it null, and nothing in this class
     * checks which fields the service requires.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val errorReportConfiguration: ErrorReportConfiguration? = builder.errorReportConfiguration
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val name: kotlin.String? = builder.name
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration
    public val queryString: kotlin.String? = builder.queryString
    public val scheduleConfiguration: ScheduleConfiguration? = builder.scheduleConfiguration
    public val scheduledQueryExecutionRoleArn: kotlin.String? = builder.scheduledQueryExecutionRoleArn
    public val tags: List<Tag>? = builder.tags
    public val targetConfiguration: TargetConfiguration? = builder.targetConfiguration

    public companion object {
        /**
         * Builder().apply(block).build() runs the block once on a new Builder. Fields are read
         * only at build, so if the block assigns name twice, the second value is the one kept.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateScheduledQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var errorReportConfiguration: ErrorReportConfiguration? = null
        public var kmsKeyId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var notificationConfiguration: NotificationConfiguration? = null
        public var queryString: kotlin.String? = null
        public var scheduleConfiguration: ScheduleConfiguration? = null
        public var scheduledQueryExecutionRoleArn: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var targetConfiguration: TargetConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateScheduledQueryRequest = CreateScheduledQueryRequest(this)

        /**
         * Returns the builder as is, because no field here needs a default before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
