/*
 * Turns the HTTP response of the update-glossary-term call into either an
 * UpdateGlossaryTermResponse or a thrown DataZoneException. The class's deserialize method checks
 * the status first. A non-success status goes to throwUpdateGlossaryTermError, which reads the
 * restJson1 error envelope and picks an exception deserializer by error code. A success body is
 * read field by field into a response builder by deserializeUpdateGlossaryTermOperationBody, and
 * the builder is corrected and built only after that read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GlossaryTermStatus
import aws.sdk.kotlin.services.datazone.model.GlossaryUsageRestriction
import aws.sdk.kotlin.services.datazone.model.UpdateGlossaryTermResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateGlossaryTermOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGlossaryTermResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGlossaryTermResponse {
        // throwUpdateGlossaryTermError returns Nothing, so on a non-success status nothing below
        // this line runs.
        if (!call.response.status.isSuccess()) throwUpdateGlossaryTermError(context, call, payload)
        val builder = UpdateGlossaryTermResponse.Builder()
        // A null payload skips body parsing entirely, leaving every builder field unset before
        // correctErrors and build.
        if (payload != null) deserializeUpdateGlossaryTermOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateGlossaryTermError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body arrives already read into bytes, so the response is rewrapped with them and the
    // call copied; the specific exception deserializers below receive this wrapped call rather
    // than the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed at all, a generic DataZoneException is thrown with
    // the parse failure as its cause, and its metadata is set from the response with null error
    // details.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    val errorDetails = details
    // The parsed error code selects the deserializer. For example, "ThrottlingException" is
    // handled by ThrottlingExceptionDeserializer, while a code matching none of the seven names
    // becomes a plain DataZoneException carrying the server's message.
    val ex: DataZoneException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateGlossaryTermOperationBody(builder: UpdateGlossaryTermResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind; once registered in the object descriptor
    // below, its index is what findNextFieldIndex reports when that key is met.
    val domainIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val glossaryIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("glossaryId"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val longDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("longDescription"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val shortDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shortDescription"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val termRelationsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("termRelations"))
    val usageRestrictionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usageRestrictions"))
        val observedDescriptor = SdkObjectDescriptor.build {
            field(domainIdDescriptor)
            field(glossaryIdDescriptor)
            field(idDescriptor)
            field(longDescriptionDescriptor)
            field(nameDescriptor)
            field(shortDescriptionDescriptor)
            field(statusDescriptor)
            field(termRelationsDescriptor)
            field(usageRestrictionsDescriptor)
        }
        deserializer.deserializeStruct(observedDescriptor) {
            // Keys are read in whatever order the JSON gives them. A key not described here falls
            // to skipValue and is ignored, and a null index ends the object and the loop.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    domainIdDescriptor.index -> builder.domainId = deserializeString()
                    glossaryIdDescriptor.index -> builder.glossaryId = deserializeString()
                    idDescriptor.index -> builder.id = deserializeString()
                    longDescriptionDescriptor.index -> builder.longDescription = deserializeString()
                    nameDescriptor.index -> builder.name = deserializeString()
                    shortDescriptionDescriptor.index -> builder.shortDescription = deserializeString()
                    // The status arrives as a string and is mapped through
                    // GlossaryTermStatus.fromValue; a JSON null leaves status null.
                    statusDescriptor.index -> builder.status = deserializeString()?.let { GlossaryTermStatus.fromValue(it) }
                    // The nested termRelations object is read by deserializeTermRelationsDocument
                    // from the same deserializer, continuing at the current position.
                    termRelationsDescriptor.index -> builder.termRelations = deserializeTermRelationsDocument(deserializer)
                    usageRestrictionsDescriptor.index -> builder.usageRestrictions = deserializer.deserializeList(usageRestrictionsDescriptor) {
                        val col0 = mutableListOf<GlossaryUsageRestriction>()
                        // Every element must yield a value. For example, ["A", null] fails the
                        // whole response with DeserializationException, as does an element whose
                        // fromValue result is null.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()?.let { GlossaryUsageRestriction.fromValue(it) }
                                col0.add(el0 ?: throw DeserializationException("Invalid server response, missing required field from 'usageRestrictions'."))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'usageRestrictions'.")
                            }
                        }
                        // The filled list is the lambda's result and is what gets assigned to
                        // builder.usageRestrictions.
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
