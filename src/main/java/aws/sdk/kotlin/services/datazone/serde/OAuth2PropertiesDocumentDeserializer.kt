/*
 * Reads one JSON object into OAuth2Properties. Scalar fields are read in place: the grant type
 * string goes through OAuth2GrantType.fromValue, and tokenUrl is copied as is. The three struct
 * fields are handed to their own document deserializers on the same deserializer, and
 * tokenUrlParametersMap is gathered into a string map. Unknown keys are skipped, and the builder
 * is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OAuth2GrantType
import aws.sdk.kotlin.services.datazone.model.OAuth2Properties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOAuth2PropertiesDocument(deserializer: Deserializer): OAuth2Properties {
    val builder = OAuth2Properties.Builder()
    val AUTHORIZATIONCODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationCodeProperties"))
    val OAUTH2CLIENTAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2ClientApplication"))
    val OAUTH2CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Credentials"))
    val OAUTH2GRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuth2GrantType"))
    val TOKENURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenUrl"))
    val TOKENURLPARAMETERSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tokenUrlParametersMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(AUTHORIZATIONCODEPROPERTIES_DESCRIPTOR)
        field(OAUTH2CLIENTAPPLICATION_DESCRIPTOR)
        field(OAUTH2CREDENTIALS_DESCRIPTOR)
        field(OAUTH2GRANTTYPE_DESCRIPTOR)
        field(TOKENURL_DESCRIPTOR)
        field(TOKENURLPARAMETERSMAP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested deserializer gets the shared deserializer and reads the nested
                // object at the current position, so the outer loop then resumes with the key that
                // follows it.
                AUTHORIZATIONCODEPROPERTIES_DESCRIPTOR.index -> builder.authorizationCodeProperties = deserializeAuthorizationCodePropertiesDocument(deserializer)
                OAUTH2CLIENTAPPLICATION_DESCRIPTOR.index -> builder.oAuth2ClientApplication = deserializeOAuth2ClientApplicationDocument(deserializer)
                OAUTH2CREDENTIALS_DESCRIPTOR.index -> builder.oAuth2Credentials = deserializeGlueOAuth2CredentialsDocument(deserializer)
                OAUTH2GRANTTYPE_DESCRIPTOR.index -> builder.oAuth2GrantType = deserializeString()?.let { OAuth2GrantType.fromValue(it) }
                TOKENURL_DESCRIPTOR.index -> builder.tokenUrl = deserializeString()
                TOKENURLPARAMETERSMAP_DESCRIPTOR.index -> {
                    // Entries are stored in the order read, and a repeated key keeps its later
                    // value, so {"a":"1","a":"2"} stores a=2. An empty JSON object still assigns
                    // an empty map, not null.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TOKENURLPARAMETERSMAP_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null entry value aborts the whole OAuth2Properties read with
                            // DeserializationException, so {"a":null} fails instead of dropping
                            // that entry.
                            val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'tokenUrlParametersMap'.") }
                            col0[key0] = value0
                        }
                    }
                    builder.tokenUrlParametersMap = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
