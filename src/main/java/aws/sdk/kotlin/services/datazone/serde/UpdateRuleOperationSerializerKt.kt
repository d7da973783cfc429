/*
 * Builds the JSON body of an UpdateRule request. It registers four field descriptors and writes
 * each non-null member in order: description, detail, name, scope. The two struct members, detail
 * and scope, are handed to serializeRuleDetailDocument and serializeRuleScopeDocument, which write
 * them as nested objects.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body. domainIdentifier and identifier travel in the URI and are not
 * written here; null members are left out.
 */
internal fun serializeUpdateRuleOperationBody(context: ExecutionContext, input: UpdateRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detail"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DETAIL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
    }
    // With all four members null, the body is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Passing the function reference makes the serializer open a nested object under "detail"
        // and let that function fill it.
        input.detail?.let { field(DETAIL_DESCRIPTOR, it, ::serializeRuleDetailDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Written after name, so "scope" is the last key when present.
        input.scope?.let { field(SCOPE_DESCRIPTOR, it, ::serializeRuleScopeDocument) }
    }
    return serializer.toByteArray()
}
