/*
 * Names the database and table a scheduled query writes into, the column giving each row's time,
 * and the dimension mappings. All are set through the nested Builder and fixed at build time.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The table that the results of a scheduled query are written to, and how.
 */
public class TimestreamConfiguration private constructor(builder: Builder) {
    public val databaseName: kotlin.String? = builder.databaseName
    public val tableName: kotlin.String? = builder.tableName
    /**
     * A column name held as a plain string. Nothing here checks it against the query's columns.
     */
    public val timeColumn: kotlin.String? = builder.timeColumn
    /**
     * The builder's list reference is taken as is, so later changes to a mutable list show
     * through. Null and an empty list stay distinct.
     */
    public val dimensionMappings: List<DimensionMapping>? = builder.dimensionMappings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimestreamConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseName: kotlin.String? = null
        public var tableName: kotlin.String? = null
        public var timeColumn: kotlin.String? = null
        public var dimensionMappings: List<DimensionMapping>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestreamConfiguration = TimestreamConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
