/*
 * Writes the AssetFilterConfiguration union to JSON. The ColumnConfiguration variant's value is
 * written under "columnConfiguration" by serializeColumnFilterConfigurationDocument, as a nested
 * object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetFilterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes the union as a JSON object holding its one member; SdkUnknown cannot be written.
 */
internal fun serializeAssetFilterConfigurationDocument(serializer: Serializer, input: AssetFilterConfiguration) {
    // This JSON name matches the one the deserializer reads, so a written value can be read back
    // as the same variant.
    val COLUMNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("columnConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown throws a SerializationException and writes nothing, because it carries no
        // member value to put under a key.
        when (input) {
            is AssetFilterConfiguration.ColumnConfiguration -> field(COLUMNCONFIGURATION_DESCRIPTOR, input.value, ::serializeColumnFilterConfigurationDocument)
            is AssetFilterConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
