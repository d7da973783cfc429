/*
 * Reads a JSON object into a FormOutput by first registering four string fields. It then pulls
 * keys one at a time and stores each recognised value in a builder. Any key that matches no
 * registered field is skipped, so extra fields in the input do not make the read fail.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.FormOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFormOutputDocument(deserializer: Deserializer): FormOutput {
    val builder = FormOutput.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val FORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formName"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeName"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FORMNAME_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
    }
    // Keys may arrive in any order. Each pass resolves the next key to a registered descriptor
    // index, and a null index means the object has ended.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                FORMNAME_DESCRIPTOR.index -> builder.formName = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                TYPEREVISION_DESCRIPTOR.index -> builder.typeRevision = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so a field the JSON omitted has never been
    // assigned on the builder at this point. build follows immediately after it.
    builder.correctErrors()
    return builder.build()
}
