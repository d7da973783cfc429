package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataProductItem
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one DataProductItem as a JSON object. The model holds no member that the code sets, so this is {}.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeDataProductItemDocument(serializer: Serializer, input: DataProductItem) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read, so every DataProductItem gives the same {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
