/*
 * Writes a ConnectivityPropertiesPatch as one JSON object through the given Serializer, emitting a
 * key only for members that are non-null. Each field descriptor pairs a member with its JSON key
 * and serial kind. The nested authentication configuration is delegated to its own document
 * serializer, so this function only places that object under its key.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectivityPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeConnectivityPropertiesPatchDocument(serializer: Serializer, input: ConnectivityPropertiesPatch) {
    val AUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authenticationConfiguration"))
    val CONNECTIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("connectionProperties"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
        field(CONNECTIONPROPERTIES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { value ->
            field(DESCRIPTION_DESCRIPTOR, value)
        }
        // A null map omits the connectionProperties key entirely, while an empty map still writes
        // an empty JSON object; each entry is written as a string key with its value in the map's
        // iteration order.
        if (input.connectionProperties != null) {
            mapField(CONNECTIONPROPERTIES_DESCRIPTOR) {
                input.connectionProperties.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        input.authenticationConfiguration?.let { value ->
            field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR, value, ::serializeAuthenticationConfigurationPatchDocument)
        }
    }
}
