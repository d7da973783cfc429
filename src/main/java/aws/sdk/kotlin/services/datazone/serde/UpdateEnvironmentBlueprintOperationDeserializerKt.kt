/*
 * Reads the JSON outcome of an UpdateEnvironmentBlueprint call: one function turns a failed
 * response into a typed exception and throws it, and the other fills a response builder from a
 * successful body. The error function parses the error code and message, picks an exception
 * deserializer by code and attaches error metadata before throwing. The body function declares a
 * descriptor per JSON member, walks the object's members in any order, and hands nested structures
 * to shared document deserializers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CustomParameter
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentBlueprintResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared to return Nothing, so every path ends in a throw and the caller's success path never
 * continues past it.
 */
internal fun throwUpdateEnvironmentBlueprintError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes so the exception deserializers
    // below can read the body again through wrappedCall.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic DataZoneException is thrown with the parse
        // failure as its cause, and its metadata comes from the response with no error details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code picks the exception type: for example, ThrottlingException is read by
    // ThrottlingExceptionDeserializer, while any code not listed falls back to a plain
    // DataZoneException carrying only the server's message.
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

    // Parsed error details are attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * Fields absent from the JSON leave the builder's value untouched, and the descriptors are rebuilt
 * on every call.
 */
internal fun deserializeUpdateEnvironmentBlueprintOperationBody(builder: UpdateEnvironmentBlueprintResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DEPLOYMENTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentProperties"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val PROVISIONINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioningProperties"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    // findNextFieldIndex below reports a matched member as the index of its descriptor registered
    // here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DEPLOYMENTPROPERTIES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(PROVISIONINGPROPERTIES_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members may arrive in any order. A null index ends the object, and any unrecognized
            // member is skipped, so extra server fields do not fail parsing.
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Nested structures go to their own document deserializers, which read from the
                // same deserializer position.
                DEPLOYMENTPROPERTIES_DESCRIPTOR.index -> builder.deploymentProperties = deserializeDeploymentPropertiesDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                GLOSSARYTERMS_DESCRIPTOR.index -> {
                    // A fresh list is collected and then assigned whole, so an empty JSON array
                    // yields an empty list rather than an unset field.
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected: for example, ["a", null] throws
                            // DeserializationException after reading "a", so no partial list
                            // reaches the builder.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.glossaryTerms = col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                PROVISIONINGPROPERTIES_DESCRIPTOR.index -> builder.provisioningProperties = deserializeProvisioningPropertiesDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                USERPARAMETERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CustomParameter>()
                    deserializer.deserializeList(USERPARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element is a structure read by the CustomParameter document
                                // deserializer, and null elements throw just as in glossaryTerms.
                                deserializeCustomParameterDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'userParameters'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.userParameters = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
