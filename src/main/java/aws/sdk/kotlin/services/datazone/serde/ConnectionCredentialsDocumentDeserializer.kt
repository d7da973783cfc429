/*
 * Reads one JSON object into a ConnectionCredentials value. It declares four field descriptors,
 * registers them in one object descriptor, then walks the object's keys and sends each matched
 * value into the builder. Keys it does not recognise are skipped, and reading stops when no field
 * remains. The builder then has correctErrors applied before build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConnectionCredentialsDocument(deserializer: Deserializer): ConnectionCredentials {
    val builder = ConnectionCredentials.Builder()
    val accessKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
    val expirationDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiration"))
    val secretAccessKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretAccessKey"))
    val sessionTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionToken"))
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(accessKeyIdDescriptor)
    descriptorBuilder.field(expirationDescriptor)
    descriptorBuilder.field(secretAccessKeyDescriptor)
    descriptorBuilder.field(sessionTokenDescriptor)
    val objDescriptor = descriptorBuilder.build()
    // Keys may come in any order and each one is matched by its descriptor index. A key missing
    // from the input leaves that builder property unset, and a repeated key overwrites the earlier
    // value.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                accessKeyIdDescriptor.index -> builder.accessKeyId = deserializeString()
                // The expiration is read as an ISO 8601 timestamp string, not as epoch seconds, so
                // a numeric value would not fit this format.
                expirationDescriptor.index -> builder.expiration = deserializeInstant(TimestampFormat.ISO_8601)
                secretAccessKeyDescriptor.index -> builder.secretAccessKey = deserializeString()
                sessionTokenDescriptor.index -> builder.sessionToken = deserializeString()
                // findNextFieldIndex returns null once the object has no fields left, which is the
                // only way out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been read, so it sees the builder's final state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
