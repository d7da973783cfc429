/*
 * Reads an AccountSource union from JSON. The descriptor lists no variant, so any key other than
 * "__type" sets the result to SdkUnknown and its value is skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AccountSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey

internal fun deserializeAccountSourceDocument(deserializer: Deserializer): AccountSource {
    var value: AccountSource? = null
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey makes findNextFieldIndex pass over "__type". So {"__type":"x"} alone counts as
        // empty and reaches the throw below.
        trait(IgnoreKey("__type"))
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> {
                    value = AccountSource.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // The value is only null when the loop saw no counted key, as with {} or an object with only
    // "__type".
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AccountSource")
}
