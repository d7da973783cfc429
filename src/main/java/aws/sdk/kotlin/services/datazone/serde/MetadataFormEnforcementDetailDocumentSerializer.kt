package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MetadataFormEnforcementDetail
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes MetadataFormEnforcementDetail as a JSON object; it has no member that the code sets, so the object is empty.
 */
internal fun serializeMetadataFormEnforcementDetailDocument(serializer: Serializer, input: MetadataFormEnforcementDetail) {
    // No field is registered, so nothing could be written by key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read; every call writes {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
