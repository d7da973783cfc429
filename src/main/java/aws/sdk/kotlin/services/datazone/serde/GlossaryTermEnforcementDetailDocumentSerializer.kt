/*
 * Writes a GlossaryTermEnforcementDetail as a JSON object through the given Serializer, with one
 * list field named requiredGlossaryTermIds whose elements are written one by one as strings.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlossaryTermEnforcementDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGlossaryTermEnforcementDetailDocument(`serializer`: Serializer, input: GlossaryTermEnforcementDetail) {
    val requiredGlossaryTermIds_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredGlossaryTermIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(requiredGlossaryTermIds_DESCRIPTOR)
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        // When requiredGlossaryTermIds is null the field is left out of the object entirely, while
        // an empty list still calls listField with no elements.
        input.requiredGlossaryTermIds?.let { it ->
            listField(requiredGlossaryTermIds_DESCRIPTOR) {
                        for (s1 in it) {
                            this.serializeString(s1)
                        }
                    }
        }
        
    }
 }
