package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MlflowPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one MlflowPropertiesPatch as a JSON object. The type holds no member yet, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeMlflowPropertiesPatchDocument(serializer: Serializer, input: MlflowPropertiesPatch) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // input is never read; the braces are still written, giving {} on every call.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
