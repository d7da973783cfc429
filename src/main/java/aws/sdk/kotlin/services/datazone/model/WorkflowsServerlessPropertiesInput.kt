/*
 * Defines a connection-input type with no members; the companion invoke applies a DSL block to a
 * new Builder and calls build, which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The WorkflowsServerless properties given when a connection is created.
 */
public class WorkflowsServerlessPropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowsServerlessPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowsServerlessPropertiesInput = WorkflowsServerlessPropertiesInput(this)
    }
}
