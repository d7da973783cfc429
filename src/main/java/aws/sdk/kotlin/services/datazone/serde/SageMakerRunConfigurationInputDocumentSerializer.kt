/*
 * Serializes a SageMakerRunConfigurationInput into one JSON object with a single trackingAssets
 * key. The map descriptor supplies that key, and each map entry is written as a list of strings
 * under its own key, so an entry a -> [x, y] becomes "a": ["x", "y"].
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SageMakerRunConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes trackingAssets as a JSON object whose values are arrays of strings.
 */
internal fun serializeSageMakerRunConfigurationInputDocument(serializer: Serializer, input: SageMakerRunConfigurationInput) {
    val TRACKINGASSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("trackingAssets"))
    // Unnamed, since each map key supplies the JSON name; it only marks every map value as a list.
    val TRACKINGASSETS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRACKINGASSETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        mapField(TRACKINGASSETS_DESCRIPTOR) {
            input.trackingAssets.forEach { (key, value) ->
                listEntry(key, TRACKINGASSETS_C0_DESCRIPTOR) {
                    for (el1 in value) serializeString(el1)
                }
            }
        }
    }
}
