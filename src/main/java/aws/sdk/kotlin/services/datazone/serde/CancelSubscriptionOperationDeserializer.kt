/*
 * Turns the HTTP reply to a subscription cancel call into a CancelSubscriptionResponse or a thrown
 * DataZone exception. On success the JSON body, if present, is walked key by key against eleven
 * field descriptors and each known value is stored on the response builder, with the nested
 * subscription listing and principal objects handed to their own document readers. On failure the
 * error code from the headers and body picks one of seven modeled exception deserializers, or a
 * generic exception, and the result gets service metadata before it is thrown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CancelSubscriptionResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.SubscriptionStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class CancelSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<CancelSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelSubscriptionResponse {
        val response = call.response
        // Throws for any non-success status, so the body below is only ever read as a success
        // shape.
        if (!response.status.isSuccess()) throwCancelSubscriptionError(context, call, payload)

        val builder = CancelSubscriptionResponse.Builder()
        // A null payload leaves every field unset; correctErrors runs either way before build.
        if (payload != null) {
            deserializeCancelSubscriptionOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

internal fun throwCancelSubscriptionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy holds the buffered payload so each exception deserializer can read the body again
    // after the error parser has.
    val wrappedCall = call.copy(
        response = wrappedResponse
    )
    // A body that is not a readable error document ends here with a generic exception whose cause
    // is the parse failure and whose metadata comes from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Codes are matched as exact strings; any code not listed, including a missing one, becomes a
    // bare DataZoneException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        ) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        ) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        ) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        ) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        ) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is set after the match so the modeled and fallback exceptions both get the response
    // and error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw exception
}

/**
 * Reads the success body into the supplied builder; keys can arrive in any order, and a key seen
 * twice keeps its last value.
 */
internal fun deserializeCancelSubscriptionOperationBody(builder: CancelSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
        // Timestamp fields are read below as epoch seconds, so a JSON number such as 1.5 becomes
        // an instant half a second after the epoch.
        val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, 
            JsonSerialName("createdAt") 
        )
    
        val createdByDescriptor = SdkFieldDescriptor(SerialKind.String, 
            JsonSerialName("createdBy") 
        )
    
        val domainIdDescriptor = SdkFieldDescriptor(SerialKind.String, 
            JsonSerialName("domainId") 
        )
    
        val idDescriptor = SdkFieldDescriptor(SerialKind.String, 
            JsonSerialName("id") 
        )
    
        val retainPermissionsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, 
            JsonSerialName("retainPermissions") 
        )
    
        // The status arrives as a JSON string and is converted with SubscriptionStatus.fromValue.
        val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, 
            JsonSerialName("status") 
        )
    
        val subscribedListingDescriptor = SdkFieldDescriptor(SerialKind.Struct, 
            JsonSerialName("subscribedListing") 
        )
    
        val subscribedPrincipalDescriptor = SdkFieldDescriptor(SerialKind.Struct, 
            JsonSerialName("subscribedPrincipal") 
        )
    
        val subscriptionRequestIdDescriptor = SdkFieldDescriptor(SerialKind.String, 
            JsonSerialName("subscriptionRequestId") 
        )
    
        val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, 
            JsonSerialName("updatedAt") 
        )
    
        val updatedByDescriptor = SdkFieldDescriptor(SerialKind.String, 
            JsonSerialName("updatedBy") 
        )
    
    // Each descriptor is registered here so findNextFieldIndex can map a key name to that
    // descriptor's index; a descriptor left out would never match and its key would be skipped.
    val CancelSubscriptionOperationDeserializerObjDescriptor = SdkObjectDescriptor.build {
        field(createdAtDescriptor)
        field(createdByDescriptor)
        field(domainIdDescriptor)
        field(idDescriptor)
        field(retainPermissionsDescriptor)
        field(statusDescriptor)
        field(subscribedListingDescriptor)
        field(subscribedPrincipalDescriptor)
        field(subscriptionRequestIdDescriptor)
        field(updatedAtDescriptor)
        field(updatedByDescriptor)
        
        
    }

    deserializer.deserializeStruct(CancelSubscriptionOperationDeserializerObjDescriptor) {
        while(true) {
            when (findNextFieldIndex()) {
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                
                createdByDescriptor.index -> builder.createdBy = deserializeString()
                
                domainIdDescriptor.index -> builder.domainId = deserializeString()
                
                idDescriptor.index -> builder.id = deserializeString()
                
                retainPermissionsDescriptor.index -> builder.retainPermissions = deserializeBoolean()
                
                statusDescriptor.index -> builder.status = SubscriptionStatus.fromValue(deserializeString())
                
                // The nested readers receive the same deserializer, so they consume the whole
                // sub-object from the shared stream and the loop resumes at the following key.
                subscribedListingDescriptor.index -> builder.subscribedListing = deserializeSubscribedListingDocument(deserializer)
                
                subscribedPrincipalDescriptor.index -> builder.subscribedPrincipal = deserializeSubscribedPrincipalDocument(deserializer)
                
                subscriptionRequestIdDescriptor.index -> builder.subscriptionRequestId = deserializeString()
                
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                
                updatedByDescriptor.index -> builder.updatedBy = deserializeString()
                
                // Null means the object has ended; keys with no descriptor are skipped so
                // unrecognized fields do not stop the read.
                null -> break
                else -> skipValue()
            }
        }
    }

}
