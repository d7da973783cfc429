/*
 * Builds an AssetFilterSummary from a JSON object by reading and discarding every entry. Unlike
 * the AccountInfo reader, it does not call correctErrors before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetFilterSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one AssetFilterSummary object. The type holds no member yet, so every key is skipped.
 */
internal fun deserializeAssetFilterSummaryDocument(deserializer: Deserializer): AssetFilterSummary {
    val builder = AssetFilterSummary.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Every value, nested ones included, must be consumed with skipValue so the reader is
            // positioned at the next key.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
