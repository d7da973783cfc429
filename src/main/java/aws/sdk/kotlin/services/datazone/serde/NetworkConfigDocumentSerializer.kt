package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.NetworkConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The code writes no member of NetworkConfig, so it goes out as an empty object.
 */
internal fun serializeNetworkConfigDocument(serializer: Serializer, input: NetworkConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // input is ignored; the written object is {} whatever the NetworkConfig holds.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
