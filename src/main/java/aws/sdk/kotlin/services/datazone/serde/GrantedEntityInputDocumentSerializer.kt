/*
 * Writes a GrantedEntityInput union as a JSON object with the single key listing, whose value is
 * written by serializeListingRevisionInputDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GrantedEntityInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrantedEntityInputDocument(serializer: Serializer, input: GrantedEntityInput) {
    val LISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listing"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers every variant. SdkUnknown throws SerializationException instead of
        // producing an empty object.
        when (input) {
            is GrantedEntityInput.Listing -> field(LISTING_DESCRIPTOR, input.value, ::serializeListingRevisionInputDocument)
            is GrantedEntityInput.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
