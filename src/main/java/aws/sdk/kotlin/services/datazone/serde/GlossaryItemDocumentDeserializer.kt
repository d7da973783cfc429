/*
 * Builds a GlossaryItem from a JSON object by matching each key against twelve field descriptors
 * and writing the decoded value into a builder. Strings go straight in, and timestamps are read as
 * epoch seconds. Status and each usage restriction are turned into enum values through fromValue.
 * The nested additionalAttributes object is handed to
 * deserializeGlossaryItemAdditionalAttributesDocument, which reads from the same deserializer, so
 * that call consumes the whole sub-object before this loop asks for the next key. Keys that are
 * not registered are skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlossaryItem
import aws.sdk.kotlin.services.datazone.model.GlossaryStatus
import aws.sdk.kotlin.services.datazone.model.GlossaryUsageRestriction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeGlossaryItemDocument(deserializer: Deserializer): GlossaryItem {
    val builder = GlossaryItem.Builder()
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalAttributes") )
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt") )
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy") )
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description") )
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId") )
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id") )
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name") )
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId") )
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status") )
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt") )
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy") )
    val USAGERESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usageRestrictions") )
    // The when branches compare against the index each descriptor has inside this object
    // descriptor. A descriptor that is declared but not registered here would never match its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
            field(ADDITIONALATTRIBUTES_DESCRIPTOR) 
            field(CREATEDAT_DESCRIPTOR) 
            field(CREATEDBY_DESCRIPTOR) 
            field(DESCRIPTION_DESCRIPTOR) 
            field(DOMAINID_DESCRIPTOR) 
            field(ID_DESCRIPTOR) 
            field(NAME_DESCRIPTOR) 
            field(OWNINGPROJECTID_DESCRIPTOR) 
            field(STATUS_DESCRIPTOR) 
            field(UPDATEDAT_DESCRIPTOR) 
            field(UPDATEDBY_DESCRIPTOR) 
            field(USAGERESTRICTIONS_DESCRIPTOR) 
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch simply reassigns the builder property.
            when (findNextFieldIndex()) {
                // The nested call must read exactly the sub-object. Otherwise the struct walk here
                // would resume in the wrong place.
                ADDITIONALATTRIBUTES_DESCRIPTOR.index -> builder.additionalAttributes = deserializeGlossaryItemAdditionalAttributesDocument(deserializer)
                // EPOCH_SECONDS reads a numeric value as seconds since the Unix epoch. For
                // example, 90 becomes an instant 90 seconds after it, and 1.5 becomes one and a
                // half seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS) 
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString() 
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString() 
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString() 
                ID_DESCRIPTOR.index -> builder.id = deserializeString() 
                NAME_DESCRIPTOR.index -> builder.name = deserializeString() 
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString() 
                // The raw string is read first and then mapped by GlossaryStatus.fromValue, so the
                // result depends on how that function treats each value.
                STATUS_DESCRIPTOR.index -> builder.status = GlossaryStatus.fromValue(deserializeString() )
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS) 
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString() 
                USAGERESTRICTIONS_DESCRIPTOR.index -> builder.usageRestrictions =
                    deserializer.deserializeList(USAGERESTRICTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<GlossaryUsageRestriction>()
                        while (hasNextElement()) {
                            // A null entry in the array throws DeserializationException, so ["a",
                            // null] fails the whole GlossaryItem rather than yielding a shorter
                            // list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'usageRestrictions'.")
                            // Each element is read as a plain string and then mapped one at a time
                            // to GlossaryUsageRestriction.
                            val el0 = deserializeString().let { GlossaryUsageRestriction.fromValue(it) }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the object's keys. Any key not registered above
                // falls to else and has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop finishes, so every key that is present has already been applied to
    // the builder.
    builder.correctErrors()
    return builder.build()
}
