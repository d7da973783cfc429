/*
 * Reads a JSON object into a DomainSummary. Ten field descriptors tie JSON keys to the kind of
 * value expected, and they are registered in OBJ_DESCRIPTOR. The struct loop then sends each key
 * it finds to the matching builder property and skips any other key. After the object ends, the
 * builder runs correctErrors and then build, so the order is fill, correct, build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DomainStatus
import aws.sdk.kotlin.services.datazone.model.DomainSummary
import aws.sdk.kotlin.services.datazone.model.DomainVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDomainSummaryDocument(deserializer: Deserializer): DomainSummary {
    val builder = DomainSummary.Builder()
    // Each descriptor pairs a JSON key with its expected kind; the index the loop matches on comes
    // from registering the descriptor in OBJ_DESCRIPTOR below.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("domainVersion"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val MANAGEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedAccountId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PORTALURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalUrl"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINVERSION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MANAGEDACCOUNTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PORTALURL_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Keys may arrive in any order. findNextFieldIndex returns null once the object closes, which
    // ends the loop, and an unregistered key goes to skipValue, so its value is consumed without
    // stopping the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a JSON number such as 60 becomes an
                // instant one minute after the epoch; lastUpdatedAt is read the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Enum fields arrive as plain strings and become a DomainVersion through
                // fromValue; status below is read the same way with DomainStatus.
                DOMAINVERSION_DESCRIPTOR.index -> builder.domainVersion = DomainVersion.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MANAGEDACCOUNTID_DESCRIPTOR.index -> builder.managedAccountId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PORTALURL_DESCRIPTOR.index -> builder.portalUrl = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DomainStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop, so it sees every field present in the input before build is
    // called.
    builder.correctErrors()
    return builder.build()
}
