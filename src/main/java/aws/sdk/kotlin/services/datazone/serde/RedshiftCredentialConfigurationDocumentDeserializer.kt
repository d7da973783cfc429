/*
 * Reads a JSON object into a RedshiftCredentialConfiguration and keeps only the secretManagerArn
 * string. Any other key is passed over by skipValue. The descriptor set is rebuilt on every call
 * and mirrors the one the matching serializer uses.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftCredentialConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftCredentialConfigurationDocument(deserializer: Deserializer): RedshiftCredentialConfiguration {
    val builder = RedshiftCredentialConfiguration.Builder()
    val SECRETMANAGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretManagerArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SECRETMANAGERARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECRETMANAGERARN_DESCRIPTOR.index -> builder.secretManagerArn = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, and that is
                // the only way out of this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
