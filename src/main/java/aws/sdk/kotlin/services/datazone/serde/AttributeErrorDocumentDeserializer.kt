package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AttributeError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one AttributeError object. The type holds no member yet, so every key is skipped.
 */
internal fun deserializeAttributeErrorDocument(deserializer: Deserializer): AttributeError {
    val builder = AttributeError.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every value is skipped in full, so extra or nested keys from the service never stop the
        // read or change the empty result.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
