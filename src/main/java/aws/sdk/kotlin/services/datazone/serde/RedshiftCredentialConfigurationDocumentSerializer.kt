/*
 * Writes a RedshiftCredentialConfiguration as a JSON object with the single key secretManagerArn,
 * using a descriptor set that is rebuilt on every call and matches the deserializer's.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftCredentialConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRedshiftCredentialConfigurationDocument(serializer: Serializer, input: RedshiftCredentialConfiguration) {
    val SECRETMANAGERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretManagerArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SECRETMANAGERARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional fields in the other serializers, this field is written without a
        // null check on input.secretManagerArn.
        field(SECRETMANAGERARN_DESCRIPTOR, input.secretManagerArn)
    }
}
