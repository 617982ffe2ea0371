/*
 * Represents the output of UpdateScheduledQuery, which carries no data, built through the same
 * builder pattern.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of UpdateScheduledQuery, which has no members.
 */
public class UpdateScheduledQueryResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateScheduledQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Creates a new empty instance each time. Since equals is not overridden, instances
         * compare by identity.
         */
        @PublishedApi
        internal fun build(): UpdateScheduledQueryResponse = UpdateScheduledQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
