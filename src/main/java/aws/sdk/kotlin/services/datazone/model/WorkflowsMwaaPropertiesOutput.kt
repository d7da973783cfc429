/*
 * Defines a connection-output type with no members; the companion invoke applies a DSL block to a
 * new Builder and calls build to make the instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The WorkflowsMwaa properties of a connection.
 */
public class WorkflowsMwaaPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowsMwaaPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowsMwaaPropertiesOutput = WorkflowsMwaaPropertiesOutput(this)
    }
}
