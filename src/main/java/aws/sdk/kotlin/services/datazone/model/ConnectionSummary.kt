/*
 * Summarizes one connection for a list: identifiers of the connection, its domain, domain unit,
 * environment and project, plus name, configurations, endpoints, kind-specific properties, scope
 * and type. A Builder collects the eleven values and the private constructor reads each into a
 * read-only property. No field is required, and correctErrors returns the Builder as is.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A connection in a list of connections.
 */
public class ConnectionSummary private constructor(builder: Builder) {
    /**
     * Null when absent, which differs from an empty list.
     */
    public val configurations: List<Configuration>? = builder.configurations
    public val connectionId: kotlin.String? = builder.connectionId
    public val domainId: kotlin.String? = builder.domainId
    public val domainUnitId: kotlin.String? = builder.domainUnitId
    public val environmentId: kotlin.String? = builder.environmentId
    public val name: kotlin.String? = builder.name
    public val physicalEndpoints: List<PhysicalEndpoint>? = builder.physicalEndpoints
    public val projectId: kotlin.String? = builder.projectId
    /**
     * Holds at most one member of the ConnectionPropertiesOutput union.
     */
    public val props: ConnectionPropertiesOutput? = builder.props
    /**
     * ConnectionScope.fromValue wraps every string in SdkUnknown, so a parsed scope reads back
     * through its value property.
     */
    public val scope: ConnectionScope? = builder.scope
    public val type: ConnectionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configurations: List<Configuration>? = null
        public var connectionId: kotlin.String? = null
        public var domainId: kotlin.String? = null
        public var domainUnitId: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var physicalEndpoints: List<PhysicalEndpoint>? = null
        public var projectId: kotlin.String? = null
        public var props: ConnectionPropertiesOutput? = null
        public var scope: ConnectionScope? = null
        public var type: ConnectionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConnectionSummary = ConnectionSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
