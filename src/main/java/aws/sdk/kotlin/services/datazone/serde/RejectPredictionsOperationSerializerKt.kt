/*
 * Writes a RejectPredictionsRequest as a JSON object with clientToken, rejectChoices and
 * rejectRule, and returns its bytes to the operation serializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RejectPredictionsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeRejectPredictionsOperationBody(context: ExecutionContext, input: RejectPredictionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
val REJECTCHOICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rejectChoices"))
val REJECTRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectRule"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
field(REJECTCHOICES_DESCRIPTOR)
field(REJECTRULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val input_clientToken = input.clientToken
// The clientToken field is always written. When the caller gives none, a fresh token is taken from
// the context's idempotencyTokenProvider.
if (input_clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input_clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
// A null rejectChoices is omitted from the object, while an empty list is written as []. Each
// element is written through serializeRejectChoiceDocument.
if (input.rejectChoices != null) {
            listField(REJECTCHOICES_DESCRIPTOR) {
                for (el0 in input.rejectChoices) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRejectChoiceDocument))
                }
            }
        }
// rejectRule is written only when it is non-null, using serializeRejectRuleDocument for its nested
// object.
input.rejectRule?.let { field(REJECTRULE_DESCRIPTOR, it, ::serializeRejectRuleDocument) }
    }
    return serializer.toByteArray()
}
