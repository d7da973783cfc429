/*
 * Holds a connection's authentication setup: an authentication type, OAuth2 properties and a
 * secret ARN, each optional and copied from the builder when built.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The authentication configuration of a connection.
 */
public class AuthenticationConfiguration private constructor(builder: Builder) {
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val oAuth2Properties: OAuth2Properties? = builder.oAuth2Properties
    /**
     * This is kept as a plain string, and this class neither parses nor checks it.
     */
    public val secretArn: kotlin.String? = builder.secretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AuthenticationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authenticationType: AuthenticationType? = null
        public var oAuth2Properties: OAuth2Properties? = null
        public var secretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthenticationConfiguration = AuthenticationConfiguration(this)

        /**
         * Returns the same builder, leaving all three values unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
