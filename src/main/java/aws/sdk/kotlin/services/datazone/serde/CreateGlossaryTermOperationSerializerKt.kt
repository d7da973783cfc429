/*
 * Builds the JSON request body for creating a glossary term. Per-call field descriptors pair each
 * JSON name with a serial kind and are collected into one object descriptor. The struct writer
 * then emits each request property that is non-null, and the finished bytes are returned. The
 * client token is the one member that is always present, and the nested term relations are written
 * by serializeTermRelationsDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateGlossaryTermRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateGlossaryTermOperationBody(context: ExecutionContext, input: CreateGlossaryTermRequest): ByteArray {
    val serializer = JsonSerializer()
    // Kinds matter to the writer: status is declared as an Enum and termRelations as a nested
    // Struct, while the rest are plain strings.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val GLOSSARYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("glossaryIdentifier"))
    val LONGDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("longDescription"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SHORTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shortDescription"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TERMRELATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("termRelations"))
    // The object descriptor registers every field so serializeStruct knows the members of the
    // object it opens.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(GLOSSARYIDENTIFIER_DESCRIPTOR)
        field(LONGDESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SHORTDESCRIPTION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TERMRELATIONS_DESCRIPTOR)
    }
    // Null properties are left out of the object entirely, so a request setting only name "x"
    // produces an object with just clientToken and name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing client token is filled in from the context's idempotency token provider
        input.clientToken?.also { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.glossaryIdentifier?.also { field(GLOSSARYIDENTIFIER_DESCRIPTOR, it) }
        input.longDescription?.also { field(LONGDESCRIPTION_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.shortDescription?.also { field(SHORTDESCRIPTION_DESCRIPTOR, it) }
        // The enum is written as its raw string value, not as the enum object.
        input.status?.also { field(STATUS_DESCRIPTOR, it.value) }
        // The nested object is handed off with a function reference, which writes its members
        // inside this field.
        input.termRelations?.also { field(TERMRELATIONS_DESCRIPTOR, it, ::serializeTermRelationsDocument) }
    }
    // Read only after serializeStruct returns, so the object is closed before the bytes are taken.
    return serializer.toByteArray()
}
