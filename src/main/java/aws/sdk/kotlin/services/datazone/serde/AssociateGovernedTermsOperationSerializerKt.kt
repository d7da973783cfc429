/*
 * Serializes the AssociateGovernedTerms request body as a JSON object holding only the
 * governedGlossaryTerms string list.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssociateGovernedTermsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateGovernedTermsOperationBody(context: ExecutionContext, input: AssociateGovernedTermsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map the list to the JSON name
    // governedGlossaryTerms.
    val GOVERNEDGLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("governedGlossaryTerms"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(GOVERNEDGLOSSARYTERMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped, so the body is {}. The terms a and b give
        // {"governedGlossaryTerms":["a","b"]}, with the elements kept in list order.
        input.governedGlossaryTerms?.let { listField(GOVERNEDGLOSSARYTERMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
            }
    }

    return serializer.toByteArray()
}
