/*
 * Defines a connection-output type with no members; the companion invoke applies a DSL block to a
 * new Builder and then calls build to produce the instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The WorkflowsServerless properties of a connection.
 */
public class WorkflowsServerlessPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowsServerlessPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowsServerlessPropertiesOutput = WorkflowsServerlessPropertiesOutput(this)
    }
}
