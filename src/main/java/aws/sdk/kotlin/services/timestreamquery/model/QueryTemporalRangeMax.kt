/*
 * Holds a table ARN, which may be null, and a Long value as an immutable object created only
 * through its nested Builder. The companion invoke applies a block to a fresh Builder, while copy
 * first fills a Builder with this instance's fields, so fields the block leaves unset keep their
 * old values. Both paths end in build(), which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The maximum value of TemporalRange.
 */
public class QueryTemporalRangeMax private constructor(builder: Builder) {
    /**
     * The ARN of the table which contains or has contained timeseries data.
     */
    public val tableArn: kotlin.String? = builder.tableArn

    /**
     * The value of TemporalRange.
     */
    public val value: kotlin.Long = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QueryTemporalRangeMax = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("QueryTemporalRangeMax(")
        append("tableArn=$tableArn,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Adds the value hash to 31 times the tableArn hash, with a null tableArn counting as 0;
        // for example, a null ARN and value 5 give 31*0 + 5 = 5.
        var result = tableArn?.hashCode() ?: 0
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QueryTemporalRangeMax

        if (tableArn != other.tableArn) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): QueryTemporalRangeMax = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the table which contains or has contained timeseries data.
         */
        public var tableArn: kotlin.String? = null

        /**
         * The value of TemporalRange.
         */
        public var value: kotlin.Long = 0L

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: QueryTemporalRangeMax) : this() {
            this.tableArn = x.tableArn
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): QueryTemporalRangeMax = QueryTemporalRangeMax(this)

        // Returns the builder unchanged, so a value that is never set stays 0L.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
