/*
 * Reads a JSON object into a LineageRunDetails by matching each field name against a descriptor
 * and filling a builder. The only known field, sqlQueryRunDetails, is passed to
 * deserializeLineageSqlQueryRunDetailsDocument along with the same deserializer, so that nested
 * object is consumed in place before the loop continues.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LineageRunDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLineageRunDetailsDocument(deserializer: Deserializer): LineageRunDetails {
    val builder = LineageRunDetails.Builder()
    val SQLQUERYRUNDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlQueryRunDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SQLQUERYRUNDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                SQLQUERYRUNDETAILS_DESCRIPTOR.index -> builder.sqlQueryRunDetails = deserializeLineageSqlQueryRunDetailsDocument(deserializer)
                // A null index means the object has no more fields. Names with no matching
                // descriptor are skipped, so unknown keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
