package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.S3Destination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * The code reads no member of S3Destination, so every key is skipped and an empty one is built.
 */
internal fun deserializeS3DestinationDocument(deserializer: Deserializer): S3Destination {
    val builder = S3Destination.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The plain break in when leaves this loop at the closing brace. skipValue keeps the
        // reader aligned on keys.
        while (true) {
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    // Nothing was set on the builder before build.
    return builder.build()
}
