/*
 * Holds an optional QueryTemporalRangeMax as an immutable value that is created only through its
 * nested Builder. The companion invoke configures a fresh Builder, and copy seeds a Builder from
 * an existing instance; either way, build() then hands the Builder to the private constructor.
 * Equality, hashing and toString depend on max alone.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Time range details of the result generated.
 */
public class QueryTemporalRange private constructor(builder: Builder) {
    /**
     * The maximum value of TemporalRange.
     */
    public val max: QueryTemporalRangeMax? = builder.max

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryTemporalRange = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("QueryTemporalRange(")
        append("max=$max")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return max?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QueryTemporalRange

        // Compares through QueryTemporalRangeMax.equals, so two ranges match when their nested
        // tableArn and value match.
        if (max != other.max) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): QueryTemporalRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum value of TemporalRange.
         */
        public var max: QueryTemporalRangeMax? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueryTemporalRange) : this() {
            this.max = x.max
        }

        @PublishedApi
        internal fun build(): QueryTemporalRange = QueryTemporalRange(this)

        /**
         * The maximum value of TemporalRange.
         */
        public inline fun max(block: QueryTemporalRangeMax.Builder.() -> kotlin.Unit) {
            // Builds a new QueryTemporalRangeMax from the block and replaces any earlier max
            // rather than merging into it.
            this.max = awsSdkKotlinServicesTimestreamqueryModelQueryTemporalRangeMaxDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion reference used by the nested builder DSL.
@PublishedApi
internal val awsSdkKotlinServicesTimestreamqueryModelQueryTemporalRangeMaxDslBuilderRef = QueryTemporalRangeMax
