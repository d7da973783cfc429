package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.WorkflowsMwaaPropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one WorkflowsMwaaPropertiesInput as a JSON object. The type holds no member yet, so the object is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeWorkflowsMwaaPropertiesInputDocument(serializer: Serializer, input: WorkflowsMwaaPropertiesInput) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The input is never read, so every value yields the same empty object. A new member needs a
    // descriptor field and a write in this block.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
