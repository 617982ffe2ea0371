// Stand-in for the runtime's idempotency token provider.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Makes the tokens that a request sends when its caller gave none.
 */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/**
 * Gives a fresh random token on each call.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { java.util.UUID.randomUUID().toString() }
