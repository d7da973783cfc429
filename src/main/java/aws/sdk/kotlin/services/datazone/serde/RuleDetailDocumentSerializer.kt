/*
 * Writes a RuleDetail union value as a JSON object with one member, either
 * glossaryTermEnforcementDetail or metadataFormEnforcementDetail. The member is picked by the
 * input's runtime subtype, and its value is handed to that member's own document serializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRuleDetailDocument(serializer: Serializer, input: aws.sdk.kotlin.services.datazone.model.RuleDetail) {
        val GLOSSARYTERMENFORCEMENTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glossaryTermEnforcementDetail"))
    val METADATAFORMENFORCEMENTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataFormEnforcementDetail"))
    
// The object descriptor registers both possible members so the struct serializer knows every field
// name, even though each call emits only one of them.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(GLOSSARYTERMENFORCEMENTDETAIL_DESCRIPTOR)
            field(METADATAFORMENFORCEMENTDETAIL_DESCRIPTOR)
}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    // Only the matching variant's field is written. An SdkUnknown value has no known member to
    // write, so serialization stops with a SerializationException.
    when (input) {

            is RuleDetail.MetadataFormEnforcementDetail -> field(METADATAFORMENFORCEMENTDETAIL_DESCRIPTOR, input.value, ::serializeMetadataFormEnforcementDetailDocument)
        is RuleDetail.GlossaryTermEnforcementDetail -> field(GLOSSARYTERMENFORCEMENTDETAIL_DESCRIPTOR, input.value, ::serializeGlossaryTermEnforcementDetailDocument)
        is RuleDetail.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        
    }
    }
}
