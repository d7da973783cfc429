/*
 * Reads a JSON object into a GitPropertiesOutput by pulling fields one at a time from the
 * Deserializer and copying each recognised value into a builder. The field descriptors are
 * registered in an object descriptor, and their indexes drive the dispatch loop. The builder is
 * finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionStatus
import aws.sdk.kotlin.services.datazone.model.GitPropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGitPropertiesOutputDocument(deserializer: Deserializer): GitPropertiesOutput  {
    val builder = GitPropertiesOutput.Builder()
    val CODECONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("codeConnectionArn"))
    val DEFAULTBRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultBranch"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val REPOSITORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repositoryId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODECONNECTIONARN_DESCRIPTOR)
        field(DEFAULTBRANCH_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(REPOSITORYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index a descriptor received when it was registered in
        // OBJ_DESCRIPTOR, or null once the object has no more fields. A member with no matching
        // descriptor falls through to skipValue, so unknown keys are passed over instead of
        // causing a failure. A field that never appears is never assigned on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODECONNECTIONARN_DESCRIPTOR.index -> builder.codeConnectionArn = deserializeString()
                DEFAULTBRANCH_DESCRIPTOR.index -> builder.defaultBranch = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                REPOSITORYID_DESCRIPTOR.index -> builder.repositoryId = deserializeString()
                // status is read as a plain string and mapped to a ConnectionStatus by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ConnectionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build(), so anything it sets on the builder
    // shows up in the returned object.
    builder.correctErrors()
    return builder.build()
}
