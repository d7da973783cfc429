/*
 * Reads a GetEnvironmentBlueprint reply in one of two ways. throwGetEnvironmentBlueprintError
 * turns an error reply into a DataZoneException subtype, chosen by the error code that
 * RestJsonErrorDeserializer finds, attaches error metadata and throws it.
 * deserializeGetEnvironmentBlueprintOperationBody walks the JSON body once. It matches each field
 * name to a descriptor and writes the value into the caller's response builder. Nested objects and
 * list elements are passed to other deserialize helpers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CustomParameter
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetEnvironmentBlueprintResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Returns Nothing because every path ends in a throw, so callers need no code after the call.
 */
internal fun throwGetEnvironmentBlueprintError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response wrapping the payload, so the deserializers for each error
    // code can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the cause is wrapped in a generic
        // DataZoneException, and metadata is set with null details because no code or message is
        // known.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // When no code is found, the value matches none of the listed names and falls to the else
    // branch.
    val errorCode = errorDetails.code ?: ""

    // Six known codes each get their own deserializer, which reads the modelled fields from the
    // wrapped call. Any other code yields a plain DataZoneException that carries the parsed
    // message.
    val ex = when (errorCode) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached only after the exception is chosen, so every exception from the when
    // block gets the wrapped response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields may arrive in any order. An absent field leaves its builder property untouched, and
 * repeated names overwrite the earlier value.
 */
internal fun deserializeGetEnvironmentBlueprintOperationBody(builder: GetEnvironmentBlueprintResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are rebuilt on each call. Each one's index comes from the order it is registered
    // in OBJ_DESCRIPTOR, and the when branches compare against that index.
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
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamp fields are read as ISO 8601 text, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DEPLOYMENTPROPERTIES_DESCRIPTOR.index -> builder.deploymentProperties = deserializeDeploymentPropertiesDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                GLOSSARYTERMS_DESCRIPTOR.index -> builder.glossaryTerms =
                    deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null array element aborts the whole read rather than being
                            // dropped. For example, ["a", null] fails at the second element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                PROVISIONINGPROPERTIES_DESCRIPTOR.index -> builder.provisioningProperties = deserializeProvisioningPropertiesDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                USERPARAMETERS_DESCRIPTOR.index -> builder.userParameters =
                    deserializer.deserializeList(USERPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<CustomParameter>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'userParameters'.")
                            // Each element is a JSON object handed to
                            // deserializeCustomParameterDocument, and the same null rule applies.
                            val el0 = deserializeCustomParameterDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has ended, and this is the loop's only exit. Names
                // not registered in OBJ_DESCRIPTOR reach else and are skipped, so unknown fields
                // do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
