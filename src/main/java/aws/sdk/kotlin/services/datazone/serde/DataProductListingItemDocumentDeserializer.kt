/*
 * Reads one DataProductListingItem JSON object into a builder, one key at a time. Each member gets
 * a field descriptor naming its JSON key and kind. Registering the descriptors in OBJ_DESCRIPTOR
 * lets findNextFieldIndex map an incoming key to that descriptor's index, and the when dispatches
 * on that index. Nested structures and list elements are read by their own document deserializers
 * on the same deserializer. correctErrors then runs on the builder before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataProductListingItem
import aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm
import aws.sdk.kotlin.services.datazone.model.ListingSummaryItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one DataProductListingItem JSON object, as its AssetListingItem sibling does; unknown keys
 * are skipped and a null list element is rejected.
 */
internal fun deserializeDataProductListingItemDocument(deserializer: Deserializer): DataProductListingItem {
    val builder = DataProductListingItem.Builder()
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalAttributes"))
    // Read as epoch seconds below, so a value of 90 becomes an Instant 1 minute 30 seconds after
    // the epoch.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
    val ENTITYREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityRevision"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val LISTINGCREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingCreatedBy"))
    val LISTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingId"))
    val LISTINGREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingRevision"))
    val LISTINGUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingUpdatedBy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    // A descriptor left out of this block would not be matched by findNextFieldIndex, and its key
    // would fall to the else branch and be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALATTRIBUTES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYREVISION_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(LISTINGCREATEDBY_DESCRIPTOR)
        field(LISTINGID_DESCRIPTOR)
        field(LISTINGREVISION_DESCRIPTOR)
        field(LISTINGUPDATEDBY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
    }
    // Keys may arrive in any order. The loop runs until findNextFieldIndex returns null at the end
    // of the object, and a key that appears twice overwrites the earlier value on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the outer deserializer, which is positioned at this
                // key's value, and it consumes the whole nested object.
                ADDITIONALATTRIBUTES_DESCRIPTOR.index -> builder.additionalAttributes = deserializeDataProductListingItemAdditionalAttributesDocument(deserializer)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ENTITYREVISION_DESCRIPTOR.index -> builder.entityRevision = deserializeString()
                // A fresh list is built for each occurrence of the key, so a repeated
                // glossaryTerms key replaces the earlier list instead of appending to it.
                GLOSSARYTERMS_DESCRIPTOR.index -> builder.glossaryTerms = deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                    val col0 = mutableListOf<DetailedGlossaryTerm>()
                    while (hasNextElement()) {
                        // A JSON null entry such as the second one in [{}, null] throws here, and
                        // the exception aborts the whole item, not only this list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                        col0.add(deserializeDetailedGlossaryTermDocument(deserializer))
                    }
                    col0
                }
                // Same pattern as glossaryTerms, with each entry read as a ListingSummaryItem.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<ListingSummaryItem>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'items'.")
                        col0.add(deserializeListingSummaryItemDocument(deserializer))
                    }
                    col0
                }
                LISTINGCREATEDBY_DESCRIPTOR.index -> builder.listingCreatedBy = deserializeString()
                LISTINGID_DESCRIPTOR.index -> builder.listingId = deserializeString()
                LISTINGREVISION_DESCRIPTOR.index -> builder.listingRevision = deserializeString()
                LISTINGUPDATEDBY_DESCRIPTOR.index -> builder.listingUpdatedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                // null marks the end of the object, and only this branch leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so it sees the final builder values.
    builder.correctErrors()
    return builder.build()
}
