package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ActionParameters
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The code maps no variant yet, and SdkUnknown holds nothing to write, so every value throws.
 */
internal fun serializeActionParametersDocument(serializer: Serializer, input: ActionParameters) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when has no else, so a new ActionParameters subtype fails to compile here until a
        // branch is added.
        when (input) {
            is ActionParameters.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
