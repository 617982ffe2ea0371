/*
 * Describes one column of a SELECT list: its name, its Type, the database and table it comes from,
 * and whether it is aliased. It is built through the nested Builder and read-only after build().
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A column of the SELECT list of a prepared query.
 */
public class SelectColumn private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * Type wraps a single ScalarType, so reading the column's scalar type takes type?.scalarType.
     */
    public val type: Type? = builder.type
    public val databaseName: kotlin.String? = builder.databaseName
    public val tableName: kotlin.String? = builder.tableName
    /**
     * A nullable Boolean has three states: true, false, and null when the builder never set it.
     * Treat null separately rather than as false.
     */
    public val aliased: kotlin.Boolean? = builder.aliased

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SelectColumn = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var type: Type? = null
        public var databaseName: kotlin.String? = null
        public var tableName: kotlin.String? = null
        public var aliased: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SelectColumn = SelectColumn(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
