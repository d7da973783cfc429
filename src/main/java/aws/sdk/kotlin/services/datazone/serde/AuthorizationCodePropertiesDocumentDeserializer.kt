package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AuthorizationCodeProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * The code reads no member of AuthorizationCodeProperties, so every key is skipped and an empty one is built.
 */
internal fun deserializeAuthorizationCodePropertiesDocument(deserializer: Deserializer): AuthorizationCodeProperties {
    val builder = AuthorizationCodeProperties.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys of any kind are skipped until the object ends, so the built value is always empty.
        while (true) {
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
