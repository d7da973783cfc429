/*
 * Reads a SourceLocation union from a JSON object by looping over its keys until none remain. The
 * s3 key produces the S3 variant from a string. Any other key produces SdkUnknown after its value
 * is skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SourceLocation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceLocationDocument(deserializer: Deserializer): SourceLocation {
    var value: SourceLocation? = null
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is ignored instead of being read as an unknown member.
        trait(IgnoreKey("__type"))
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // If several keys appear, the last one read decides the result; e.g. s3 followed by an
        // unknown key yields SdkUnknown.
        loop@while (true) {
            when (findNextFieldIndex()) {
                S3_DESCRIPTOR.index -> value = SourceLocation.S3(deserializeString())
                null -> break@loop
                else -> value = SourceLocation.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null, which is reported as a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SourceLocation")
}
