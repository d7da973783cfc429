/*
 * Reads an S3PropertiesOutput from a JSON object. Five descriptors name the keys that are read;
 * each matched key's value is stored on a builder, and the builder is built when the object ends.
 * Keys may come in any order, and any key may be absent, which leaves that member unset.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionStatus
import aws.sdk.kotlin.services.datazone.model.S3PropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into S3PropertiesOutput; unknown keys are skipped.
 */
internal fun deserializeS3PropertiesOutputDocument(deserializer: Deserializer): S3PropertiesOutput {
    val builder = S3PropertiesOutput.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val REGISTERS3ACCESSGRANTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("registerS3AccessGrantLocation"))
    val S3ACCESSGRANTLOCATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3AccessGrantLocationId"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // Adding each descriptor here assigns the index that the when branches compare, so every
    // descriptor used below must be listed.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(REGISTERS3ACCESSGRANTLOCATION_DESCRIPTOR)
        field(S3ACCESSGRANTLOCATIONID_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key that appears twice in the input overwrites the value stored for it
                // earlier.
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // registerS3AccessGrantLocation is read as a JSON boolean; the other four keys are
                // read as strings.
                REGISTERS3ACCESSGRANTLOCATION_DESCRIPTOR.index -> builder.registerS3AccessGrantLocation = deserializeBoolean()
                S3ACCESSGRANTLOCATIONID_DESCRIPTOR.index -> builder.s3AccessGrantLocationId = deserializeString()
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                // status is read as raw text and only then turned into a ConnectionStatus by
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ConnectionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
