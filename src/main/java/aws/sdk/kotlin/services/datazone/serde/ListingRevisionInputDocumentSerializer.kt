package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListingRevisionInput
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ListingRevisionInput as a JSON object. The type has no members that the code sets, so it is {}.
 */
internal fun serializeListingRevisionInputDocument(serializer: Serializer, input: ListingRevisionInput) {
    // input is never read, so every call writes the same empty object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
