/*
 * Reads a RuleScope from a JSON object by taking its fields one at a time and filling a RuleScope
 * builder. The assetType and project fields are passed to their own document deserializers, and
 * dataProduct is read as a plain boolean. Unknown keys are skipped, so extra fields in a payload
 * do not stop parsing.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleScope
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleScopeDocument(deserializer: Deserializer): RuleScope {
        
        val builder = RuleScope.Builder()
        val ASSETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetType"))
    val DATAPRODUCT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("dataProduct"))
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(ASSETTYPE_DESCRIPTOR)
                    field(DATAPRODUCT_DESCRIPTOR)
                    field(PROJECT_DESCRIPTOR)
}
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which means the object has no more fields.
        // Fields can arrive in any order. A repeated key overwrites the value assigned earlier on
        // the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSETTYPE_DESCRIPTOR.index -> builder.assetType = deserializeAssetTypesForRuleDocument(deserializer)
                    DATAPRODUCT_DESCRIPTOR.index -> builder.dataProduct = deserializeBoolean()
                    PROJECT_DESCRIPTOR.index -> builder.project = deserializeProjectsForRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
        builder.correctErrors()
        return builder.build()
    }
