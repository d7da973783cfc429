package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AthenaPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AthenaPropertiesPatch as a JSON object. The type holds no member yet, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeAthenaPropertiesPatchDocument(serializer: Serializer, input: AthenaPropertiesPatch) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The struct is opened and closed with nothing inside, so every input gives "{}".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
