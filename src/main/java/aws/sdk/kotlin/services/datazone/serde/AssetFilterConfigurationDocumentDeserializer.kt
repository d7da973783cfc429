/*
 * Reads the AssetFilterConfiguration union from JSON. The value of the columnConfiguration member
 * goes to deserializeColumnFilterConfigurationDocument on the same deserializer, so the nested
 * object is read in place.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetFilterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the union; a member this code does not know becomes SdkUnknown, an empty object throws.
 */
internal fun deserializeAssetFilterConfigurationDocument(deserializer: Deserializer): AssetFilterConfiguration {
    var value: AssetFilterConfiguration? = null
    // SerialKind.Struct marks this member's value as a nested object, not a scalar.
    val COLUMNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("columnConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(COLUMNCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each matched key overwrites value, so the last counted key wins. For
            // {"columnConfiguration":{...},"other":1}, the unknown key comes later and the result
            // is SdkUnknown. With the keys in the other order, the result is ColumnConfiguration.
            when (findNextFieldIndex()) {
                COLUMNCONFIGURATION_DESCRIPTOR.index -> value = AssetFilterConfiguration.ColumnConfiguration(deserializeColumnFilterConfigurationDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = AssetFilterConfiguration.SdkUnknown }
            }
        }
    }
    // The throw is reached only when no key other than "__type" was seen, for example with {}.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AssetFilterConfiguration")
}
