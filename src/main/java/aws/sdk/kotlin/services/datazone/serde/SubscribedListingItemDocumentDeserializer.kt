/*
 * Reads the SubscribedListingItem union from a JSON object. The nested asset or product listing is
 * read by its own document function on the same deserializer and then wrapped in the matching
 * variant.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SubscribedListingItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubscribedListingItemDocument(deserializer: Deserializer): SubscribedListingItem {
    var value: SubscribedListingItem? = null
    val ASSETLISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetListing"))
    val PRODUCTLISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("productListing"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named __type are ignored rather than treated as unknown members, which would
        // otherwise set SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ASSETLISTING_DESCRIPTOR)
        field(PRODUCTLISTING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each recognised key replaces value, so if several members appear the last one read
            // wins. An unknown key followed by a known one still ends as the known variant.
            when (findNextFieldIndex()) {
                ASSETLISTING_DESCRIPTOR.index -> {
                    value = SubscribedListingItem.AssetListing(deserializeSubscribedAssetListingDocument(deserializer))
                }

                PRODUCTLISTING_DESCRIPTOR.index -> {
                    value =
                        SubscribedListingItem.ProductListing(deserializeSubscribedProductListingDocument(deserializer))
                }

                null -> break@loop
                else -> {
                    value = SubscribedListingItem.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object sets no variant and therefore raises DeserializationException instead of
    // returning a value.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SubscribedListingItem")
}
