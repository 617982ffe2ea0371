/*
 * Describes the type of a column or parameter as one optional ScalarType, set through the nested
 * Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The type of a column or parameter.
 */
public class Type private constructor(builder: Builder) {
    /**
     * May be null if never set. When set, it may be SdkUnknown for a type name outside
     * ScalarType's list.
     */
    public val scalarType: ScalarType? = builder.scalarType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Type = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scalarType: ScalarType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Type = Type(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
