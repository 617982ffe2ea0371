/*
 * Holds the SNS settings for a scheduled query's notifications, built through the companion's
 * invoke block.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where notifications about a scheduled query are sent.
 */
public class NotificationConfiguration private constructor(builder: Builder) {
    /**
     * This is null when the block leaves it unset. The example sets it to an SnsConfiguration with
     * a topic ARN.
     */
    public val snsConfiguration: SnsConfiguration? = builder.snsConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var snsConfiguration: SnsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationConfiguration = NotificationConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
