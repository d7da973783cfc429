/*
 * Reads a JSON object into a LineageSqlQueryRunDetails, filling its builder as field names are
 * matched to the five registered descriptors. Integers and timestamps go straight into the
 * builder, and errorMessages is read as a list of strings. Unknown names are skipped, and the loop
 * ends when no field remains. The builder is corrected and built only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageSqlQueryRunDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeLineageSqlQueryRunDetailsDocument(deserializer: Deserializer): LineageSqlQueryRunDetails {
    val builder = LineageSqlQueryRunDetails.Builder()
    val ERRORMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errorMessages"))
    val NUMQUERIESFAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numQueriesFailed"))
    val QUERYENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("queryEndTime"))
    val QUERYSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("queryStartTime"))
    val TOTALQUERIESPROCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalQueriesProcessed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGES_DESCRIPTOR)
        field(NUMQUERIESFAILED_DESCRIPTOR)
        field(QUERYENDTIME_DESCRIPTOR)
        field(QUERYSTARTTIME_DESCRIPTOR)
        field(TOTALQUERIESPROCESSED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Elements are read in order into a fresh list, so the assignment replaces any
                // earlier value rather than extending it. An empty JSON array gives an empty list.
                ERRORMESSAGES_DESCRIPTOR.index -> builder.errorMessages = deserializer.deserializeList(ERRORMESSAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element fails the whole read with DeserializationException
                        // instead of being dropped or stored.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'errorMessages'.")
                        }

                        col0.add(el0)
                    }
                    col0
                }
                NUMQUERIESFAILED_DESCRIPTOR.index -> builder.numQueriesFailed = deserializeInt()
                // Both times are read as epoch seconds, so a value of 60 becomes one minute after
                // the Unix epoch.
                QUERYENDTIME_DESCRIPTOR.index -> builder.queryEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                QUERYSTARTTIME_DESCRIPTOR.index -> builder.queryStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TOTALQUERIESPROCESSED_DESCRIPTOR.index -> builder.totalQueriesProcessed = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
