package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.VpcPropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * The code reads no member of VpcPropertiesOutput, so every key is skipped and an empty one is built.
 */
internal fun deserializeVpcPropertiesOutputDocument(deserializer: Deserializer): VpcPropertiesOutput {
    val builder = VpcPropertiesOutput.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // An empty object ends the loop at once. Either way, the result is the same empty
        // VpcPropertiesOutput.
        while (true) {
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
