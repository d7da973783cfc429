/*
 * Writes an EqualToExpression as a JSON object. It uses the same two key names that the matching
 * deserializer reads, so a written value can be read back.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EqualToExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEqualToExpressionDocument(serializer: Serializer, input: EqualToExpression) {
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("columnName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNNAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Fields are written in the order of these calls: columnName first, then value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COLUMNNAME_DESCRIPTOR, input.columnName)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
