package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlueOAuth2Credentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * The code reads no member of GlueOAuth2Credentials, so every key is skipped and an empty one is built.
 */
internal fun deserializeGlueOAuth2CredentialsDocument(deserializer: Deserializer): GlueOAuth2Credentials {
    val builder = GlueOAuth2Credentials.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null; skipValue consumes nested values, so the
        // reader is left just past this object.
        while (true) {
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
