/*
 * Wraps the TimestreamDestination that says where a scheduled query's results are written. It is
 * built through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the results of a scheduled query are written.
 */
public class TargetDestination private constructor(builder: Builder) {
    /**
     * The only member, and nullable. It names just a database and table, with none of the mappings
     * TimestreamConfiguration carries.
     */
    public val timestreamDestination: TimestreamDestination? = builder.timestreamDestination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TargetDestination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var timestreamDestination: TimestreamDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetDestination = TargetDestination(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
