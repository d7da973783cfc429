/*
 * Writes a GitMetadata value as a JSON object through the smithy-kotlin Serializer. Each property
 * gets a field descriptor that maps it to its JSON member name. The descriptors are built fresh on
 * every call and gathered into one object descriptor, which serializeStruct then uses to emit the
 * members.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GitMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeGitMetadataDocument(serializer: Serializer, input: GitMetadata) {
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("branch"))
    val COMMITHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitHash"))
    val COMMITMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitMessage"))
    val COMMITTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("committedAt"))
    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repository"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(COMMITHASH_DESCRIPTOR)
        field(COMMITMESSAGE_DESCRIPTOR)
        field(COMMITTEDAT_DESCRIPTOR)
        field(CONNECTIONID_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
        field(REPOSITORY_DESCRIPTOR)
    }
    // Members are written in this order, not the alphabetical order used when they were
    // registered. connectionId, repository, branch and commitHash are written without any null
    // check.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CONNECTIONID_DESCRIPTOR, input.connectionId)
        field(REPOSITORY_DESCRIPTOR, input.repository)
        field(BRANCH_DESCRIPTOR, input.branch)
        field(COMMITHASH_DESCRIPTOR, input.commitHash)
        // The last three properties are emitted only when non-null, so a null leaves that key out
        // of the object rather than writing a JSON null.
        input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
        // EPOCH_SECONDS makes committedAt go out as a count of seconds since the Unix epoch rather
        // than as a date string.
        input.committedAt?.let { field(COMMITTEDAT_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.commitMessage?.let { field(COMMITMESSAGE_DESCRIPTOR, it) }
    }
}
