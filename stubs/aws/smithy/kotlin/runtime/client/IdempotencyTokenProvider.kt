// Stand-in for the runtime that the project's code imports: the source of idempotency tokens.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/** The context's provider; a random UUID per token unless one is set on the context. */
public var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["idempotencyTokenProvider"] as IdempotencyTokenProvider? ?: IdempotencyTokenProvider { UUID.randomUUID().toString() }
    set(value) {
        attributes["idempotencyTokenProvider"] = value
    }
