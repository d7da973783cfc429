/*
 * Reads a JSON object with columnName and value keys into an EqualToExpression. Both keys are read
 * as strings, and any other key is skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EqualToExpression
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEqualToExpressionDocument(deserializer: Deserializer): EqualToExpression {
    val builder = EqualToExpression.Builder()
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("columnName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNNAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLUMNNAME_DESCRIPTOR.index -> builder.columnName = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // Reaching the end of the object ends the loop. Keys other than the two registered
                // ones have their values skipped instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties missing from the input stay unset until correctErrors runs, just before the
    // object is built.
    builder.correctErrors()
    return builder.build()
}
