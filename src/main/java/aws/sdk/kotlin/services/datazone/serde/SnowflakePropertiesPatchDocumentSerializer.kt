/*
 * Writes a SnowflakePropertiesPatch as a JSON object through the smithy Serializer. Three field
 * descriptors carry the JSON key names and are gathered into one object descriptor. Each non-null
 * property is then written under its key, and the two nested structures are handed to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SnowflakePropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSnowflakePropertiesPatchDocument(serializer: Serializer, input: SnowflakePropertiesPatch) {
    val CONNECTIVITYPROPERTIESPATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivityPropertiesPatch"))
    val LINEAGESYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageSync"))
    val SNOWFLAKEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snowflakeRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIVITYPROPERTIESPATCH_DESCRIPTOR)
        field(LINEAGESYNC_DESCRIPTOR)
        field(SNOWFLAKEROLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an input with all three null yields an empty object.
        // Keys are written in this order (connectivity, role, lineage), not in the order they were
        // registered.
        input.connectivityPropertiesPatch?.let { field(CONNECTIVITYPROPERTIESPATCH_DESCRIPTOR, it, ::serializeConnectivityPropertiesPatchDocument) }
        input.snowflakeRole?.let { field(SNOWFLAKEROLE_DESCRIPTOR, it) }
        input.lineageSync?.let { field(LINEAGESYNC_DESCRIPTOR, it, ::serializeLineageSyncInputDocument) }
    }
}
