/*
 * Models OAuth2 grant types as singletons for three known wire strings, plus SdkUnknown for any
 * other string. fromValue parses a string, and value gives the string back, so an unrecognized
 * grant type keeps its text unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

sealed class OAuth2GrantType {
    abstract val value: kotlin.String

    object AuthorizationCode : OAuth2GrantType() {
        override val value = "AUTHORIZATION_CODE"
        override fun toString(): kotlin.String = "AuthorizationCode"
    }

    object ClientCredentials : OAuth2GrantType() {
        override val value = "CLIENT_CREDENTIALS"
        override fun toString(): kotlin.String = "ClientCredentials"
    }

    object JwtBearer : OAuth2GrantType() {
        override val value = "JWT_BEARER"
        override fun toString(): kotlin.String = "JwtBearer"
    }

    data class SdkUnknown(override val value: kotlin.String) : OAuth2GrantType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The branch order differs from values(), but this has no effect because each string
         * matches at most one branch; "JWT_BEARER" gives JwtBearer, while "jwt_bearer" gives
         * SdkUnknown.
         */
        fun fromValue(value: kotlin.String): OAuth2GrantType = when (value) {
            "AUTHORIZATION_CODE" -> AuthorizationCode
            "JWT_BEARER" -> JwtBearer
            "CLIENT_CREDENTIALS" -> ClientCredentials
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<OAuth2GrantType> = values

        /**
         * Holds the three known grant types, created once on first access; SdkUnknown values are
         * never listed.
         */
        private val values: kotlin.collections.List<OAuth2GrantType> by lazy {
            listOf(
                AuthorizationCode,
                ClientCredentials,
                JwtBearer,
            )
        }
    }
}
