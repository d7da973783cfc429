/*
 * Writes a RedshiftRunConfigurationInput as a JSON object: four field descriptors are registered
 * in an object descriptor, then each value is emitted under its name inside serializeStruct.
 * Nested credential, storage and filter values go to their own document serializers, so this
 * function only sets names, kinds and which values appear.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftRunConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRedshiftRunConfigurationInputDocument(serializer: Serializer, input: RedshiftRunConfigurationInput) {
    val DATAACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRole"))
    val REDSHIFTCREDENTIALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftCredentialConfiguration"))
    val REDSHIFTSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftStorage"))
    val RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relationalFilterConfigurations"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DATAACCESSROLE_DESCRIPTOR)
        field(REDSHIFTCREDENTIALCONFIGURATION_DESCRIPTOR)
        field(REDSHIFTSTORAGE_DESCRIPTOR)
        field(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR)
    }
    // Optional scalar and struct members are written only when non-null, so a null value leaves
    // its key out instead of emitting an explicit null.
    serializer.serializeStruct(objDescriptor) {
        input.dataAccessRole?.let { field(DATAACCESSROLE_DESCRIPTOR, it) }
        // The list field is opened unconditionally, so an empty relationalFilterConfigurations
        // still produces the key with no elements. Each element is wrapped so the nested
        // serializer writes it as an object.
        listField(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR) {
            for (element0 in input.relationalFilterConfigurations) {
                serializeSdkSerializable(element0.asSdkSerializable(::serializeRelationalFilterConfigurationDocument))
            }
        }
        input.redshiftCredentialConfiguration?.let { field(REDSHIFTCREDENTIALCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftCredentialConfigurationDocument) }
        input.redshiftStorage?.let { field(REDSHIFTSTORAGE_DESCRIPTOR, it, ::serializeRedshiftStorageDocument) }
    }
}
