/*
 * Names by ARN the scheduled query that describeScheduledQuery reports on, built through the
 * companion's invoke block.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeScheduledQuery.
 */
public class DescribeScheduledQueryRequest private constructor(builder: Builder) {
    /**
     * The example fills this with the ARN that createScheduledQuery returned. A null value is not
     * rejected here.
     */
    public val scheduledQueryArn: kotlin.String? = builder.scheduledQueryArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeScheduledQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduledQueryArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeScheduledQueryRequest = DescribeScheduledQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
