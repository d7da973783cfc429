/*
 * Encodes the accept-subscription-request body as a JSON object with up to three members: a list
 * of asset permissions and a list of accepted asset scopes, each element handed to its own
 * document serializer, plus a decisionComment string. A member whose input is null is left out of
 * the object, so an input with all three null gives an object with no keys.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AcceptSubscriptionRequestRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAcceptSubscriptionRequestOperationBody(
    context: ExecutionContext,
    input: AcceptSubscriptionRequestRequest
): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    val assetPermissionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assetPermissions"))
    val assetScopesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assetScopes"))
    val decisionCommentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decisionComment"))
    // The descriptor lists the fields in the order they are written, and each value is keyed in
    // the JSON by its JsonSerialName.
    val objDescriptor = SdkObjectDescriptor.build {
        field(assetPermissionsDescriptor)
        field(assetScopesDescriptor)
        field(decisionCommentDescriptor)
    }
    
    serializer.serializeStruct(objDescriptor) {
        // Only a null list omits the key; an empty but non-null list still enters listField and
        // writes the key with [].
        if (input.assetPermissions != null) {
            listField(assetPermissionsDescriptor) {
                for (el0 in input.assetPermissions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAssetPermissionDocument))
                }
            }
        }
        if (input.assetScopes != null) {
            listField(assetScopesDescriptor) {
                for (el0 in input.assetScopes) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAcceptedAssetScopeDocument))
                }
            }
        }
        input.decisionComment?.let { field(decisionCommentDescriptor, it) }
    }

    return serializer.toByteArray()
}
