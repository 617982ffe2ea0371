package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Spatial Coverage details of the result generated.
 */
public class QuerySpatialCoverageMax private constructor(builder: Builder) {
    /**
     * The partition key dimensions used for partitioning the data.
     */
    public val partitionKey: List<kotlin.String>? = builder.partitionKey

    /**
     * The ARN of the table that contains or has contained spatial data.
     */
    public val tableArn: kotlin.String? = builder.tableArn

    /**
     * The value of spatial coverage.
     */
    public val value: kotlin.Double = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QuerySpatialCoverageMax = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("QuerySpatialCoverageMax(")
        append("partitionKey=$partitionKey,")
        append("tableArn=$tableArn,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null member hashes as 0. Each step multiplies by 31 and adds the next member, over the
        // same three members that equals compares.
        var result = partitionKey?.hashCode() ?: 0
        result = 31 * result + (tableArn?.hashCode() ?: 0)
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuerySpatialCoverageMax

        if (partitionKey != other.partitionKey) return false
        if (tableArn != other.tableArn) return false
        // This is boxed Double equality, where NaN equals NaN and 0.0 differs from -0.0. That
        // keeps equals consistent with value.hashCode().
        if (!(value.equals(other.value))) return false

        return true
    }

    /**
     * The builder starts from this instance's members, so the block changes only what it sets. The
     * partitionKey list reference is reassigned as is.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): QuerySpatialCoverageMax = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The partition key dimensions used for partitioning the data.
         */
        public var partitionKey: List<kotlin.String>? = null

        /**
         * The ARN of the table that contains or has contained spatial data.
         */
        public var tableArn: kotlin.String? = null

        /**
         * The value of spatial coverage.
         */
        public var value: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QuerySpatialCoverageMax) : this() {
            this.partitionKey = x.partitionKey
            this.tableArn = x.tableArn
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): QuerySpatialCoverageMax = QuerySpatialCoverageMax(this)

        // Returns the builder unchanged, because every member is nullable or has a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
