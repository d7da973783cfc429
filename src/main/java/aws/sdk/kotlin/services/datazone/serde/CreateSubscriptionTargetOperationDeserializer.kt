/*
 * Turns the HTTP response of the create-subscription-target call into either a
 * CreateSubscriptionTargetResponse or a thrown DataZoneException. The deserializer checks the
 * status first. A failing status hands control to throwCreateSubscriptionTargetError, which never
 * returns. A successful one feeds the JSON payload to
 * deserializeCreateSubscriptionTargetOperationBody, which fills a response builder. On the error
 * path the restJson1 error code is parsed and passed to a per-code error deserializer, and the
 * chosen exception gets error metadata before it is thrown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionTargetResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantCreationMode
import aws.sdk.kotlin.services.datazone.model.SubscriptionTargetForm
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateSubscriptionTargetOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubscriptionTargetResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateSubscriptionTargetResponse {
        val response = call.response
        // The error function returns Nothing, so everything after this line runs only for a
        // successful status.
        if (!response.status.isSuccess()) throwCreateSubscriptionTargetError(context, call, payload)
        val builder = CreateSubscriptionTargetResponse.Builder()
        // A null payload leaves every field unset rather than failing, and the builder is still
        // completed and built.
        payload?.also { payload ->
            deserializeCreateSubscriptionTargetOperationBody(builder, payload)
        }
        // correctErrors runs after the body has been read and before build, so it sees every field
        // the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw, which is why the return type is Nothing and callers can treat the
 * call as terminating.
 */
internal fun throwCreateSubscriptionTargetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the already-read payload bytes, and the call is copied around
    // it, so each error deserializer below receives a call whose body is those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Headers and payload are parsed for the error code and message. If that parsing throws, a
    // generic DataZoneException wrapping the cause is thrown instead, with metadata from the
    // wrapped response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code selects the exception. For example, "ThrottlingException" is read by its own
    // deserializer and cast to DataZoneException, while an unrecognised code yields a plain
    // DataZoneException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback,
    // using the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body as one JSON object and copies each recognised member onto the builder, so
 * members absent from the payload stay unset.
 */
internal fun deserializeCreateSubscriptionTargetOperationBody(builder: CreateSubscriptionTargetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are created on every call. Registering them in OBJ_DESCRIPTOR gives each
    // one the index that findNextFieldIndex returns in the loop below.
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
    // Although declared as an enum, this member is read as a plain string below and then converted
    // with fromValue.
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
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // members.
        while (true) {
            when (findNextFieldIndex()) {
                // List elements must not be null. For example, ["a", null] throws
                // DeserializationException at the second element instead of storing a null.
                APPLICABLEASSETTYPES_DESCRIPTOR.index -> builder.applicableAssetTypes = deserializer.deserializeList(APPLICABLEASSETTYPES_DESCRIPTOR) { val col0 = ArrayList<String>(); while (hasNextElement()) { val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'applicableAssetTypes'."); col0.add(el0) }; col0 }
                AUTHORIZEDPRINCIPALS_DESCRIPTOR.index -> builder.authorizedPrincipals = deserializer.deserializeList(AUTHORIZEDPRINCIPALS_DESCRIPTOR) { val col0 = ArrayList<String>(); while (hasNextElement()) { val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'authorizedPrincipals'."); col0.add(el0) }; col0 }
                // Timestamps are read as epoch seconds, so a value of 1.5 means one and a half
                // seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MANAGEACCESSROLE_DESCRIPTOR.index -> builder.manageAccessRole = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                // The raw string goes straight to fromValue, and no check against the known
                // constants is made here.
                SUBSCRIPTIONGRANTCREATIONMODE_DESCRIPTOR.index -> builder.subscriptionGrantCreationMode = deserializeString().let { SubscriptionGrantCreationMode.fromValue(it) }
                // Each element object is parsed by deserializeSubscriptionTargetFormDocument on
                // the same deserializer, so it continues from the current position before
                // hasNextElement is asked again.
                SUBSCRIPTIONTARGETCONFIG_DESCRIPTOR.index -> builder.subscriptionTargetConfig = deserializer.deserializeList(SUBSCRIPTIONTARGETCONFIG_DESCRIPTOR) { val col0 = ArrayList<SubscriptionTargetForm>(); while (hasNextElement()) { val el0 = if (nextHasValue()) { deserializeSubscriptionTargetFormDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'subscriptionTargetConfig'."); col0.add(el0) }; col0 }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Null marks the end of the object. Members with unrecognised names fall to the
                // else branch and are skipped, so extra response fields do not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
}
