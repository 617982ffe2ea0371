package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Enables or disables query insights for a scheduled query.
 */
public class ScheduledQueryInsights private constructor(builder: Builder) {
    /**
     * Specifies whether scheduled query insights are enabled for this scheduled query.
     */
    public val mode: aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode = requireNotNull(builder.mode) { "A non-null value must be provided for mode" }

    public companion object {
        /**
         * Build fails with IllegalArgumentException if the block leaves mode unset, because mode
         * is required.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduledQueryInsights(")
        append("mode=$mode")
        append(")")
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ScheduledQueryInsights

        if (mode != other.mode) return false

        return true
    }

    /**
     * Creates a copy of this [ScheduledQueryInsights] with the same fields as the original but with the builder block applied.
     * ```
     * val original = ScheduledQueryInsights { ... }
     * val copy = original.copy { ... }
     * ```
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Specifies whether scheduled query insights are enabled for this scheduled query.
         */
        public var mode: aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode? = null

        // @PublishedApi lets the public inline copy() reach these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights) : this() {
            this.mode = x.mode
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights = ScheduledQueryInsights(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces only a missing mode, never an existing one, so that build() no longer fails
            // on requireNotNull. The placeholder is SdkUnknown rather than a real mode, and its
            // value is the literal "no value provided".
            if (mode == null) mode = aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode.SdkUnknown("no value provided")
        }
    }
}
