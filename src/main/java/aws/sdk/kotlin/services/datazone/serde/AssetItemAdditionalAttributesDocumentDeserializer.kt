/*
 * Reads one JSON object into AssetItemAdditionalAttributes, where each of the four recognized keys
 * holds a JSON array. Each array is rebuilt element by element. Every element is handed to the
 * document deserializer for its type, and that call reads from the same deserializer, so the
 * values are consumed in stream order. Keys that are not recognized are skipped. The finished
 * builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetItemAdditionalAttributes
import aws.sdk.kotlin.services.datazone.model.FormOutput
import aws.sdk.kotlin.services.datazone.model.MatchRationaleItem
import aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointSummaryFormOutput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formsOutput"))
private val LATESTTIMESERIESDATAPOINTFORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("latestTimeSeriesDataPointFormsOutput"))
private val MATCHRATIONALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchRationale"))
private val READONLYFORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("readOnlyFormsOutput"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(FORMSOUTPUT_DESCRIPTOR)
    field(LATESTTIMESERIESDATAPOINTFORMSOUTPUT_DESCRIPTOR)
    field(MATCHRATIONALE_DESCRIPTOR)
    field(READONLYFORMSOUTPUT_DESCRIPTOR)
}

// Document Deserializers
fun deserializeAssetItemAdditionalAttributesDocument(deserializer: Deserializer): AssetItemAdditionalAttributes {
    val builder = AssetItemAdditionalAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list built here replaces whatever builder.formsOutput held, so if the key
                // appears twice, only the second array is kept.
                FORMSOUTPUT_DESCRIPTOR.index -> builder.formsOutput = deserializer.deserializeList(FORMSOUTPUT_DESCRIPTOR) {
                    val col0 = mutableListOf<FormOutput>()
                    // An empty JSON array leaves this loop without running it, so the field
                    // becomes an empty list rather than staying null.
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException
                        // instead of being dropped. For example, an array of [form, null] fails
                        // rather than yielding a one-item list.
                        val el0 = if (nextHasValue()) {
                            deserializeFormOutputDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'formsOutput'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Same element-by-element pattern as formsOutput, with each element read by
                // deserializeTimeSeriesDataPointSummaryFormOutputDocument. A null entry again
                // throws, naming this field in the message.
                LATESTTIMESERIESDATAPOINTFORMSOUTPUT_DESCRIPTOR.index -> builder.latestTimeSeriesDataPointFormsOutput = deserializer.deserializeList(LATESTTIMESERIESDATAPOINTFORMSOUTPUT_DESCRIPTOR) {
                    val col0 = mutableListOf<TimeSeriesDataPointSummaryFormOutput>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTimeSeriesDataPointSummaryFormOutputDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'latestTimeSeriesDataPointFormsOutput'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Match rationale entries are read one at a time through
                // deserializeMatchRationaleItemDocument. Any null entry fails the whole object
                // rather than shortening the list.
                MATCHRATIONALE_DESCRIPTOR.index -> builder.matchRationale = deserializer.deserializeList(MATCHRATIONALE_DESCRIPTOR) {
                    val col0 = mutableListOf<MatchRationaleItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeMatchRationaleItemDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'matchRationale'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Uses the same FormOutput element reader as formsOutput, so both arrays share one
                // element shape but land in separate builder fields.
                READONLYFORMSOUTPUT_DESCRIPTOR.index -> builder.readOnlyFormsOutput = deserializer.deserializeList(READONLYFORMSOUTPUT_DESCRIPTOR) {
                    val col0 = mutableListOf<FormOutput>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeFormOutputDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'readOnlyFormsOutput'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more fields, which is the only way out of
                // this loop. Any other unmatched index has its value skipped so parsing can move
                // on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the
    // builder's full state, including fields that never appeared in the JSON.
    builder.correctErrors()
    return builder.build()
}
