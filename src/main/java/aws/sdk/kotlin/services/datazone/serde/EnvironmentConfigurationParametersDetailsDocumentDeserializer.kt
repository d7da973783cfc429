/*
 * Reads one JSON object into an EnvironmentConfigurationParametersDetails through its builder. A
 * loop asks the deserializer for the next key that matches a registered descriptor. The two list
 * keys are read element by element with deserializeEnvironmentConfigurationParameterDocument on
 * the same deserializer, and ssmPath is read as a string. Unknown keys are skipped, and when no
 * keys remain the builder is corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationParametersDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentConfigurationParametersDetailsDocument(deserializer: Deserializer): EnvironmentConfigurationParametersDetails {
    val builder = EnvironmentConfigurationParametersDetails.Builder()
    val PARAMETEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameterOverrides"))
    val RESOLVEDPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resolvedParameters"))
    val SSMPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ssmPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETEROVERRIDES_DESCRIPTOR)
        field(RESOLVEDPARAMETERS_DESCRIPTOR)
        field(SSMPATH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a descriptor index for each recognized key and null at the end
        // of the object; the labeled break leaves the while loop from inside the when.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Assignment replaces any earlier value, so if a key appears twice the later list
                // wins.
                PARAMETEROVERRIDES_DESCRIPTOR.index -> builder.parameterOverrides =
                    deserializer.deserializeList(PARAMETEROVERRIDES_DESCRIPTOR) {
                        // Elements keep their JSON order; an empty array produces an empty list,
                        // not null.
                        val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationParameter>()
                        while (hasNextElement()) {
                            // A JSON null element makes nextHasValue false and aborts the whole
                            // read with an exception instead of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeEnvironmentConfigurationParameterDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'parameterOverrides'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Handled the same way as parameterOverrides, with its own error message naming
                // resolvedParameters.
                RESOLVEDPARAMETERS_DESCRIPTOR.index -> builder.resolvedParameters =
                    deserializer.deserializeList(RESOLVEDPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationParameter>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeEnvironmentConfigurationParameterDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'resolvedParameters'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                SSMPATH_DESCRIPTOR.index -> builder.ssmPath = deserializeString()
                // Null ends the loop. Keys without a descriptor fall to the else branch and their
                // values are skipped, so extra keys in the input don't stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs only after every key has been consumed, so it sees all fields that were set; fields
        // missing from the input are still unset at this point.
        builder.correctErrors()
        return builder.build()
    }
}
