/*
 * Holds the S3 location settings for a scheduled query's error reports, built through the
 * companion's invoke block.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where the error reports of a scheduled query are written.
 */
public class ErrorReportConfiguration private constructor(builder: Builder) {
    /**
     * This stays null when the block does not set it. Nothing here checks that a bucket was given.
     */
    public val s3Configuration: S3Configuration? = builder.s3Configuration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorReportConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Configuration: S3Configuration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ErrorReportConfiguration = ErrorReportConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
