/*
 * Wraps the description that describeScheduledQuery returns in a single nullable field.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeScheduledQuery.
 */
public class DescribeScheduledQueryResponse private constructor(builder: Builder) {
    /**
     * Callers must handle a missing value. The example uses !!, which throws NullPointerException
     * when this field is null.
     */
    public val scheduledQuery: ScheduledQueryDescription? = builder.scheduledQuery

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeScheduledQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduledQuery: ScheduledQueryDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeScheduledQueryResponse = DescribeScheduledQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
