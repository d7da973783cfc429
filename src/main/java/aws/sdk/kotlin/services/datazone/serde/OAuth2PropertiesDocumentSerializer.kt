/*
 * Writes an OAuth2Properties value as one JSON object with up to six keys. Nested structures are
 * handed to their own document serializers, the grant type is written as its string value, the
 * token URL directly and the parameters map entry by entry.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OAuth2Properties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes OAuth2Properties under the keys that deserializeOAuth2PropertiesDocument reads; null
 * members are left out.
 */
internal fun serializeOAuth2PropertiesDocument(serializer: Serializer, input: OAuth2Properties) {
    val AUTHORIZATIONCODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationCodeProperties"))
    val OAUTH2CLIENTAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2ClientApplication"))
    val OAUTH2CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Credentials"))
    // Declared as Enum, but the value written is the enum's value string, not its Kotlin name.
    val OAUTH2GRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuth2GrantType"))
    val TOKENURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenUrl"))
    val TOKENURLPARAMETERSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tokenUrlParametersMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONCODEPROPERTIES_DESCRIPTOR)
        field(OAUTH2CLIENTAPPLICATION_DESCRIPTOR)
        field(OAUTH2CREDENTIALS_DESCRIPTOR)
        field(OAUTH2GRANTTYPE_DESCRIPTOR)
        field(TOKENURL_DESCRIPTOR)
        field(TOKENURLPARAMETERSMAP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested objects are delegated; a non-null member produces a nested object even if all of
        // its own fields are null.
        input.authorizationCodeProperties?.let { field(AUTHORIZATIONCODEPROPERTIES_DESCRIPTOR, it, ::serializeAuthorizationCodePropertiesDocument) }
        input.oAuth2ClientApplication?.let { field(OAUTH2CLIENTAPPLICATION_DESCRIPTOR, it, ::serializeOAuth2ClientApplicationDocument) }
        // Credentials use serializeGlueOAuth2CredentialsDocument, so their JSON layout is defined
        // there rather than in this function.
        input.oAuth2Credentials?.let { field(OAUTH2CREDENTIALS_DESCRIPTOR, it, ::serializeGlueOAuth2CredentialsDocument) }
        input.oAuth2GrantType?.let { field(OAUTH2GRANTTYPE_DESCRIPTOR, it.value) }
        input.tokenUrl?.let { field(TOKENURL_DESCRIPTOR, it) }
        // Each key-value pair becomes one entry; a non-null empty map still writes
        // "tokenUrlParametersMap": {}.
        input.tokenUrlParametersMap?.let { map ->
            mapField(TOKENURLPARAMETERSMAP_DESCRIPTOR) {
                map.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
