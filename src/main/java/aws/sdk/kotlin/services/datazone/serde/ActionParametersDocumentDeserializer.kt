/*
 * Turns one JSON object into an ActionParameters union value. It reads through the Deserializer it
 * is given instead of opening one of its own, so the caller's reader position moves past the
 * object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ActionParameters
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey

/**
 * The code maps no variant yet: any key gives SdkUnknown, and an object with no key is an error.
 */
internal fun deserializeActionParametersDocument(deserializer: Deserializer): ActionParameters {
    var value: ActionParameters? = null
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Because "__type" is ignored, an object that holds only that key throws in the same way
        // as an empty one.
        trait(IgnoreKey("__type"))
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> {
                    // Each key sets SdkUnknown again, so several keys still give one SdkUnknown,
                    // and skipValue keeps the reader at the next key.
                    value = ActionParameters.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // The value stays null only if the loop never reached the else branch.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ActionParameters")
}
