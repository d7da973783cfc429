/*
 * Holds the inputs to stop a notebook run: a client token, a domain identifier and the run's
 * identifier. Each is nullable and is read from the Builder at build time.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to stop a notebook run.
 */
public class StopNotebookRunRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        /**
         * None of the three properties is checked, so a request built from an empty block has all
         * of them null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopNotebookRunRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopNotebookRunRequest = StopNotebookRunRequest(this)
    }
}
