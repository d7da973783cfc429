/*
 * Reads one JSON object and discards its content, returning a RunStatisticsForAssets with no
 * member set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RunStatisticsForAssets
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one RunStatisticsForAssets object. The type holds no member yet, so every key is skipped.
 */
internal fun deserializeRunStatisticsForAssetsDocument(deserializer: Deserializer): RunStatisticsForAssets {
    val builder = RunStatisticsForAssets.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null from findNextFieldIndex means the object is finished. Any other result is a
            // key with no matching field, and skipValue passes over its value, nested parts
            // included.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
