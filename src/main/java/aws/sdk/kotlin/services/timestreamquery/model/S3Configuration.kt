/*
 * Names an S3 location as a bucket name and an object key prefix. Both are plain nullable strings,
 * set through the nested Builder and fixed at build time.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An S3 location.
 */
public class S3Configuration private constructor(builder: Builder) {
    public val bucketName: kotlin.String? = builder.bucketName
    /**
     * Kept exactly as given. No separator is added or checked, and null means the builder never
     * set a prefix.
     */
    public val objectKeyPrefix: kotlin.String? = builder.objectKeyPrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Configuration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: kotlin.String? = null
        public var objectKeyPrefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Configuration = S3Configuration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
