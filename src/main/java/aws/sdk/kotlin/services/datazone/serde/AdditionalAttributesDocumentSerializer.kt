/*
 * Writes an AdditionalAttributes value as a JSON object with one optional member, formNames, an
 * array of strings. The same descriptor instance is registered in OBJ_DESCRIPTOR and passed to
 * listField.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AdditionalAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAdditionalAttributesDocument(serializer: Serializer, input: AdditionalAttributes) {
    val FORMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMNAMES_DESCRIPTOR)
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When formNames is null, the key is left out entirely. An empty list still writes an
        // empty array, for example "formNames": [].
        if (input.formNames != null) {
            listField(FORMNAMES_DESCRIPTOR) {
                for (el0 in input.formNames) {
                    serializeString(el0)
                }
            }
        }
    }
}
