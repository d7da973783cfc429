/*
 * Reads one JSON object into an EnvironmentSummary. Fifteen field descriptors tie JSON keys to
 * wire kinds and are registered in OBJ_DESCRIPTOR. deserializeStruct then walks the object's keys,
 * and each key it recognises fills the matching builder property. Keys it does not know are
 * skipped. After the loop, the builder is corrected and built, so the returned value only holds
 * what appeared in the input.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentStatus
import aws.sdk.kotlin.services.datazone.model.EnvironmentSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEnvironmentSummaryDocument(deserializer: Deserializer): EnvironmentSummary {
    val builder = EnvironmentSummary.Builder()
    // Each descriptor pairs the exact JSON key with its wire kind: String, Timestamp or Enum. A
    // key spelled differently in the payload would fall to the skip branch, and its builder
    // property would stay unset.
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSACCOUNTREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountRegion"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENVIRONMENTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentConfigurationId"))
    val ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentConfigurationName"))
    val ENVIRONMENTPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentProfileId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // The when branches below compare against each descriptor's index. Any descriptor matched
    // there must therefore also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSACCOUNTREGION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATIONID_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR)
        field(ENVIRONMENTPROFILEID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // Keys are read in whatever order the payload gives them. If a key appears twice, the later
    // assignment overwrites the earlier one. An empty object breaks out at once and leaves every
    // property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSACCOUNTID_DESCRIPTOR.index -> builder.awsAccountId = deserializeString()
                AWSACCOUNTREGION_DESCRIPTOR.index -> builder.awsAccountRegion = deserializeString()
                // createdAt is read as ISO-8601 text, the same format used for updatedAt below.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = (deserializeInstant(TimestampFormat.ISO_8601))
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTCONFIGURATIONID_DESCRIPTOR.index -> builder.environmentConfigurationId = deserializeString()
                ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR.index -> builder.environmentConfigurationName = deserializeString()
                ENVIRONMENTPROFILEID_DESCRIPTOR.index -> builder.environmentProfileId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                // status arrives as a plain string and is converted through
                // EnvironmentStatus.fromValue, so the builder holds the enum type rather than raw
                // text.
                STATUS_DESCRIPTOR.index -> builder.status = EnvironmentStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = (deserializeInstant(TimestampFormat.ISO_8601))
                // findNextFieldIndex returns null once the object has no more keys. An
                // unregistered key lands in else, where its value is consumed so parsing can carry
                // on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
