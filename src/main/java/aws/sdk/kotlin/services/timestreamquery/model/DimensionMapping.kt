/*
 * Pairs the name of a result column with the type its dimension gets. TimestreamConfiguration
 * holds a list of these.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A column of the query result that becomes a dimension.
 */
public class DimensionMapping private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * DimensionValueType.fromValue turns any string other than VARCHAR into SdkUnknown, so this
     * field can hold a type with no named case.
     */
    public val dimensionValueType: DimensionValueType? = builder.dimensionValueType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DimensionMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var dimensionValueType: DimensionValueType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DimensionMapping = DimensionMapping(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
