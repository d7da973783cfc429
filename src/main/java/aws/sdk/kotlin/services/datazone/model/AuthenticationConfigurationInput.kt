/*
 * Holds the authentication settings given when a connection is created: a type, basic or custom
 * credentials, OAuth2 properties, a KMS key ARN and a secret ARN. All six are optional and copied
 * from the builder once. No combination is checked, so several kinds of credentials may be set
 * together.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The authentication configuration given when a connection is created.
 */
public class AuthenticationConfigurationInput private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val basicAuthenticationCredentials: BasicAuthenticationCredentials? = builder.basicAuthenticationCredentials
    /**
     * Free-form key-value credentials; null means none were set, and keys and values pass through
     * unchecked.
     */
    public val customAuthenticationCredentials: Map<kotlin.String, kotlin.String>? = builder.customAuthenticationCredentials
    /**
     * Held as a plain string beside secretArn, and neither value is checked against the other.
     */
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn
    public val oAuth2Properties: OAuth2Properties? = builder.oAuth2Properties
    public val secretArn: kotlin.String? = builder.secretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuthenticationConfigurationInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var basicAuthenticationCredentials: BasicAuthenticationCredentials? = null
        public var customAuthenticationCredentials: Map<kotlin.String, kotlin.String>? = null
        public var kmsKeyArn: kotlin.String? = null
        public var oAuth2Properties: OAuth2Properties? = null
        public var secretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthenticationConfigurationInput = AuthenticationConfigurationInput(this)
    }
}
