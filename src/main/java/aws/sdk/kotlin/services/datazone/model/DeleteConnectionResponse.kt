/*
 * Carries the status of a connection deletion as a plain nullable string and is built through the
 * companion invoke. correctErrors returns the builder unchanged, so an unset status stays null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The result of deleting a connection.
 */
public class DeleteConnectionResponse private constructor(builder: Builder) {
    public val status: kotlin.String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConnectionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteConnectionResponse = DeleteConnectionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
