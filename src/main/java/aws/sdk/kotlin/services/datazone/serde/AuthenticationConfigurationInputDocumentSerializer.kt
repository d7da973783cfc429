/*
 * Writes an AuthenticationConfigurationInput as one JSON object. All six key descriptors are
 * registered, but only properties that are non-null are emitted, so absent values produce no key
 * at all. Nested structures are delegated to their own serializer functions, and the custom
 * credentials map is written entry by entry. Keys are written in the order of the calls inside
 * serializeStruct, not in the order the descriptors were registered.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AuthenticationConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAuthenticationConfigurationInputDocument(serializer: Serializer, input: AuthenticationConfigurationInput) {
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))
    val BASICAUTHENTICATIONCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("basicAuthenticationCredentials"))
    val CUSTOMAUTHENTICATIONCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customAuthenticationCredentials"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val OAUTH2PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Properties"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(BASICAUTHENTICATIONCREDENTIALS_DESCRIPTOR)
        field(CUSTOMAUTHENTICATIONCREDENTIALS_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(OAUTH2PROPERTIES_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is sent as its string value rather than as the Kotlin enum name.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        // The function reference lets the struct field write the nested object with its own
        // serializer.
        input.oAuth2Properties?.let { field(OAUTH2PROPERTIES_DESCRIPTOR, it, ::serializeOAuth2PropertiesDocument) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        input.basicAuthenticationCredentials?.let { field(BASICAUTHENTICATIONCREDENTIALS_DESCRIPTOR, it, ::serializeBasicAuthenticationCredentialsDocument) }
        // A map that is non-null but empty still produces the key, just with no entries.
        input.customAuthenticationCredentials?.let { customAuthenticationCredentials ->
            mapField(CUSTOMAUTHENTICATIONCREDENTIALS_DESCRIPTOR) {
                // Each key and string value pair becomes one member of the JSON map.
                for ((mapKey, mapValue) in customAuthenticationCredentials) {
                    entry(mapKey, mapValue)
                }
            }
        }
    }
}
