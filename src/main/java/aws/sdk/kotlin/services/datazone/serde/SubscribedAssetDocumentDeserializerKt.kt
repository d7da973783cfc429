/*
 * Reads a SubscribedAsset from a JSON object by dispatching each known key, through its descriptor
 * index, to the matching reader. Strings are stored as they are, timestamps are read as epoch
 * seconds, and status is read as a string and then converted to SubscriptionGrantStatus.
 * assetScope, failureCause and permissions are handed to their own document readers on the same
 * deserializer. Unknown keys are skipped, and when the object ends the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SubscribedAsset
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSubscribedAssetDocument(deserializer: Deserializer): SubscribedAsset {
    val builder = SubscribedAsset.Builder()
    return deserializer.deserializeStruct(SubscribedAssetDocumentDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                ASSETREVISION_DESCRIPTOR.index -> builder.assetRevision = deserializeString()
                // The nested readers receive this same deserializer. They consume the whole nested
                // object, so the loop resumes at this object's next key.
                ASSETSCOPE_DESCRIPTOR.index -> builder.assetScope = deserializeAssetScopeDocument(deserializer)
                FAILURECAUSE_DESCRIPTOR.index -> builder.failureCause = deserializeFailureCauseDocument(deserializer)
                // Epoch-seconds format means a value of 90 becomes the instant 90 seconds after
                // the Unix epoch.
                FAILURETIMESTAMP_DESCRIPTOR.index -> builder.failureTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GRANTEDTIMESTAMP_DESCRIPTOR.index -> builder.grantedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializePermissionsDocument(deserializer)
                // The enum arrives as a JSON string and is converted only after it is read.
                STATUS_DESCRIPTOR.index -> builder.status = SubscriptionGrantStatus.fromValue(deserializeString())
                TARGETNAME_DESCRIPTOR.index -> builder.targetName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let { builder.correctErrors() ; builder.build() }
}

private val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))

private val ASSETREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetRevision"))

private val ASSETSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetScope"))

private val FAILURECAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("failureCause"))

private val FAILURETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("failureTimestamp"))

private val GRANTEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("grantedTimestamp"))

private val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissions"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val TARGETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetName"))

/**
 * Every descriptor that the loop matches must be registered here. A key whose field is not listed
 * cannot be resolved to its index and so ends up in skipValue.
 */
private val SubscribedAssetDocumentDescriptor = SdkObjectDescriptor.build {
    field(ASSETID_DESCRIPTOR)
    field(ASSETREVISION_DESCRIPTOR)
    field(ASSETSCOPE_DESCRIPTOR)
    field(FAILURECAUSE_DESCRIPTOR)
    field(FAILURETIMESTAMP_DESCRIPTOR)
    field(GRANTEDTIMESTAMP_DESCRIPTOR)
    field(PERMISSIONS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETNAME_DESCRIPTOR)
}
