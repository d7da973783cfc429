package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.S3PropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one S3PropertiesInput as a JSON object. The type holds no member yet, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeS3PropertiesInputDocument(serializer: Serializer, input: S3PropertiesInput) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // Braces are always written, so callers get {} rather than no output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
