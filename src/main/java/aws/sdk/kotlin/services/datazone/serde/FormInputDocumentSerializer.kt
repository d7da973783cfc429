/*
 * Writes a FormInput as a JSON object with four string keys, using descriptors that are rebuilt on
 * every call. formName is always emitted. typeIdentifier, typeRevision and content are written
 * only when non-null, so an absent value produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.FormInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFormInputDocument(serializer: Serializer, input: FormInput) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val FORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formName"))
    val TYPEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeIdentifier"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(FORMNAME_DESCRIPTOR)
        field(TYPEIDENTIFIER_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
    }
    // Keys are written in the order of the calls below, with formName first, not in the order the
    // descriptor registered them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FORMNAME_DESCRIPTOR, input.formName)
        input.typeIdentifier?.let { field(TYPEIDENTIFIER_DESCRIPTOR, it) }
        input.typeRevision?.let { field(TYPEREVISION_DESCRIPTOR, it) }
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
    }
}
