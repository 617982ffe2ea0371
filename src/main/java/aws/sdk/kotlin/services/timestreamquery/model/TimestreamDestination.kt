/*
 * Names the database and table that scheduled query results are written to, as two nullable
 * strings set through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The table that the results of a scheduled query are written to.
 */
public class TimestreamDestination private constructor(builder: Builder) {
    /**
     * Neither name is checked here. Either may be null when built from an empty block, so readers
     * must handle a partial destination.
     */
    public val databaseName: kotlin.String? = builder.databaseName
    public val tableName: kotlin.String? = builder.tableName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimestreamDestination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseName: kotlin.String? = null
        public var tableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestreamDestination = TimestreamDestination(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
