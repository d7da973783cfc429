/*
 * Writes a SubscribedPrincipalInput union into a structured document as an object that holds one
 * member. Each call builds descriptors for the four possible members and registers them on one
 * object descriptor. The when block then picks the member that matches the runtime variant and
 * hands its value to that variant's own document serializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SubscribedPrincipalInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSubscribedPrincipalInputDocument(serializer: Serializer, input: SubscribedPrincipalInput) {
    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("group"))
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("user"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUP_DESCRIPTOR)
        field(IAM_DESCRIPTOR)
        field(PROJECT_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // Exactly one field is written per call, so the object holds only the active variant's member;
    // for example, a User input produces an object whose only key is "user".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no member name to write under, so it throws SerializationException and
        // nothing is written for it.
        when (input) {
            is SubscribedPrincipalInput.Project -> field(PROJECT_DESCRIPTOR, input.value, ::serializeSubscribedProjectInputDocument)
            is SubscribedPrincipalInput.User -> field(USER_DESCRIPTOR, input.value, ::serializeSubscribedUserInputDocument)
            is SubscribedPrincipalInput.Group -> field(GROUP_DESCRIPTOR, input.value, ::serializeSubscribedGroupInputDocument)
            is SubscribedPrincipalInput.Iam -> field(IAM_DESCRIPTOR, input.value, ::serializeSubscribedIamPrincipalInputDocument)
            is SubscribedPrincipalInput.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
