package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ResourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * No member of this type is named anywhere in the code yet, so every key is skipped.
 */
internal fun deserializeResourceConfigurationDocument(deserializer: Deserializer): ResourceConfiguration {
    val builder = ResourceConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops only on null from findNextFieldIndex. skipValue moves past each value so
        // the next read lands on a key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Nothing was set on the builder before build.
    return builder.build()
}
