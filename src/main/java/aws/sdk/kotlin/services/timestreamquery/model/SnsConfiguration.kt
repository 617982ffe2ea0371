/*
 * Names the SNS topic that notifications go to, as one ARN string set through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An SNS topic that notifications are sent to.
 */
public class SnsConfiguration private constructor(builder: Builder) {
    /**
     * The ARN is stored as given. No format check is made here, and it is null if never set.
     */
    public val topicArn: kotlin.String? = builder.topicArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SnsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var topicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnsConfiguration = SnsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
