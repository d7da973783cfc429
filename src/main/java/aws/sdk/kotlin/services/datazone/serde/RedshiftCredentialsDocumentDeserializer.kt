/*
 * Reads a JSON object into the RedshiftCredentials union. A secretArn key gives the SecretArn
 * case, a usernamePassword key goes to deserializeUsernamePasswordDocument for the
 * UsernamePassword case, and any other key gives SdkUnknown. Each matched key overwrites
 * returnValue, so when there are several keys the last one read wins.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftCredentials
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftCredentialsDocument(deserializer: Deserializer): RedshiftCredentials {
    var returnValue: RedshiftCredentials? = null
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretArn"))
    val USERNAMEPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("usernamePassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            // IgnoreKey("__type") makes the reader pass over that key, so it never reaches the
            // else branch and sets SdkUnknown.
            trait(IgnoreKey("__type"))
            field(SECRETARN_DESCRIPTOR)
            field(USERNAMEPASSWORD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECRETARN_DESCRIPTOR.index -> returnValue = RedshiftCredentials.SecretArn(deserializeString())
                USERNAMEPASSWORD_DESCRIPTOR.index -> returnValue = RedshiftCredentials.UsernamePassword(deserializeUsernamePasswordDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised key still counts as a value, so the result is SdkUnknown
                    // rather than an error, and the key's content is skipped.
                    returnValue = RedshiftCredentials.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object leaves returnValue null. For example, {} reaches the null branch at once,
    // and this line throws DeserializationException.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: RedshiftCredentials")
}
