/*
 * Writes a GlueConnectionInput into the given smithy Serializer as one JSON object. It first
 * builds a field descriptor per property, pairing a serial kind with its JSON key, and registers
 * them all in an object descriptor. Inside serializeStruct it then writes only the properties that
 * are non-null. Nested structures go to serializePhysicalConnectionRequirementsDocument and
 * serializeAuthenticationConfigurationInputDocument, while maps and the list are written element
 * by element.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlueConnectionInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are rebuilt on every call and shared with nothing
 * outside this function.
 */
fun serializeGlueConnectionInputDocument(serializer: Serializer, input: GlueConnectionInput) {
    val ATHENAPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("athenaProperties"))
    val AUTHENTICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authenticationConfiguration"))
    val CONNECTIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("connectionProperties"))
    val CONNECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MATCHCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("matchCriteria"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PHYSICALCONNECTIONREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalConnectionRequirements"))
    val PYTHONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("pythonProperties"))
    val SPARKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("sparkProperties"))
    val VALIDATECREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("validateCredentials"))
    val VALIDATEFORCOMPUTEENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validateForComputeEnvironments"))
    // Fields are registered here in alphabetical key order. The block below writes them in a
    // different order, so that write order does not come from this registration.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATHENAPROPERTIES_DESCRIPTOR)
        field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR)
        field(CONNECTIONPROPERTIES_DESCRIPTOR)
        field(CONNECTIONTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MATCHCRITERIA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PHYSICALCONNECTIONREQUIREMENTS_DESCRIPTOR)
        field(PYTHONPROPERTIES_DESCRIPTOR)
        field(SPARKPROPERTIES_DESCRIPTOR)
        field(VALIDATECREDENTIALS_DESCRIPTOR)
        field(VALIDATEFORCOMPUTEENVIRONMENTS_DESCRIPTOR)
    }

    // The lambda runs between the opening and closing of the JSON object. Every field call inside
    // it must use a descriptor registered in OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map omits the key entirely. A non-null but empty map still writes the key with an
        // empty object, so null and empty produce different output.
        if (input.connectionProperties != null) {
            mapField(CONNECTIONPROPERTIES_DESCRIPTOR) {
                input.connectionProperties.forEach { (key, value) -> entry(key, value) }
            }
        }
        // The nested object is handed to its own serializer function, which writes its fields
        // inside this key.
        input.physicalConnectionRequirements?.let { field(PHYSICALCONNECTIONREQUIREMENTS_DESCRIPTOR, it, ::serializePhysicalConnectionRequirementsDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum is sent as its string form taken from value, not as an ordinal.
        input.connectionType?.let { field(CONNECTIONTYPE_DESCRIPTOR, it.value) }
        input.matchCriteria?.let { field(MATCHCRITERIA_DESCRIPTOR, it) }
        input.validateCredentials?.let { field(VALIDATECREDENTIALS_DESCRIPTOR, it) }
        // Each element is written as a bare string from its value. An empty list still produces an
        // empty array.
        if (input.validateForComputeEnvironments != null) {
            listField(VALIDATEFORCOMPUTEENVIRONMENTS_DESCRIPTOR) {
                for (el0 in input.validateForComputeEnvironments) {
                    serializeString(el0.value)
                }
            }
        }
        if (input.sparkProperties != null) {
            mapField(SPARKPROPERTIES_DESCRIPTOR) {
                input.sparkProperties.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.athenaProperties != null) {
            mapField(ATHENAPROPERTIES_DESCRIPTOR) {
                input.athenaProperties.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.pythonProperties != null) {
            mapField(PYTHONPROPERTIES_DESCRIPTOR) {
                input.pythonProperties.forEach { (key, value) -> entry(key, value) }
            }
        }
        // As with physicalConnectionRequirements, this nested object is delegated to a separate
        // document serializer.
        input.authenticationConfiguration?.let { field(AUTHENTICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeAuthenticationConfigurationInputDocument) }
    }
}
