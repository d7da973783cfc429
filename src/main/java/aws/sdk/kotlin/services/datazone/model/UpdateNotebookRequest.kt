/*
 * Holds the fields of a notebook update: identifiers, client token, name, description, status,
 * cell order, environment settings and two string maps. Callers set Builder fields in the invoke
 * block, and build hands the Builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to update a notebook.
 */
public class UpdateNotebookRequest private constructor(builder: Builder) {
    public val cellOrder: List<CellInformation>? = builder.cellOrder
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val environmentConfiguration: EnvironmentConfig? = builder.environmentConfiguration
    public val identifier: kotlin.String? = builder.identifier
    /**
     * metadata and parameters share the same String-to-String map type, so passing one where the
     * other belongs still compiles, and a null map means not set, unlike an empty one.
     */
    public val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata
    public val name: kotlin.String? = builder.name
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    public val status: NotebookStatus? = builder.status

    public companion object {
        /**
         * The Builder constructor and build are internal, so outside this module invoke is the
         * only way to get an instance, and the Builder goes out of scope once build returns.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateNotebookRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cellOrder: List<CellInformation>? = null
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var environmentConfiguration: EnvironmentConfig? = null
        public var identifier: kotlin.String? = null
        public var metadata: Map<kotlin.String, kotlin.String>? = null
        public var name: kotlin.String? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var status: NotebookStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateNotebookRequest = UpdateNotebookRequest(this)
    }
}
