package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OwnerProperties
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The type has no members yet, so this writes an empty JSON object.
 */
internal fun serializeOwnerPropertiesDocument(serializer: Serializer, input: OwnerProperties) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read, so every call writes exactly {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
