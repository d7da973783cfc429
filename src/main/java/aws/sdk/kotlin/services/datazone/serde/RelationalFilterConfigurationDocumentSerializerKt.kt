/*
 * Writes a relational filter configuration as a JSON object with up to three members. The object
 * descriptor declares all three fields before any are written. databaseName is always written,
 * while schemaName and filterExpressions appear only when they are non-null. Each filter
 * expression is written by serializeFilterExpressionDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RelationalFilterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeRelationalFilterConfigurationDocument(serializer: Serializer, input: RelationalFilterConfiguration) {
    val DATABASE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val FILTER_EXPRESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filterExpressions"))
    val SCHEMA_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DATABASE_NAME_DESCRIPTOR)
        field(FILTER_EXPRESSIONS_DESCRIPTOR)
        field(SCHEMA_NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        field(DATABASE_NAME_DESCRIPTOR, input.databaseName)
        // Optional members are skipped when null, so the key is absent from the JSON rather than
        // written as null; write order does not follow the descriptor order.
        input.schemaName?.let { field(SCHEMA_NAME_DESCRIPTOR, it) }
        input.filterExpressions?.let {
            listField(FILTER_EXPRESSIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // The list holds one entry per element in input order; an empty list still
                    // produces an empty array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterExpressionDocument))
                }
            }
        }
    }
}
