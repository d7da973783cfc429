/*
 * Reads a JSON union into an OutputLocation: an s3 key yields OutputLocation.S3 wrapping the
 * nested S3 destination, any other key yields OutputLocation.SdkUnknown, and an object with no
 * member keys throws DeserializationException.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OutputLocation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOutputLocationDocument(`deserializer`: Deserializer): OutputLocation {
    var result: aws.sdk.kotlin.services.datazone.model.OutputLocation? = null
    val s3Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is marked with IgnoreKey so it is not read as a union member.
        trait(IgnoreKey("__type"))

        field(s3Descriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                s3Descriptor.index -> {
                    result = OutputLocation.S3(deserializeS3DestinationDocument(deserializer))
                }
                null -> break
                else -> {
                    // Each key overwrites result, so the last key wins; for example
                    // {"s3":{...},"other":1} ends as SdkUnknown.
                    result = OutputLocation.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves result null and reaches this throw.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: OutputLocation")
}
