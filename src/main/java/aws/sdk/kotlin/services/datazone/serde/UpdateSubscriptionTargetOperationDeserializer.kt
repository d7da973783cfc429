/*
 * Turns the HTTP reply of the UpdateSubscriptionTarget call into an
 * UpdateSubscriptionTargetResponse, or throws a DataZoneException. The class at the bottom checks
 * the status code first. A non-success reply goes to the error function, which reads the restJson1
 * error code and hands the call to a per-code exception deserializer. A success reply goes to the
 * body function, which walks the JSON object key by key and fills a response builder. That builder
 * is then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantCreationMode
import aws.sdk.kotlin.services.datazone.model.SubscriptionTargetForm
import aws.sdk.kotlin.services.datazone.model.UpdateSubscriptionTargetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Return type Nothing: every path through here ends in a throw, so callers can treat the call as
 * the end of the error branch.
 */
private fun throwUpdateSubscriptionTargetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read into payload. The response is rebuilt around them and
    // put into a copied call, so each per-code deserializer and the metadata step below get the
    // same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body or headers cannot be read as a restJson1 error, a generic exception is
        // thrown instead. The parse failure is kept as its cause, and the error metadata gets null
        // details because none were parsed.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Seven known error codes map to their own exception deserializers. Any other code, including
    // an unrecognised one, becomes a plain DataZoneException carrying the parsed message.
    val ex: DataZoneException = when (errDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errDetails.message)
    }

    // Metadata is attached here for every branch, so specific exceptions also carry the response
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errDetails)
    throw ex
}

@Suppress("NAME_SHADOWING", "UNUSED_CAST", "UNUSED_DENOUCE", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
private fun deserializeUpdateSubscriptionTargetOperationBody(builder: UpdateSubscriptionTargetResponse.Builder, payload: ByteArray) {
    // One streaming reader over the whole body. Nested list and struct readers below reuse it, so
    // they continue from its current position.
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with the kind of value expected under it. Registering them
    // in OBJ_DESCRIPTOR lets findNextFieldIndex report which descriptor the next key matches.
    val APPLICABLEASSETTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicableAssetTypes"))
    val AUTHORIZEDPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizedPrincipals"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MANAGEACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("manageAccessRole"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val SUBSCRIPTIONGRANTCREATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subscriptionGrantCreationMode"))
    val SUBSCRIPTIONTARGETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscriptionTargetConfig"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICABLEASSETTYPES_DESCRIPTOR)
        field(AUTHORIZEDPRINCIPALS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MANAGEACCESSROLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(SUBSCRIPTIONGRANTCREATIONMODE_DESCRIPTOR)
        field(SUBSCRIPTIONTARGETCONFIG_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in whatever order the server sends them until findNextFieldIndex returns null
        // at the end of the object. Keys that are absent simply leave their builder property
        // unset.
        loop@while (true) {
            when(findNextFieldIndex()) {
                APPLICABLEASSETTYPES_DESCRIPTOR.index -> {
                    // Elements are gathered into a fresh list and assigned only after the whole
                    // JSON array is read. An array of ["a","b"] therefore sets
                    // applicableAssetTypes to a two-element list in one step.
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(APPLICABLEASSETTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected with an exception, not
                            // skipped. So ["a", null] fails the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'applicableAssetTypes'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.applicableAssetTypes = col0
                }
                // Same list pattern as applicableAssetTypes: string elements, and a null element
                // throws.
                AUTHORIZEDPRINCIPALS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(AUTHORIZEDPRINCIPALS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'authorizedPrincipals'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.authorizedPrincipals = col0
                }
                // Timestamps are read as epoch seconds. A value of 60 becomes an instant one
                // minute after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MANAGEACCESSROLE_DESCRIPTOR.index -> builder.manageAccessRole = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                // The enum arrives as a plain JSON string and is converted with
                // SubscriptionGrantCreationMode.fromValue before being stored.
                SUBSCRIPTIONGRANTCREATIONMODE_DESCRIPTOR.index -> {
                    val value0 = deserializeString()
                    builder.subscriptionGrantCreationMode = SubscriptionGrantCreationMode.fromValue(value0)
                }
                SUBSCRIPTIONTARGETCONFIG_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SubscriptionTargetForm>()
                    deserializer.deserializeList(SUBSCRIPTIONTARGETCONFIG_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'subscriptionTargetConfig'.")
                            // Each array element is a nested object, parsed by the form
                            // deserializer with the shared reader, which consumes that element's
                            // tokens.
                            val el0 = deserializeSubscriptionTargetFormDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.subscriptionTargetConfig = col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // Same epoch-seconds handling as createdAt.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Null means no keys remain, which ends the loop. Unmatched keys fall to the else
                // branch and have their values skipped, so extra fields in the reply do not break
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The non-streaming deserializer for this operation: it gets the full body as a byte array rather
 * than a stream.
 */
internal class UpdateSubscriptionTargetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubscriptionTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubscriptionTargetResponse {
        // The error function never returns, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwUpdateSubscriptionTargetError(context, call, payload)

        val builder = UpdateSubscriptionTargetResponse.Builder()
        // A null payload skips body parsing, and build() runs on a builder with nothing set. A
        // non-null payload must be a JSON object for deserializeStruct to read.
        payload?.let { deserializeUpdateSubscriptionTargetOperationBody(builder, it) }
        return builder.build()
    }
}
