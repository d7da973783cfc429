/*
 * Turns the HTTP reply of the GetSubscriptionRequestDetails operation into either a
 * GetSubscriptionRequestDetailsResponse or a thrown DataZoneException. The deserializer class
 * checks the status code first: a failed status goes to the error function, which reads the
 * restJson1 error code and picks a matching exception deserializer. A successful status fills a
 * response builder from the JSON body, field by field, and then builds it. The body and the error
 * paths never both run for one call.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FormOutput
import aws.sdk.kotlin.services.datazone.model.GetSubscriptionRequestDetailsResponse
import aws.sdk.kotlin.services.datazone.model.SubscribedListing
import aws.sdk.kotlin.services.datazone.model.SubscribedPrincipal
import aws.sdk.kotlin.services.datazone.model.SubscriptionRequestStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Always throws and never returns, so the caller can use it as a dead-end branch. The payload was
 * already read, so it is passed separately instead of being read again from the response.
 */
internal fun throwGetSubscriptionRequestDetailsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the buffered payload to the response and copies the call, so that each exception
    // deserializer below can read the body from wrappedCall even though the original stream is
    // spent.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Reads the error code and message from the headers and the body; if that parse fails, the
    // caller still gets a DataZoneException that carries the parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        // Null error details here because no code or message could be recovered; only the response
        // metadata is attached.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Maps the error code to its typed exception. Each named deserializer returns a subclass of
    // DataZoneException, so the cast keeps the common type. An unrecognized code falls back to a
    // plain DataZoneException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Attaches response and error metadata to whichever exception was chosen, including the typed
    // ones, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

/**
 * Reads a JSON object body into the builder. Fields missing from the body are left unset on the
 * builder rather than causing an error.
 */
internal fun deserializeGetSubscriptionRequestDetailsOperationBody(builder: GetSubscriptionRequestDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are created again on every call, and the loop below matches on their
    // indexes, which come from their registration order in OBJ_DESCRIPTOR.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DECISIONCOMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decisionComment"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val EXISTINGSUBSCRIPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("existingSubscriptionId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val METADATAFORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadataForms"))
    val REQUESTREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestReason"))
    val REVIEWERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reviewerId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUBSCRIBEDLISTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscribedListings"))
    val SUBSCRIBEDPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscribedPrincipals"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DECISIONCOMMENT_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(EXISTINGSUBSCRIPTIONID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(METADATAFORMS_DESCRIPTOR)
        field(REQUESTREASON_DESCRIPTOR)
        field(REVIEWERID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBSCRIBEDLISTINGS_DESCRIPTOR)
        field(SUBSCRIBEDPRINCIPALS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    // Walks the object one key at a time. Keys may arrive in any order, and if a key repeats, a
    // later value overwrites an earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are numeric seconds since the epoch, so a fractional value such as
                // 1.5 gives one second plus 500 milliseconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DECISIONCOMMENT_DESCRIPTOR.index -> builder.decisionComment = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                EXISTINGSUBSCRIPTIONID_DESCRIPTOR.index -> builder.existingSubscriptionId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Builds a fresh list for each occurrence of the key. A JSON null inside the array
                // aborts the whole response with a DeserializationException instead of being
                // skipped, and an empty array yields an empty list rather than leaving the field
                // unset.
                METADATAFORMS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<FormOutput>()
                    deserializer.deserializeList(METADATAFORMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeFormOutputDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'metadataForms'.")
                            col0.add(el0)
                        }
                    }
                    builder.metadataForms = col0
                }
                REQUESTREASON_DESCRIPTOR.index -> builder.requestReason = deserializeString()
                REVIEWERID_DESCRIPTOR.index -> builder.reviewerId = deserializeString()
                // Reads the status as a plain string and converts it to the enum through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { SubscriptionRequestStatus.fromValue(it) }
                // Follows the same list pattern as metadataForms: a null element throws, and each
                // element is read as a SubscribedListing document.
                SUBSCRIBEDLISTINGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SubscribedListing>()
                    deserializer.deserializeList(SUBSCRIBEDLISTINGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeSubscribedListingDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'subscribedListings'.")
                            col0.add(el0)
                        }
                    }
                    builder.subscribedListings = col0
                }
                // Follows the same list pattern, reading each element as a SubscribedPrincipal
                // document.
                SUBSCRIBEDPRINCIPALS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SubscribedPrincipal>()
                    deserializer.deserializeList(SUBSCRIBEDPRINCIPALS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeSubscribedPrincipalDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'subscribedPrincipals'.")
                            col0.add(el0)
                        }
                    }
                    builder.subscribedPrincipals = col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index means the object has ended. The else branch skips unknown keys, so
                // new fields sent by the server do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Non-streaming, so it receives the whole payload as a byte array, or null when there is no body.
 */
internal class GetSubscriptionRequestDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetSubscriptionRequestDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSubscriptionRequestDetailsResponse {
        // Any non-2xx status diverts to the error path, which always throws, so the code below
        // runs only on success.
        if (!call.response.status.isSuccess()) throwGetSubscriptionRequestDetailsError(context, call, payload)

        val builder = GetSubscriptionRequestDetailsResponse.Builder()
        // A null payload skips body parsing entirely, and the response is then built with every
        // field unset.
        payload?.let { deserializeGetSubscriptionRequestDetailsOperationBody(builder, it) }
        return builder.build()
    }
}
