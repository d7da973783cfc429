/*
 * Groups the OAuth2 settings of a connection into one immutable value. Its six nullable properties
 * are set on the Builder inside an invoke block and read once by the private constructor when
 * build runs. No property is required, and build validates none of them, tokenUrl included.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The OAuth2 properties of a connection.
 */
public class OAuth2Properties private constructor(builder: Builder) {
    public val authorizationCodeProperties: AuthorizationCodeProperties? = builder.authorizationCodeProperties
    public val oAuth2ClientApplication: OAuth2ClientApplication? = builder.oAuth2ClientApplication
    public val oAuth2Credentials: GlueOAuth2Credentials? = builder.oAuth2Credentials
    public val oAuth2GrantType: OAuth2GrantType? = builder.oAuth2GrantType
    public val tokenUrl: kotlin.String? = builder.tokenUrl
    /**
     * A string-to-string map held by reference, so later changes to a mutable map passed in show
     * through.
     */
    public val tokenUrlParametersMap: Map<kotlin.String, kotlin.String>? = builder.tokenUrlParametersMap

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OAuth2Properties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authorizationCodeProperties: AuthorizationCodeProperties? = null
        public var oAuth2ClientApplication: OAuth2ClientApplication? = null
        public var oAuth2Credentials: GlueOAuth2Credentials? = null
        public var oAuth2GrantType: OAuth2GrantType? = null
        public var tokenUrl: kotlin.String? = null
        public var tokenUrlParametersMap: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OAuth2Properties = OAuth2Properties(this)

        /**
         * Leaves the builder as it is and returns it for chaining.
         */
        internal fun correctErrors(): Builder = this
    }
}
