/*
 * Writes the JSON body of an UpdateDomain request from the request object, and the JvmName
 * annotation places these functions in the JVM class UpdateDomainOperationSerializerKt. Only
 * description, domainExecutionRole, name, serviceRole and singleSignOn are written to the body.
 * identifier and clientToken travel in the URL instead, set by UpdateDomainOperationSerializer.
 */
@file:JvmName("UpdateDomainOperationSerializerKt")

package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateDomainRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateDomainOperationBody(context: ExecutionContext, input: UpdateDomainRequest): ByteArray {
    val serializer = JsonSerializer()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINEXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainExecutionRole"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val SINGLESIGNON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("singleSignOn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINEXECUTIONROLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SINGLESIGNON_DESCRIPTOR)
    }

    // Null fields are left out of the object instead of being written as JSON null, so a request
    // with all five fields null yields an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.domainExecutionRole?.let { field(DOMAINEXECUTIONROLE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        // singleSignOn is written as a nested JSON object by serializeSingleSignOnDocument.
        input.singleSignOn?.let { field(SINGLESIGNON_DESCRIPTOR, it, ::serializeSingleSignOnDocument) }
    }
    // UpdateDomainOperationSerializer wraps these bytes as the HTTP request body.
    return serializer.toByteArray()
}
