/*
 * Reads a ProvisioningConfiguration union from one JSON object, where the key that is present
 * picks the variant. No variant is mapped, so the result can only be SdkUnknown or an error.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProvisioningConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey

/**
 * The code maps no variant yet: any key gives SdkUnknown, and an object with no key is an error.
 */
internal fun deserializeProvisioningConfigurationDocument(deserializer: Deserializer): ProvisioningConfiguration {
    var value: ProvisioningConfiguration? = null
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey tells the JSON reader to pass over a __type key, so that key is not taken as a
        // variant.
        trait(IgnoreKey("__type"))
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> {
                    value = ProvisioningConfiguration.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // value is still null only if the object had no key, so {} throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ProvisioningConfiguration")
}
