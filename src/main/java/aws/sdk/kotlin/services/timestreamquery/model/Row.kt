/*
 * Holds one query result row as a list of Datum values, built through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A row of a query result.
 */
public class Row private constructor(builder: Builder) {
    /**
     * The builder's list reference is taken as is, so changes made later to a mutable list are
     * seen through this field. A null list and an empty list stay distinct.
     */
    public val data: List<Datum>? = builder.data

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Row = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var data: List<Datum>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Row = Row(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
