/*
 * Wraps one optional maximum spatial-coverage value and gives it value semantics: toString,
 * hashCode and equals all depend on max alone. As a result, two separately built instances with
 * equal max values are equal and hash alike.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Spatial coverage details of the result generated.
 */
public class QuerySpatialCoverage private constructor(builder: Builder) {
    /**
     * The maximum value of spatial coverage.
     */
    public val max: QuerySpatialCoverageMax? = builder.max

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QuerySpatialCoverage = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("QuerySpatialCoverage(")
        // Example: with max unset this prints QuerySpatialCoverage(max=null).
        append("max=$max")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null max hashes to 0. This is consistent with equals, under which any two instances
        // with null max are equal.
        return max?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using is, so an instance never equals an object of
        // another class. This is also why the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as QuerySpatialCoverage

        if (max != other.max) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum value of spatial coverage.
         */
        public var max: QuerySpatialCoverageMax? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuerySpatialCoverage = QuerySpatialCoverage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
