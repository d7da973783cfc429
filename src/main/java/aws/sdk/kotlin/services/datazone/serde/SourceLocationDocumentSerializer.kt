/*
 * Writes a SourceLocation union as a JSON object holding one key, with the S3 variant written as a
 * string under s3.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SourceLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSourceLocationDocument(serializer: Serializer, input: SourceLocation) {
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown, which deserializeSourceLocationDocument returns for unrecognized keys,
        // cannot be written back, so it raises SerializationException instead of emitting an
        // object.
        when (input) {
            is SourceLocation.S3 -> field(S3_DESCRIPTOR, input.value)
            is SourceLocation.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
