/*
 * Holds what cancelQuery returns: one optional message, taken from the Builder at construction.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CancelQuery.
 */
public class CancelQueryResponse private constructor(builder: Builder) {
    /**
     * The field is nullable, so printing it directly, as the example does, can print null.
     */
    public val cancellationMessage: kotlin.String? = builder.cancellationMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelQueryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cancellationMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelQueryResponse = CancelQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
