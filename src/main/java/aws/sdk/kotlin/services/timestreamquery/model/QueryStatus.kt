package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the status of the query, including progress and bytes scanned.
 */
public class QueryStatus private constructor(builder: Builder) {
    /**
     * The number of bytes that the query metered thus far.
     */
    public val cumulativeBytesMetered: kotlin.Long = builder.cumulativeBytesMetered

    /**
     * The number of bytes that the query has scanned thus far.
     */
    public val cumulativeBytesScanned: kotlin.Long = builder.cumulativeBytesScanned

    /**
     * The progress of the query, expressed as a percentage.
     */
    public val progressPercentage: kotlin.Double = builder.progressPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryStatus = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("QueryStatus(")
        append("cumulativeBytesMetered=$cumulativeBytesMetered,")
        append("cumulativeBytesScanned=$cumulativeBytesScanned,")
        append("progressPercentage=$progressPercentage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Long.hashCode XORs the high 32 bits into the low ones. For example, 1L shl 32 hashes to
        // 1, and 0L hashes to 0.
        var result = cumulativeBytesMetered.hashCode()
        result = 31 * result + (cumulativeBytesScanned.hashCode())
        result = 31 * result + (progressPercentage.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other has no class, so this returns false before the cast.
        if (javaClass != other?.javaClass) return false

        other as QueryStatus

        if (cumulativeBytesMetered != other.cumulativeBytesMetered) return false
        if (cumulativeBytesScanned != other.cumulativeBytesScanned) return false
        // This is boxed Double equality, where NaN equals NaN and 0.0 differs from -0.0. That
        // matches progressPercentage.hashCode().
        if (!(progressPercentage.equals(other.progressPercentage))) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): QueryStatus = Builder(this).apply(block).build()

    /**
     * Members left unset stay at 0 bytes and 0.0 percent, which cannot be told apart from reported
     * zeros.
     */
    @SdkDsl
    public class Builder {
        /**
         * The number of bytes that the query metered thus far.
         */
        public var cumulativeBytesMetered: kotlin.Long = 0L

        /**
         * The number of bytes that the query has scanned thus far.
         */
        public var cumulativeBytesScanned: kotlin.Long = 0L

        /**
         * The progress of the query, expressed as a percentage.
         */
        public var progressPercentage: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueryStatus) : this() {
            this.cumulativeBytesMetered = x.cumulativeBytesMetered
            this.cumulativeBytesScanned = x.cumulativeBytesScanned
            this.progressPercentage = x.progressPercentage
        }

        @PublishedApi
        internal fun build(): QueryStatus = QueryStatus(this)

        // Returns the builder unchanged, because every member is a primitive with a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
