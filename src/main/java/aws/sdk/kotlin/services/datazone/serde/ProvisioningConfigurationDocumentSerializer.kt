package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProvisioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The code maps no variant yet, and SdkUnknown holds nothing to write, so every value throws.
 */
internal fun serializeProvisioningConfigurationDocument(serializer: Serializer, input: ProvisioningConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The struct is opened before the when runs, so the throw leaves from inside an open object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown is the only case, so every call throws.
        when (input) {
            is ProvisioningConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
