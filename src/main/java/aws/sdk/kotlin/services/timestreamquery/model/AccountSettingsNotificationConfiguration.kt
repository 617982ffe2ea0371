/*
 * Holds an optional role ARN and SNS configuration, taken from a Builder at construction and
 * read-only afterwards.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where notifications about the account's settings are sent.
 */
public class AccountSettingsNotificationConfiguration private constructor(builder: Builder) {
    public val roleArn: kotlin.String? = builder.roleArn
    public val snsConfiguration: SnsConfiguration? = builder.snsConfiguration

    public companion object {
        /**
         * A caller writes AccountSettingsNotificationConfiguration { roleArn = ...;
         * snsConfiguration = SnsConfiguration { ... } }. Any field the block leaves untouched
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccountSettingsNotificationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var roleArn: kotlin.String? = null
        public var snsConfiguration: SnsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountSettingsNotificationConfiguration = AccountSettingsNotificationConfiguration(this)

        /**
         * Returns the builder unchanged, since every field is nullable and nothing needs filling
         * in before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
