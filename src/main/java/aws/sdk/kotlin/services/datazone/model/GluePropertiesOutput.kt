/*
 * Reports a Glue connection's status and error message, both nullable and taken from the builder
 * unchanged. correctErrors returns the same builder, so a response lacking either field still
 * builds with nulls.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The AWS Glue properties of a connection.
 */
public class GluePropertiesOutput private constructor(builder: Builder) {
    public val errorMessage: kotlin.String? = builder.errorMessage
    /**
     * Uses the same ConnectionStatus type as GitPropertiesOutput.status.
     */
    public val status: ConnectionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GluePropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorMessage: kotlin.String? = null
        public var status: ConnectionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GluePropertiesOutput = GluePropertiesOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
