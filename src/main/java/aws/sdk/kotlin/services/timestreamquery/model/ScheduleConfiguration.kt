/*
 * Holds when a scheduled query runs as a single schedule expression, built through the nested
 * Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When a scheduled query runs.
 */
public class ScheduleConfiguration private constructor(builder: Builder) {
    /**
     * Stored as an unchecked string. Nothing here parses or validates the expression, and it is
     * null if the builder never set it.
     */
    public val scheduleExpression: kotlin.String? = builder.scheduleExpression

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduleConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduleExpression: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduleConfiguration = ScheduleConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
