package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PutResourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * No member of this type is named anywhere in the code yet, so it is written as an empty object.
 */
internal fun serializePutResourceConfigurationDocument(serializer: Serializer, input: PutResourceConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // input is never read; every call writes the same {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
