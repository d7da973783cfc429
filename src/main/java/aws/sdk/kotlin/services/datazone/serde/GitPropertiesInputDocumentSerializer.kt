/*
 * Writes a GitPropertiesInput as a JSON object with the members codeConnectionArn, defaultBranch
 * and repositoryId. Their descriptors are built on each call and registered in one object
 * descriptor before serializeStruct writes them.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GitPropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGitPropertiesInputDocument(serializer: Serializer, input: GitPropertiesInput) {
    val CODECONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("codeConnectionArn"))
    val DEFAULTBRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultBranch"))
    val REPOSITORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repositoryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODECONNECTIONARN_DESCRIPTOR)
        field(DEFAULTBRANCH_DESCRIPTOR)
        field(REPOSITORYID_DESCRIPTOR)
    }
    // None of the three members has a null check, so each of them is written in every object this
    // produces. They are written in a different order from the one used to register them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CODECONNECTIONARN_DESCRIPTOR, input.codeConnectionArn)
        field(REPOSITORYID_DESCRIPTOR, input.repositoryId)
        field(DEFAULTBRANCH_DESCRIPTOR, input.defaultBranch)
    }
}
