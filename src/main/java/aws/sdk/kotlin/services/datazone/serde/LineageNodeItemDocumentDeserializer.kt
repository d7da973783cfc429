/*
 * Reads one JSON object from a Smithy Deserializer and turns it into a LineageNodeItem. Each
 * expected key gets a field descriptor, and all of them are registered on one object descriptor.
 * deserializeStruct then walks the object key by key and sends each matched key to the builder
 * property of the same name. Three keys are epoch-second timestamps and three are arrays, with
 * formsOutput handing each element to deserializeFormOutputDocument; unknown keys are skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageNodeItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLineageNodeItemDocument(deserializer: Deserializer): LineageNodeItem {
    // Properties stay unset for any key that is absent from the input. If a key appears twice, the
    // later value overwrites the earlier one, because each branch simply assigns.
    val builder = LineageNodeItem.Builder()
    // Each descriptor pairs a serial kind, which tells the reader how to parse the value, with the
    // exact JSON key it matches.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOWNSTREAMLINEAGENODEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("downstreamLineageNodeIds"))
    val EVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("eventTimestamp"))
    val FORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formsOutput"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceIdentifier"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeName"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val UPSTREAMLINEAGENODEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("upstreamLineageNodeIds"))
    // Adding a descriptor here gives it the index compared in the loop below, so a descriptor left
    // out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOWNSTREAMLINEAGENODEIDS_DESCRIPTOR)
        field(EVENTTIMESTAMP_DESCRIPTOR)
        field(FORMSOUTPUT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(UPSTREAMLINEAGENODEIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex moves to the next key and returns its descriptor's index, or null
        // once the object is exhausted. Each branch must consume exactly one value so that the
        // next call starts at a key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as seconds since the Unix epoch, so 0 becomes the start of the
                // epoch itself.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // An empty array yields an empty list rather than null. Any null element aborts
                // the whole read: for example, ["a", null] throws a DeserializationException at
                // the second element instead of dropping it.
                DOWNSTREAMLINEAGENODEIDS_DESCRIPTOR.index -> builder.downstreamLineageNodeIds = deserializer.deserializeList(DOWNSTREAMLINEAGENODEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'downstreamLineageNodeIds'.")
                            }
                            col0.add(el0)
                        }
                        return@deserializeList col0
                    }
                EVENTTIMESTAMP_DESCRIPTOR.index -> builder.eventTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Each non-null element is parsed as its own object by
                // deserializeFormOutputDocument, in array order. A null element throws, just as in
                // the id arrays.
                FORMSOUTPUT_DESCRIPTOR.index -> builder.formsOutput = deserializer.deserializeList(FORMSOUTPUT_DESCRIPTOR) {
                        val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.FormOutput>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeFormOutputDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'formsOutput'.")
                            }
                            col0.add(el0)
                        }
                        return@deserializeList col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                TYPEREVISION_DESCRIPTOR.index -> builder.typeRevision = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Parsed the same way as downstreamLineageNodeIds, so the same rules for empty
                // arrays and null elements hold.
                UPSTREAMLINEAGENODEIDS_DESCRIPTOR.index -> builder.upstreamLineageNodeIds = deserializer.deserializeList(UPSTREAMLINEAGENODEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'upstreamLineageNodeIds'.")
                            }
                            col0.add(el0)
                        }
                        return@deserializeList col0
                    }
                // Null means the object has closed, which ends the loop. Any other index, such as
                // one for a key not registered above, falls to skipValue, so unknown keys are
                // ignored without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder before build, after every key has been read.
    return builder.correctErrors().build()
}
