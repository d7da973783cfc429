/*
 * Turns the HTTP response of the DataZone UpdateSubscriptionRequest operation into either a
 * response object or a thrown exception. The deserializer class checks the status code first: a
 * non-success status goes to the error function, which reads the restJson1 error code and picks a
 * typed exception. Otherwise the body function fills a response builder one JSON field at a time.
 * Fields missing from the JSON stay unset on the builder. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FormOutput
import aws.sdk.kotlin.services.datazone.model.SubscribedListing
import aws.sdk.kotlin.services.datazone.model.SubscribedPrincipal
import aws.sdk.kotlin.services.datazone.model.SubscriptionRequestStatus
import aws.sdk.kotlin.services.datazone.model.UpdateSubscriptionRequestResponse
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
 * Never returns normally: every path ends in a throw. The wrapped call, not the original, is
 * handed to each typed error deserializer and to the metadata step.
 */
internal fun throwUpdateSubscriptionRequestError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic DataZoneException is thrown that keeps the
    // parse failure as its cause and gets metadata with no error details, since none were read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Maps the parsed error code to its typed deserializer. For example, code
    // "ThrottlingException" yields the throttling exception, while an unlisted code such as
    // "FooException" falls back to a base DataZoneException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Runs for every branch above, including the fallback, so each thrown exception carries the
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only keys present in the payload are assigned. The builder's other properties are left as they
 * were, so a body of {} sets nothing.
 */
internal fun deserializeUpdateSubscriptionRequestOperationBody(builder: UpdateSubscriptionRequestResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when-branches below match on each descriptor's index, so every descriptor used there
    // must also be registered in OBJ_DESCRIPTOR.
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

    // Reads field indexes until findNextFieldIndex returns null at the end of the object. Keys
    // that match no descriptor fall to the else branch and are skipped, so new server fields do
    // not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so a JSON number such as 12.5 becomes 12
                // seconds and 500 milliseconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DECISIONCOMMENT_DESCRIPTOR.index -> builder.decisionComment = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                EXISTINGSUBSCRIPTIONID_DESCRIPTOR.index -> builder.existingSubscriptionId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // An empty array gives an empty list. A null element is not dropped: [{...}, null]
                // throws a DeserializationException at the second element. Each non-null element
                // is parsed by deserializeFormOutputDocument using the same deserializer.
                METADATAFORMS_DESCRIPTOR.index -> builder.metadataForms = deserializer.deserializeList(METADATAFORMS_DESCRIPTOR) {
                    val col0 = mutableListOf<FormOutput>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeFormOutputDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'metadataForms'.") }
                        col0.add(el0)
                    }
                    col0
                }
                REQUESTREASON_DESCRIPTOR.index -> builder.requestReason = deserializeString()
                REVIEWERID_DESCRIPTOR.index -> builder.reviewerId = deserializeString()
                // The raw string is converted through SubscriptionRequestStatus.fromValue instead
                // of being stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { SubscriptionRequestStatus.fromValue(it) }
                SUBSCRIBEDLISTINGS_DESCRIPTOR.index -> builder.subscribedListings = deserializer.deserializeList(SUBSCRIBEDLISTINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<SubscribedListing>()
                    while (hasNextElement()) {
                        // Same rule as metadataForms: any null entry in subscribedListings aborts
                        // the whole response with a DeserializationException.
                        val el0 = if (nextHasValue()) { deserializeSubscribedListingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'subscribedListings'.") }
                        col0.add(el0)
                    }
                    col0
                }
                SUBSCRIBEDPRINCIPALS_DESCRIPTOR.index -> builder.subscribedPrincipals = deserializer.deserializeList(SUBSCRIBEDPRINCIPALS_DESCRIPTOR) {
                    val col0 = mutableListOf<SubscribedPrincipal>()
                    while (hasNextElement()) {
                        // Same null-element rule, applied to subscribedPrincipals.
                        val el0 = if (nextHasValue()) { deserializeSubscribedPrincipalDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'subscribedPrincipals'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Uses the same epoch-seconds reading as createdAt.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index means the object has no more fields, which ends the loop and the
                // struct read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Non-streaming: the whole payload arrives as a byte array, or null, before parsing starts.
 */
internal class UpdateSubscriptionRequestOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubscriptionRequestResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubscriptionRequestResponse {
        // Any status outside the success range throws here, so the code below only ever sees
        // successful responses.
        if (!call.response.status.isSuccess()) throwUpdateSubscriptionRequestError(context, call, payload)

        val builder = UpdateSubscriptionRequestResponse.Builder()
        // A null payload skips body parsing and leaves every builder field unset.
        payload?.let { deserializeUpdateSubscriptionRequestOperationBody(builder, it) }
        // Called on every successful response, even when no body was parsed, before the response
        // object is built.
        builder.correctErrors()
        return builder.build()
    }
}
