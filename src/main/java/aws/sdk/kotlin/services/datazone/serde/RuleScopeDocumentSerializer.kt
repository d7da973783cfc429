/*
 * Writes a RuleScope as a JSON object with the same three field names and kinds that
 * deserializeRuleScopeDocument reads. The two structure fields go through their own document
 * serializers, and dataProduct is written directly as a boolean.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRuleScopeDocument(serializer: Serializer, input: aws.sdk.kotlin.services.datazone.model.RuleScope) {
        val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetType"))
    val DATAPRODUCT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("dataProduct"))
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ASSETTYPE_DESCRIPTOR)
            field(DATAPRODUCT_DESCRIPTOR)
            field(PROJECT_DESCRIPTOR)
}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null. A null assetType, dataProduct or
        // project is left out of the object instead of being written as JSON null.
        input.assetType?.let{field(ASSETTYPE_DESCRIPTOR, it, ::serializeAssetTypesForRuleDocument)}
            input.dataProduct?.let{field(DATAPRODUCT_DESCRIPTOR, it)}
            input.project?.let{field(PROJECT_DESCRIPTOR, it, ::serializeProjectsForRuleDocument)}
}
}
