/*
 * Carries the ID of the query that cancelQuery cancels, built through the invoke block on the
 * companion.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CancelQuery.
 */
public class CancelQueryRequest private constructor(builder: Builder) {
    /**
     * This is null when the block never sets it, and nothing in the class rejects that.
     */
    public val queryId: kotlin.String? = builder.queryId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelQueryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var queryId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelQueryRequest = CancelQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
