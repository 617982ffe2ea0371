/*
 * Holds the ARN that createScheduledQuery returns, which later calls use to refer to the new
 * scheduled query.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreateScheduledQuery.
 */
public class CreateScheduledQueryResponse private constructor(builder: Builder) {
    /**
     * This value is nullable. The example passes it on unchecked, so a null here would reach each
     * later request.
     */
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateScheduledQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateScheduledQueryResponse = CreateScheduledQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
