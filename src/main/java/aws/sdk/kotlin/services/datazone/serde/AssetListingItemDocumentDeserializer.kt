/*
 * Turns one JSON object from the DataZone service into an AssetListingItem by matching each key to
 * a field descriptor and storing the decoded value on a builder. Scalar members are read in place,
 * additionalAttributes is handed to its own document deserializer, and both glossary term arrays
 * are decoded element by element with deserializeDetailedGlossaryTermDocument. Keys may arrive in
 * any order. Unknown keys are skipped, and the builder is corrected and built only after the whole
 * object has been read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetListingItem
import aws.sdk.kotlin.services.datazone.model.DetailedGlossaryTerm
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAssetListingItemDocument(deserializer: Deserializer): AssetListingItem {
    val builder = AssetListingItem.Builder()

    // Each descriptor pairs a JSON key with its wire kind. A key missing from the response leaves
    // the matching builder property untouched.
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalAttributes"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
    val ENTITYREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityRevision"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityType"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val GOVERNEDGLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("governedGlossaryTerms"))
    val LISTINGCREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingCreatedBy"))
    val LISTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingId"))
    val LISTINGREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingRevision"))
    val LISTINGUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingUpdatedBy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))

    // Registering each field here gives it the index that findNextFieldIndex reports, which the
    // when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALATTRIBUTES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYREVISION_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(GOVERNEDGLOSSARYTERMS_DESCRIPTOR)
        field(LISTINGCREATEDBY_DESCRIPTOR)
        field(LISTINGID_DESCRIPTOR)
        field(LISTINGREVISION_DESCRIPTOR)
        field(LISTINGUPDATEDBY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Every pass reads one key. A null result means the object has closed. Keys without a
            // descriptor fall to the else branch and are skipped, so new service fields do not
            // break parsing.
            when (findNextFieldIndex()) {
                ADDITIONALATTRIBUTES_DESCRIPTOR.index -> builder.additionalAttributes = deserializeAssetListingItemAdditionalAttributesDocument(deserializer)
                // The timestamp is read as epoch seconds, so a number such as 1700000000.5 becomes
                // an Instant half a second after that whole second.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                ENTITYREVISION_DESCRIPTOR.index -> builder.entityRevision = deserializeString()
                ENTITYTYPE_DESCRIPTOR.index -> builder.entityType = deserializeString()
                // An empty JSON array yields an empty list rather than leaving the property unset.
                // A null element aborts the whole item with a DeserializationException instead of
                // being dropped.
                GLOSSARYTERMS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DetailedGlossaryTerm>()
                    deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeDetailedGlossaryTermDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                            }
                        }
                    }
                    builder.glossaryTerms = col0
                }
                // Uses the same element rules as glossaryTerms but fills a separate list, so the
                // two term sets stay independent even when they hold the same terms.
                GOVERNEDGLOSSARYTERMS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DetailedGlossaryTerm>()
                    deserializer.deserializeList(GOVERNEDGLOSSARYTERMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeDetailedGlossaryTermDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'governedGlossaryTerms'.")
                            }
                        }
                    }
                    builder.governedGlossaryTerms = col0
                }
                LISTINGCREATEDBY_DESCRIPTOR.index -> builder.listingCreatedBy = deserializeString()
                LISTINGID_DESCRIPTOR.index -> builder.listingId = deserializeString()
                LISTINGREVISION_DESCRIPTOR.index -> builder.listingRevision = deserializeString()
                LISTINGUPDATEDBY_DESCRIPTOR.index -> builder.listingUpdatedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been consumed, so it sees the final builder state before build
    // creates the immutable item.
    builder.correctErrors()
    return builder.build()
}
