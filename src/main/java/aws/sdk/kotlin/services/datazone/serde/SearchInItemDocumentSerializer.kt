package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SearchInItem
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one SearchInItem as a JSON object. The model holds no member that the code sets, so this is {}.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeSearchInItemDocument(serializer: Serializer, input: SearchInItem) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // Even with no fields, serializeStruct writes the braces, so the output is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
