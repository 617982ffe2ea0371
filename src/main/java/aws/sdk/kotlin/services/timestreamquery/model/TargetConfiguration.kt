/*
 * Wraps the TimestreamConfiguration that says where a scheduled query's results are written. It is
 * built through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the results of a scheduled query are written.
 */
public class TargetConfiguration private constructor(builder: Builder) {
    /**
     * The only member, and nullable. A TargetConfiguration built with an empty block holds no
     * destination at all.
     */
    public val timestreamConfiguration: TimestreamConfiguration? = builder.timestreamConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TargetConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var timestreamConfiguration: TimestreamConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetConfiguration = TargetConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
