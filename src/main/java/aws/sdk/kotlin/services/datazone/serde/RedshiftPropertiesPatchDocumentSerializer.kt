/*
 * Writes a RedshiftPropertiesPatch as one JSON object, with a key for each member that is set.
 * Field descriptors name the JSON keys and their kinds and are grouped into one object descriptor.
 * Nested members are written through their own document serializers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftPropertiesPatchDocument(serializer: Serializer, `input`: RedshiftPropertiesPatch) {
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("credentials"))

    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))

    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("host"))

    val LINEAGESYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageSync"))

    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))

    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALS_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(LINEAGESYNC_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
    }
    // Keys are written in the order of these calls, with storage first, rather than in the order
    // the descriptors were registered. A null member is skipped entirely, so its key does not
    // appear in the output at all.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.storage?.let { field(STORAGE_DESCRIPTOR, it, ::serializeRedshiftStoragePropertiesDocument) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.host?.let { field(HOST_DESCRIPTOR, it) }
        // The port is written under an Integer descriptor, so it comes out as a JSON number rather
        // than a string.
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.credentials?.let { field(CREDENTIALS_DESCRIPTOR, it, ::serializeRedshiftCredentialsDocument) }
        // Lineage sync is written with the Input variant of its serializer, while the matching
        // output deserializer reads a separate Output variant.
        input.lineageSync?.let { field(LINEAGESYNC_DESCRIPTOR, it, ::serializeRedshiftLineageSyncConfigurationInputDocument) }
    }
}
