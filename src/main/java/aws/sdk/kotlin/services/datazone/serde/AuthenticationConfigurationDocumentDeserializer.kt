/*
 * Reads one JSON object into an AuthenticationConfiguration by declaring descriptors for its three
 * known keys and then looping over the fields the deserializer reports, storing each into a
 * builder. Keys that match no descriptor are skipped rather than failing. The nested
 * oAuth2Properties object is handed to deserializeOAuth2PropertiesDocument. After the loop,
 * correctErrors runs before build returns the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AuthenticationConfiguration
import aws.sdk.kotlin.services.datazone.model.AuthenticationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAuthenticationConfigurationDocument(deserializer: Deserializer): AuthenticationConfiguration {
    val builder = AuthenticationConfiguration.Builder()
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))
    val OAUTH2PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Properties"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    // The object descriptor is what gives each field descriptor the index that findNextFieldIndex
    // returns below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(OAUTH2PROPERTIES_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps going until the deserializer reports no further field, so the keys can
        // arrive in any order.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The wire value is a plain string, and AuthenticationType.fromValue turns it into
                // the enum.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = AuthenticationType.fromValue(deserializeString())
                // The same deserializer is passed on, so the nested object is read from the
                // current position in the stream.
                OAUTH2PROPERTIES_DESCRIPTOR.index -> builder.oAuth2Properties = deserializeOAuth2PropertiesDocument(deserializer)
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                // The label is needed because a bare break here would not clearly leave the
                // enclosing while loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
