package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetListingItemAdditionalAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one AssetListingItemAdditionalAttributes object. The type has no members that the code reads, so every key is skipped.
 */
internal fun deserializeAssetListingItemAdditionalAttributesDocument(deserializer: Deserializer): AssetListingItemAdditionalAttributes {
    // The loop never touches builder, so the result is the same whatever keys the object holds.
    val builder = AssetListingItemAdditionalAttributes.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // skipValue consumes the full value, nested or not, which keeps the reader on the next
            // key.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
