/*
 * Writes an EnvironmentConfigurationParametersDetails as a JSON object through the given
 * Serializer. Three field descriptors are built on each call and registered in an object
 * descriptor. The struct block then emits each non-null property under its JSON name, and passes
 * every list element to serializeEnvironmentConfigurationParameterDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationParametersDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEnvironmentConfigurationParametersDetailsDocument(
    serializer: Serializer,
    input: EnvironmentConfigurationParametersDetails
) {
    val parameterOverridesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameterOverrides"))
    val resolvedParametersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resolvedParameters"))
    val ssmPathDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ssmPath"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(parameterOverridesDescriptor)
        field(resolvedParametersDescriptor)
        field(ssmPathDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are skipped entirely, so an absent value produces no key rather than a
        // JSON null. ssmPath is written before the lists even though it is registered last.
        input.ssmPath?.let { field(ssmPathDescriptor, it) }
        input.parameterOverrides?.let {
            // A list that is empty but not null still writes its key, with an empty array.
            listField(parameterOverridesDescriptor) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentConfigurationParameterDocument))
                }
            }
        }
        input.resolvedParameters?.let {
            listField(resolvedParametersDescriptor) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentConfigurationParameterDocument))
                }
            }
        }
    }
}
