package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetTypesForRule
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes AssetTypesForRule as a JSON object; it has no member that the code sets, so the object is empty.
 */
internal fun serializeAssetTypesForRuleDocument(serializer: Serializer, input: AssetTypesForRule) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read, so every AssetTypesForRule is written as the same empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
