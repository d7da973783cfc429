/*
 * Writes a DataSourceConfigurationInput union as an object holding one member, whose key is chosen
 * by the input's variant. The call builds three field descriptors, registers them in an object
 * descriptor and then writes through serializeStruct. The matching variant's value is passed to
 * that variant's own document serializer function, and SdkUnknown cannot be written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataSourceConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDataSourceConfigurationInputDocument(serializer: Serializer, input: DataSourceConfigurationInput) {
    val GLUERUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueRunConfiguration"))
    val REDSHIFTRUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftRunConfiguration"))
    val SAGEMAKERRUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sageMakerRunConfiguration"))
    // The object descriptor has to list each field descriptor so that serializeStruct knows the
    // member set the field calls below refer to.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUERUNCONFIGURATION_DESCRIPTOR)
        field(REDSHIFTRUNCONFIGURATION_DESCRIPTOR)
        field(SAGEMAKERRUNCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the branch matching the input's variant runs, so one member is written per call.
        // SdkUnknown is rejected with SerializationException rather than written as an empty
        // object.
        when (input) {
            is DataSourceConfigurationInput.GlueRunConfiguration -> field(GLUERUNCONFIGURATION_DESCRIPTOR, input.value, ::serializeGlueRunConfigurationInputDocument)
            is DataSourceConfigurationInput.RedshiftRunConfiguration -> field(REDSHIFTRUNCONFIGURATION_DESCRIPTOR, input.value, ::serializeRedshiftRunConfigurationInputDocument)
            is DataSourceConfigurationInput.SageMakerRunConfiguration -> field(SAGEMAKERRUNCONFIGURATION_DESCRIPTOR, input.value, ::serializeSageMakerRunConfigurationInputDocument)
            is DataSourceConfigurationInput.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
