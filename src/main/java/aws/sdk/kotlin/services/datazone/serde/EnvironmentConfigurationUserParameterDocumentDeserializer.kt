/*
 * Reads one JSON object into an EnvironmentConfigurationUserParameter by filling a builder field
 * by field and building it at the end. Four field descriptors are registered in an object
 * descriptor, and the struct loop matches each field the deserializer finds against their indices.
 * The nested environment parameters and the resolved account are handed to their own document
 * deserializers, which keep reading from the same deserializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationUserParameter
import aws.sdk.kotlin.services.datazone.model.EnvironmentParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentConfigurationUserParameterDocument(deserializer: Deserializer): EnvironmentConfigurationUserParameter {
    val builder = EnvironmentConfigurationUserParameter.Builder()
    val environmentConfigurationNameDescriptor =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentConfigurationName"))
    val environmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val environmentParametersDescriptor =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentParameters"))
    val environmentResolvedAccountDescriptor =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentResolvedAccount"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(environmentConfigurationNameDescriptor)
        field(environmentIdDescriptor)
        field(environmentParametersDescriptor)
        field(environmentResolvedAccountDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns the index of the next known field, or null when the
            // object ends. Any other value is a field not in objDescriptor, which skipValue passes
            // over. Fields may arrive in any order.
            when (findNextFieldIndex()) {
                environmentConfigurationNameDescriptor.index -> builder.environmentConfigurationName = deserializeString()
                environmentIdDescriptor.index -> builder.environmentId = deserializeString()
                environmentParametersDescriptor.index -> builder.environmentParameters = deserializer.deserializeList(environmentParametersDescriptor) {
                    val col0 = mutableListOf<EnvironmentParameter>()
                    loop@while (hasNextElement()) {
                        // A JSON null element in the list throws an exception instead of being
                        // stored, so the resulting list holds only non-null parameters. An empty
                        // array yields an empty list.
                        if (nextHasValue()) {
                            val el0 = deserializeEnvironmentParameterDocument(deserializer)
                            col0.add(el0)
                            continue@loop
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'environmentParameters'.")
                        }
                    }
                    col0
                }
                environmentResolvedAccountDescriptor.index -> builder.environmentResolvedAccount = deserializeEnvironmentResolvedAccountDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after the loop and before build, so it sees every field
    // that was set.
    builder.correctErrors()
    return builder.build()
}
