/*
 * Reads a SearchResultItem union from a JSON object by walking its keys and building the variant
 * that matches each known key. Keys it does not know produce SdkUnknown, and an object with no
 * member keys is rejected.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SearchResultItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSearchResultItemDocument(deserializer: Deserializer): SearchResultItem {
    var value: SearchResultItem? = null
    val ASSETLISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetListing"))
    val DATAPRODUCTLISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataProductListing"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key in the payload is skipped and never selects a variant.
        trait(IgnoreKey("__type"))
        field(ASSETLISTING_DESCRIPTOR)
        field(DATAPRODUCTLISTING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once no keys remain; if several members appear, each one
        // overwrites value, so the last one wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSETLISTING_DESCRIPTOR.index -> value = SearchResultItem.AssetListing(deserializeAssetListingItemDocument(deserializer))
                DATAPRODUCTLISTING_DESCRIPTOR.index -> value = SearchResultItem.DataProductListing(deserializeDataProductListingItemDocument(deserializer))
                null -> break@loop
                else -> {
                    // skipValue must consume the unknown member's value, or the next
                    // findNextFieldIndex would start reading inside it.
                    value = SearchResultItem.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object such as {} never assigns value, so it ends here as a
    // DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SearchResultItem")
}
