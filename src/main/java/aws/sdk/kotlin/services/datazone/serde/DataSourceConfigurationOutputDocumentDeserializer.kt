/*
 * Reads a DataSourceConfigurationOutput union from an object, mapping the member key found to the
 * matching variant and decoding its body with that variant's deserializer. The loop asks
 * findNextFieldIndex for keys until it returns null. Each member read overwrites the shared value,
 * so the last member in the object decides the result. If the object has no members, the function
 * throws instead of returning null.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataSourceConfigurationOutput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceConfigurationOutputDocument(deserializer: Deserializer): DataSourceConfigurationOutput {
    // This stays null until some member, known or unknown, has been read.
    var value: DataSourceConfigurationOutput? = null
    val GLUERUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueRunConfiguration"))
    val REDSHIFTRUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftRunConfiguration"))
    val SAGEMAKERRUNCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sageMakerRunConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored so that a type tag in the payload does not land in the else
        // branch and turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(GLUERUNCONFIGURATION_DESCRIPTOR)
        field(REDSHIFTRUNCONFIGURATION_DESCRIPTOR)
        field(SAGEMAKERRUNCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Known keys hand the deserializer to the variant's reader, which consumes that
            // member's body. Any other key is skipped and marks the result SdkUnknown. For
            // example, {"glueRunConfiguration":{...},"extra":1} ends as SdkUnknown because "extra"
            // is read last.
            when (findNextFieldIndex()) {
                GLUERUNCONFIGURATION_DESCRIPTOR.index -> value = DataSourceConfigurationOutput.GlueRunConfiguration(deserializeGlueRunConfigurationOutputDocument(deserializer))
                REDSHIFTRUNCONFIGURATION_DESCRIPTOR.index -> value = DataSourceConfigurationOutput.RedshiftRunConfiguration(deserializeRedshiftRunConfigurationOutputDocument(deserializer))
                SAGEMAKERRUNCONFIGURATION_DESCRIPTOR.index -> value = DataSourceConfigurationOutput.SageMakerRunConfiguration(deserializeSageMakerRunConfigurationOutputDocument(deserializer))
                // A null index means the object has no more keys.
                null -> break@loop
                else -> { skipValue(); value = DataSourceConfigurationOutput.SdkUnknown }
            }
        }
    }
    // An empty object {} never assigns value, so it ends here with DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DataSourceConfigurationOutput")
}
