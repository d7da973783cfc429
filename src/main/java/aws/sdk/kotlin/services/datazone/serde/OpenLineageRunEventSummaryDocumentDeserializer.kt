/*
 * Reads one JSON object into an OpenLineageRunEventSummary by filling a builder as each key
 * arrives. Five field descriptors pair a JSON key with its serial kind and are registered on one
 * object descriptor. The struct loop asks for the next field index and dispatches on it, so key
 * order in the input does not matter. The inputs and outputs arrays and the job object are all
 * read through deserializeNameIdentifierDocument on the same deserializer. After the loop ends,
 * correctErrors runs on the builder and then build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OpenLineageRunEventSummary
import aws.sdk.kotlin.services.datazone.model.OpenLineageRunState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOpenLineageRunEventSummaryDocument(`deserializer`: Deserializer): OpenLineageRunEventSummary {
    val builder = OpenLineageRunEventSummary.Builder()
    val eventTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("eventType"))
    val inputsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputs"))
    val jobDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("job"))
    val outputsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
    val runIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runId"))
    // Registering each descriptor here is what lets findNextFieldIndex map a JSON key to that
    // descriptor's index in the when below; a descriptor left out would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(eventTypeDescriptor)
        field(inputsDescriptor)
        field(jobDescriptor)
        field(outputsDescriptor)
        field(runIdDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, meaning the object has no more keys; a key
        // that appears twice overwrites the builder value set the first time.
        loop@while (true) {
            when (findNextFieldIndex()) {
                eventTypeDescriptor.index -> {
                    // The wire value is read as a plain string and then converted with
                    // OpenLineageRunState.fromValue.
                    builder.eventType = OpenLineageRunState.fromValue(deserializeString())
                }
                inputsDescriptor.index -> {
                    // A fresh list is filled and assigned whole, so the builder never holds a
                    // partly read list; an empty JSON array gives an empty list rather than
                    // leaving inputs null.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.NameIdentifier>()
                    deserializer.deserializeList(inputsDescriptor) {
                        while (hasNextElement()) {
                            // A null array element is rejected with DeserializationException
                            // instead of being kept, so the list holds no nulls; for example [x,
                            // null] fails on the second element.
                            val el0 = if (true == nextHasValue()) {
                                val el1 = deserializeNameIdentifierDocument(deserializer)
                                el1
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'inputs'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.inputs = col0
                }
                // job is a single object, read with the same helper that reads each list element.
                jobDescriptor.index -> builder.job = deserializeNameIdentifierDocument(deserializer)
                outputsDescriptor.index -> {
                    // Same reading as inputs, including the rejection of null elements and the
                    // whole-list assignment.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.NameIdentifier>()
                    deserializer.deserializeList(outputsDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (true == nextHasValue()) {
                                val el1 = deserializeNameIdentifierDocument(deserializer)
                                el1
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'outputs'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.outputs = col0
                }
                runIdDescriptor.index -> builder.runId = deserializeString()
                // Ends the loop when no keys remain; any key not registered above has its value
                // consumed by skipValue so the reader stays positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
