/*
 * Turns one JSON object into a GitMetadata by matching each key to a builder property through
 * field descriptors, then correcting and building the builder. Each descriptor is registered in
 * OBJ_DESCRIPTOR, and findNextFieldIndex returns that descriptor's index when its key is next in
 * the object. The loop keeps asking for the next key until none remain, so keys may arrive in any
 * order. A key that appears twice overwrites the earlier value, because each match simply assigns
 * the builder property.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GitMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads GitMetadata with the keys that serializeGitMetadataDocument writes; committedAt is in epoch
 * seconds.
 */
internal fun deserializeGitMetadataDocument(deserializer: Deserializer): GitMetadata {
    val builder = GitMetadata.Builder()
    val BRANCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("branch"))
    val COMMITHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitHash"))
    val COMMITMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitMessage"))
    val COMMITTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("committedAt"))
    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repository"))
    // Only descriptors passed to field(...) here belong to the object descriptor that
    // findNextFieldIndex matches keys against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BRANCH_DESCRIPTOR)
        field(COMMITHASH_DESCRIPTOR)
        field(COMMITMESSAGE_DESCRIPTOR)
        field(COMMITTEDAT_DESCRIPTOR)
        field(CONNECTIONID_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
        field(REPOSITORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BRANCH_DESCRIPTOR.index -> builder.branch = deserializeString()
                COMMITHASH_DESCRIPTOR.index -> builder.commitHash = deserializeString()
                COMMITMESSAGE_DESCRIPTOR.index -> builder.commitMessage = deserializeString()
                // committedAt is read as a count of seconds since the Unix epoch, so 1700000000
                // becomes that instant; all the other members are read as plain strings.
                COMMITTEDAT_DESCRIPTOR.index -> builder.committedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                REPOSITORY_DESCRIPTOR.index -> builder.repository = deserializeString()
                // null means the object has no more keys. skipValue consumes the value of an
                // unrecognized key so that the next findNextFieldIndex starts at the following
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder's final state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
