/*
 * Reads a SubscribedProductListing from a structured document. Field descriptors map JSON names to
 * indices, and the struct loop repeatedly asks for the next field index and stores each value into
 * a builder until no fields remain. The two list fields are read element by element through the
 * document deserializers of their item types. After the loop, correctErrors runs on the builder,
 * and then build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetInDataProductListingItem
import aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm
import aws.sdk.kotlin.services.datazone.model.SubscribedProductListing
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSubscribedProductListingDocument(deserializer: Deserializer): SubscribedProductListing {
    // Fields can arrive in any order and are set on the builder as they are read; fields absent
    // from the input are left untouched.
    val builder = SubscribedProductListing.Builder()
    val ASSETLISTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assetListings"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
    val ENTITYREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityRevision"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETLISTINGS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYREVISION_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when leave the while loop, not just the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are collected into a fresh list in input order. An element without a
                // value makes nextHasValue false and throws DeserializationException, so a list
                // such as [item, null] fails the whole read instead of keeping one item.
                ASSETLISTINGS_DESCRIPTOR.index -> builder.assetListings = deserializer.deserializeList(ASSETLISTINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<AssetInDataProductListingItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeAssetInDataProductListingItemDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'assetListings'.")
                        col0.add(el0)
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ENTITYREVISION_DESCRIPTOR.index -> builder.entityRevision = deserializeString()
                // Glossary terms follow the same rule: a valueless element throws instead of being
                // dropped or stored.
                GLOSSARYTERMS_DESCRIPTOR.index -> builder.glossaryTerms = deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                    val col0 = mutableListOf<DetailedGlossaryTerm>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDetailedGlossaryTermDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the object has no more fields. An index that matches no
                // descriptor falls to else, where skipValue discards that value, so unrecognised
                // fields in the input are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, so it sees the complete set of values before
    // build constructs the listing.
    builder.correctErrors()
    return builder.build()
}
