/*
 * Reads one JSON object into an AssetInDataProductListingItem by matching each key against the
 * three string field descriptors and copying each matching value onto a builder. The builder then
 * passes through correctErrors before build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetInDataProductListingItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
private val ENTITYREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityRevision"))
private val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityType"))

/**
 * Registering each field descriptor here is what lets findNextFieldIndex report that descriptor's
 * index when it meets the matching JSON key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ENTITYID_DESCRIPTOR)
    field(ENTITYREVISION_DESCRIPTOR)
    field(ENTITYTYPE_DESCRIPTOR)
}

// Document Deserializers
fun deserializeAssetInDataProductListingItemDocument(deserializer: Deserializer): AssetInDataProductListingItem {
    val builder = AssetInDataProductListingItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ENTITYREVISION_DESCRIPTOR.index -> builder.entityRevision = deserializeString()
                ENTITYTYPE_DESCRIPTOR.index -> builder.entityType = deserializeString()
                // A null index ends the loop, and this is its only exit. Any other unmatched index
                // has its value skipped, so keys not listed above are passed over instead of
                // stalling the reader.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
