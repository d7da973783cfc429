/*
 * Builds a ColumnFilterConfiguration from a deserialized struct whose only recognized field,
 * includedColumnNames, is a list of strings collected element by element; other fields are
 * skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ColumnFilterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeColumnFilterConfigurationDocument(deserializer: Deserializer): ColumnFilterConfiguration {
    val builder = ColumnFilterConfiguration.Builder()
    val INCLUDEDCOLUMNNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includedColumnNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(INCLUDEDCOLUMNNAMES_DESCRIPTOR) }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read into a fresh mutable list that becomes the builder's value; an
                // empty JSON array yields an empty list because hasNextElement is false at once.
                INCLUDEDCOLUMNNAMES_DESCRIPTOR.index -> builder.includedColumnNames =
                    deserializer.deserializeList(INCLUDEDCOLUMNNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored: for ["a", null] the
                            // first element is added, then the second throws
                            // DeserializationException and no configuration is returned.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'includedColumnNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
