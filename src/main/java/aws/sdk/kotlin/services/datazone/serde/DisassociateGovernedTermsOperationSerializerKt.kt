/*
 * Writes the DisassociateGovernedTerms JSON body, which has a single field, governedGlossaryTerms,
 * a list of strings. The descriptors are rebuilt on each call and describe only the field's JSON
 * name and kind.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DisassociateGovernedTermsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateGovernedTermsOperationBody(context: ExecutionContext, input: DisassociateGovernedTermsRequest): ByteArray {
    val serializer = JsonSerializer()

    val GOVERNEDGLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("governedGlossaryTerms"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GOVERNEDGLOSSARYTERMS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the field out, giving {}; a list such as [a, b] is written as
        // {"governedGlossaryTerms":["a","b"]}, and an empty list as [].
        if (input.governedGlossaryTerms != null) {
            listField(GOVERNEDGLOSSARYTERMS_DESCRIPTOR) {
                for (el0 in input.governedGlossaryTerms) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
