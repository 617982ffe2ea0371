/*
 * Defines the error for a query that failed to run. It is a TimestreamQueryException whose message
 * comes from the builder, and it adds no field of its own.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The query failed to run.
 */
public class QueryExecutionException private constructor(builder: Builder) : TimestreamQueryException(builder.message) {
    public companion object {
        /**
         * The message is read once, in the superclass constructor call, so it is fixed at build
         * time. A message left unset is passed on as null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryExecutionException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryExecutionException = QueryExecutionException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
