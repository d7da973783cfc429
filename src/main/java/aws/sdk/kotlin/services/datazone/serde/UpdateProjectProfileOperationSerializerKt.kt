/*
 * Builds the JSON request body for an update-project-profile call from an
 * UpdateProjectProfileRequest. A field descriptor fixes each JSON key and value kind, and all of
 * them are registered in one object descriptor. A single struct is then opened, each non-null
 * property is written in a fixed order, and the struct is closed before the bytes are taken. The
 * two list members hand each element to serializeEnvironmentConfigurationDocument or
 * serializeResourceTagParameterDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateProjectProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateProjectProfileOperationBody(context: ExecutionContext, input: UpdateProjectProfileRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName string is the exact key sent on the wire, so editing it changes the
    // request format.
    val ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowCustomProjectResourceTags"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINUNITIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitIdentifier"))
    val ENVIRONMENTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentConfigurations"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTRESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("projectResourceTags"))
    val PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectResourceTagsDescription"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // A new member must be added both here and as a write below; one without the other leaves it
    // unregistered or never written.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINUNITIDENTIFIER_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTRESOURCETAGS_DESCRIPTOR)
        field(PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Every field write must fall between this beginStruct and the endStruct below.
    val objSerializer = serializer.beginStruct(objDescriptor)

    // Only null is skipped, so a false value is still written as false rather than left out.
    input.allowCustomProjectResourceTags?.let { inputVal ->
        objSerializer.field(ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR, inputVal)
    }

    input.description?.let { inputVal ->
        objSerializer.field(DESCRIPTION_DESCRIPTOR, inputVal)
    }

    input.domainUnitIdentifier?.let { inputVal ->
        objSerializer.field(DOMAINUNITIDENTIFIER_DESCRIPTOR, inputVal)
    }

    // Only a null list is left out; an empty list passes the check and is written as an empty JSON
    // array.
    input.environmentConfigurations?.let { inputVal ->
        objSerializer.listField(ENVIRONMENTCONFIGURATIONS_DESCRIPTOR) {
            for (el0 in inputVal) {
                // Each element is wrapped with its document serializer, so nested objects are
                // encoded by that function inside the array.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnvironmentConfigurationDocument))
            }
        }
    }

    input.name?.let { inputVal ->
        objSerializer.field(NAME_DESCRIPTOR, inputVal)
    }

    input.projectResourceTags?.let { inputVal ->
        objSerializer.listField(PROJECTRESOURCETAGS_DESCRIPTOR) {
            for (el0 in inputVal) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceTagParameterDocument))
            }
        }
    }

    input.projectResourceTagsDescription?.let { inputVal ->
        objSerializer.field(PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR, inputVal)
    }

    // The enum is written as its value string, not its Kotlin constant name.
    input.status?.let { inputVal ->
        objSerializer.field(STATUS_DESCRIPTOR, inputVal.value)
    }

    // endStruct closes the JSON object; toByteArray must follow it, or the output would be an
    // unclosed object.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
