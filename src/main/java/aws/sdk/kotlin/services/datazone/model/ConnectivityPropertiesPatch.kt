/*
 * Holds the parts of a connection's connectivity that an update may change: authentication
 * settings, a string-to-string property map and a description. Each is optional and read from the
 * Builder into a val when build runs.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The connectivity properties given when a connection is updated.
 */
public class ConnectivityPropertiesPatch private constructor(builder: Builder) {
    public val authenticationConfiguration: AuthenticationConfigurationPatch? = builder.authenticationConfiguration
    /**
     * Null means the map was not given, unlike an empty map; keys and values are plain strings.
     */
    public val connectionProperties: Map<kotlin.String, kotlin.String>? = builder.connectionProperties
    public val description: kotlin.String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectivityPropertiesPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationConfiguration: AuthenticationConfigurationPatch? = null
        public var connectionProperties: Map<kotlin.String, kotlin.String>? = null
        public var description: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConnectivityPropertiesPatch = ConnectivityPropertiesPatch(this)
    }
}
