/*
 * Reads a RelationalFilterConfiguration from a JSON object by matching each key to one of three
 * descriptors and storing its value on a builder, which is built once the object ends. Keys can
 * come in any order, a repeated key overwrites the earlier value, and unmatched keys are skipped.
 * filterExpressions is read as an array, and each element is handed to
 * deserializeFilterExpressionDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.FilterExpression
import aws.sdk.kotlin.services.datazone.model.RelationalFilterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one RelationalFilterConfiguration object, with the keys its serializer writes.
 */
internal fun deserializeRelationalFilterConfigurationDocument(deserializer: Deserializer): RelationalFilterConfiguration {
    val builder = RelationalFilterConfiguration.Builder()
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val FILTEREXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filterExpressions"))
    val SCHEMANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    // Adding the descriptors here gives each one the index compared in the when below, so a new
    // member needs both a descriptor and a field call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(FILTEREXPRESSIONS_DESCRIPTOR)
        field(SCHEMANAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                FILTEREXPRESSIONS_DESCRIPTOR.index -> builder.filterExpressions = deserializer.deserializeList(FILTEREXPRESSIONS_DESCRIPTOR) {
                    // An empty array gives an empty list rather than leaving filterExpressions
                    // unset.
                    val col0 = mutableListOf<FilterExpression>()
                    while (hasNextElement()) {
                        // A null element is rejected: [{...}, null] throws on the second entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'filterExpressions'.")
                        col0.add(deserializeFilterExpressionDocument(deserializer))
                    }
                    col0
                }
                SCHEMANAME_DESCRIPTOR.index -> builder.schemaName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
