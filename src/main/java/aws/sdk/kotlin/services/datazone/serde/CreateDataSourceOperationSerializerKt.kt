/*
 * Builds the JSON request body for creating a data source from a CreateDataSourceRequest. Eleven
 * field descriptors pair each member with its JSON key and serial kind. They are registered in
 * OBJ_DESCRIPTOR and then used inside serializeStruct to write each non-null member in turn.
 * Structured members are handed to their own document serializers, while strings, the enum and the
 * boolean are written directly.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataSourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the JSON body; path members are left out, and a null member omits its key.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeCreateDataSourceOperationBody(context: ExecutionContext, input: CreateDataSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val CONNECTIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionIdentifier"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // Declared as an Enum kind, but it is written from the enum's value property further down, not
    // from the Kotlin constant.
    val ENABLESETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enableSetting"))
    val ENVIRONMENTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentIdentifier"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectIdentifier"))
    val PUBLISHONIMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publishOnImport"))
    val RECOMMENDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recommendation"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // Every descriptor used in the block below must be registered here, because serializeStruct
    // writes against this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(CONNECTIONIDENTIFIER_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENABLESETTING_DESCRIPTOR)
        field(ENVIRONMENTIDENTIFIER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTIDENTIFIER_DESCRIPTOR)
        field(PUBLISHONIMPORT_DESCRIPTOR)
        field(RECOMMENDATION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A function reference such as serializeDataSourceConfigurationInputDocument writes the
        // nested object with this same serializer, so it lands inside the outer JSON object.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceConfigurationInputDocument) }
        input.connectionIdentifier?.let { field(CONNECTIONIDENTIFIER_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Writes the enum's value, so the JSON holds the value string carried by the model's enum.
        input.enableSetting?.let { field(ENABLESETTING_DESCRIPTOR, it.value) }
        input.environmentIdentifier?.let { field(ENVIRONMENTIDENTIFIER_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectIdentifier?.let { field(PROJECTIDENTIFIER_DESCRIPTOR, it) }
        // Only null omits the key, so publishOnImport = false still produces "publishOnImport":
        // false in the body.
        input.publishOnImport?.let { field(PUBLISHONIMPORT_DESCRIPTOR, it) }
        input.recommendation?.let { field(RECOMMENDATION_DESCRIPTOR, it, ::serializeRecommendationConfigurationDocument) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleConfigurationDocument) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
    }
    // Members appear in the bytes in the order of the statements above, with every null member
    // missing.
    return serializer.toByteArray()
}
