/*
 * Converts an UpdateRule HTTP response into an UpdateRuleResponse or a thrown exception.
 * UpdateRuleOperationDeserializer is the entry point: it sends non-success statuses to
 * throwUpdateRuleError, which maps the restJson1 error code to a modeled exception. Otherwise it
 * fills a builder from the JSON body through deserializeUpdateRuleOperationBody. The body reader
 * accepts the same thirteen keys, with the same kinds, as the CreateRule body reader. The error
 * mapping covers the same eight codes, listed in another order.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.RuleAction
import aws.sdk.kotlin.services.datazone.model.RuleType
import aws.sdk.kotlin.services.datazone.model.UpdateRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no fields, so one instance can serve any number of responses; all working state lives in
 * locals of deserialize.
 */
internal class UpdateRuleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRuleResponse {
        // throwUpdateRuleError returns Nothing, so everything below runs only for success
        // statuses; the error path receives the raw payload, which may be null.
        if (!call.response.status.isSuccess()) throwUpdateRuleError(context, call, payload)

        val builder = UpdateRuleResponse.Builder()
        // A null payload leaves the builder untouched, yet correctErrors and build still run, so a
        // body-less success still yields a response object.
        payload?.let { deserializeUpdateRuleOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the payload bytes into the response so the exception deserializers below read them
    // from the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic DataZoneException wraps the parse failure as
    // its cause. Its metadata comes from the response but has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Branch order carries no meaning because each code is a distinct exact string. Any unfamiliar
    // code becomes a DataZoneException with only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so every thrown exception, modeled or not,
    // carries the response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateRuleOperationBody(builder: UpdateRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detail"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedBy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ruleType"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scope"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // This block assigns the indexes matched below; a descriptor missing from it would never reach
    // its when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DETAIL_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex reports null at the object's end. Unknown keys go
    // through skipValue, so {"revision":"3","newField":{}} sets only revision and passes over the
    // nested object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString().let { RuleAction.fromValue(it) }
                // With EPOCH_SECONDS, a value such as 60 is read as one minute past the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The readers for detail, scope and target get the shared deserializer. They
                // consume the nested object in place before the loop asks for the next key.
                DETAIL_DESCRIPTOR.index -> builder.detail = deserializeRuleDetailDocument(deserializer)
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = deserializeString().let { RuleType.fromValue(it) }
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeRuleScopeDocument(deserializer)
                TARGET_DESCRIPTOR.index -> builder.target = deserializeRuleTargetDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
