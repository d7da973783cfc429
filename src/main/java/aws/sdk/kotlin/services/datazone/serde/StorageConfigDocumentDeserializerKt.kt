/*
 * Reads a StorageConfig from a JSON object. It loops over the object's keys and matches each one
 * against the two field descriptors by index. It fills the builder as it goes and builds the
 * result once no keys remain.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StorageConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageConfigDocument(deserializer: Deserializer): StorageConfig {
    val builder = StorageConfig.Builder()
    return deserializer.deserializeStruct(StorageConfigDocumentDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. An unrecognised key falls to skipValue so that reading stays aligned with the
            // next key, and an absent key leaves its builder property null.
            when (findNextFieldIndex()) {
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                PROJECTS3PATH_DESCRIPTOR.index -> builder.projectS3Path = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let { builder.correctErrors() ; builder.build() }
}

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))

private val PROJECTS3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectS3Path"))

/**
 * Only keys registered here can be matched to an index by findNextFieldIndex.
 */
private val StorageConfigDocumentDescriptor = SdkObjectDescriptor.build {
    field(KMSKEYARN_DESCRIPTOR)
    field(PROJECTS3PATH_DESCRIPTOR)
}
