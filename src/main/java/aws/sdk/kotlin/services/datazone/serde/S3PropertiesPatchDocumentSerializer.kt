/*
 * Writes an S3PropertiesPatch to the serializer as one object with up to three keys, in the order
 * the statements below run.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.S3PropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes S3PropertiesPatch as a JSON object; s3Uri is always written, the optional members only
 * when non-null.
 */
internal fun serializeS3PropertiesPatchDocument(serializer: Serializer, input: S3PropertiesPatch) {
    val REGISTERS3ACCESSGRANTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("registerS3AccessGrantLocation"))
    val S3ACCESSGRANTLOCATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3AccessGrantLocationId"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    // All three keys are declared on the object descriptor, even when a null optional member is
    // left out of the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGISTERS3ACCESSGRANTLOCATION_DESCRIPTOR)
        field(S3ACCESSGRANTLOCATIONID_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes nothing, so its key is absent rather than written as null. For
        // example, with registerS3AccessGrantLocation null, s3AccessGrantLocationId "id1" and
        // s3Uri "u", the output is {"s3AccessGrantLocationId":"id1","s3Uri":"u"}.
        input.registerS3AccessGrantLocation?.let { field(REGISTERS3ACCESSGRANTLOCATION_DESCRIPTOR, it) }
        input.s3AccessGrantLocationId?.let { field(S3ACCESSGRANTLOCATIONID_DESCRIPTOR, it) }
        field(S3URI_DESCRIPTOR, input.s3Uri)
    }
}
