/*
 * Writes a GitPropertiesPatch as a JSON object with at most two members, codeConnectionArn and
 * defaultBranch, through serializeStruct.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GitPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGitPropertiesPatchDocument(serializer: Serializer, input: GitPropertiesPatch) {
    val CODECONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("codeConnectionArn"))
    val DEFAULTBRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultBranch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODECONNECTIONARN_DESCRIPTOR)
        field(DEFAULTBRANCH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when its property is non-null, so a null leaves that key out
        // entirely. A patch with both properties null becomes an empty object.
        input.codeConnectionArn?.let { field(CODECONNECTIONARN_DESCRIPTOR, it) }
        input.defaultBranch?.let { field(DEFAULTBRANCH_DESCRIPTOR, it) }
    }
}
