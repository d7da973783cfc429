/*
 * Writes a RedshiftCredentials union as a JSON object with exactly one key, chosen by its case:
 * secretArn with the string value, or usernamePassword with the nested object that
 * serializeUsernamePasswordDocument writes.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRedshiftCredentialsDocument(serializer: Serializer, input: RedshiftCredentials) {
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val USERNAMEPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("usernamePassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SECRETARN_DESCRIPTOR)
            field(USERNAMEPASSWORD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers each case shown. SdkUnknown, which the deserializer produces for
        // unrecognised keys, cannot be written back and throws SerializationException, so reading
        // such a value and writing it again fails.
        when(input) {
            is RedshiftCredentials.SecretArn -> field(SECRETARN_DESCRIPTOR, input.value)
            is RedshiftCredentials.UsernamePassword -> field(USERNAMEPASSWORD_DESCRIPTOR, input.value) { it1 -> serializeUsernamePasswordDocument(this,it1) }
            is RedshiftCredentials.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
