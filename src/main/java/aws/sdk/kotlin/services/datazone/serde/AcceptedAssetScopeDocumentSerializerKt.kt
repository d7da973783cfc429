/*
 * Writes one accepted asset scope as a JSON object holding its assetId string and its filterIds as
 * an array of strings, and the request body serializer calls it once per assetScopes element.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AcceptedAssetScope
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAcceptedAssetScopeDocument(serializer: Serializer, input: AcceptedAssetScope) {
    val assetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val filterIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filterIds"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(assetIdDescriptor)
        field(filterIdsDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(assetIdDescriptor, input.assetId)
        // filterIds is read without a null check, so the key is always written, and an empty list
        // gives "filterIds": [].
        listField(filterIdsDescriptor) {
            for (el0 in input.filterIds) {
                serializeString(el0)
            }
        }
    }
}
