/*
 * Copies the "message" member of a JSON error body into a ServiceQuotaExceededException builder
 * that the caller supplies. The JvmName annotation fixes the Java class name that holds this
 * top-level function.
 */
@file:JvmName("ServiceQuotaExceededExceptionDeserializerKt")

package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
    // A new reader is made over the raw bytes each call. The builder is changed in place and
    // nothing is returned.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the body has no "message" key, builder.message keeps whatever value it
                // already had.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends when no keys remain. Any other key is skipped, so extra members in
                // the body are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
