package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlossaryTermEnforcementDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the same JSON name the deserializer reads; an absent list is left out.
 */
internal fun serializeGlossaryTermEnforcementDetailDocument(serializer: Serializer, input: GlossaryTermEnforcementDetail) {
    val REQUIREDGLOSSARYTERMIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredGlossaryTermIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUIREDGLOSSARYTERMIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.requiredGlossaryTermIds != null) {
            listField(REQUIREDGLOSSARYTERMIDS_DESCRIPTOR) {
                for (el0 in input.requiredGlossaryTermIds) {
                    serializeString(el0)
                }
            }
        }
    }
}
