/*
 * Reads one JSON object into a MetadataFormSummary by mapping the keys formName, typeName and
 * typeRevision onto builder fields and ignoring every other key. The field descriptors are
 * registered in one object descriptor. The struct loop then asks for each next key's index and
 * dispatches on it until the object ends, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MetadataFormSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMetadataFormSummaryDocument(deserializer: Deserializer): MetadataFormSummary {
    val builder = MetadataFormSummary.Builder()
    val formNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formName"))
    val typeNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeName"))
    val typeRevisionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val descriptor = SdkObjectDescriptor.build {
        field(formNameDescriptor)
        field(typeNameDescriptor)
        field(typeRevisionDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // The index is null once the object's closing brace is reached. Keys not registered in
            // the descriptor fall through to skipValue, which consumes their values so the reader
            // stays positioned at the next key.
            when (findNextFieldIndex()) {
                formNameDescriptor.index -> builder.formName = deserializeString()
                typeNameDescriptor.index -> builder.typeName = deserializeString()
                typeRevisionDescriptor.index -> builder.typeRevision = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
