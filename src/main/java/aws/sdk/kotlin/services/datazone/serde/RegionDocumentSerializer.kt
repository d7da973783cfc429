package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.Region
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Region as a JSON object. The model has no members, so the object is empty.
 */
internal fun serializeRegionDocument(serializer: Serializer, input: Region) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The braces are always written, so output is {} whatever the input holds.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
