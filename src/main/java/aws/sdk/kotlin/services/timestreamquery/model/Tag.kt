/*
 * Holds one resource tag as a key and value pair, built through the nested Builder.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value pair on a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    /**
     * Key and value may each be null. Nothing here makes the key required or checks either
     * string's content or length.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
