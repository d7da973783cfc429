/*
 * Reads one JSON object into a PhysicalEndpoint by declaring a descriptor for each expected key,
 * registering them in an object descriptor, and then matching keys in whatever order they arrive.
 * Each match writes to a shared builder. Nested objects are handed to other document deserializers
 * that read from the same deserializer, while the string list is collected inline. Keys with no
 * descriptor are skipped. The builder is corrected and built only after the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PhysicalEndpoint
import aws.sdk.kotlin.services.datazone.model.Protocol
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePhysicalEndpointDocument(deserializer: Deserializer): PhysicalEndpoint {
    val builder = PhysicalEndpoint.Builder()
    val AWSLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsLocation"))
    val ENABLETRUSTEDIDENTITYPROPAGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableTrustedIdentityPropagation"))
    val GLUECONNECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueConnection"))
    val GLUECONNECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("glueConnectionName"))
    val GLUECONNECTIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glueConnectionNames"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("host"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stage"))
    // findNextFieldIndex reports a key by the index of its registered descriptor, so a key whose
    // descriptor is not added here is never matched and falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSLOCATION_DESCRIPTOR)
        field(ENABLETRUSTEDIDENTITYPROPAGATION_DESCRIPTOR)
        field(GLUECONNECTION_DESCRIPTOR)
        field(GLUECONNECTIONNAME_DESCRIPTOR)
        field(GLUECONNECTIONNAMES_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are handled as they appear, so a key seen twice leaves the last value on the
            // builder.
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole awsLocation object from the same stream
                // before the loop asks for the next key.
                AWSLOCATION_DESCRIPTOR.index -> builder.awsLocation = deserializeAwsLocationDocument(deserializer)
                ENABLETRUSTEDIDENTITYPROPAGATION_DESCRIPTOR.index -> builder.enableTrustedIdentityPropagation = deserializeBoolean()
                GLUECONNECTION_DESCRIPTOR.index -> builder.glueConnection = deserializeGlueConnectionDocument(deserializer)
                GLUECONNECTIONNAME_DESCRIPTOR.index -> builder.glueConnectionName = deserializeString()
                GLUECONNECTIONNAMES_DESCRIPTOR.index -> builder.glueConnectionNames =
                    deserializer.deserializeList(GLUECONNECTIONNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        // Elements are read until the array ends, so an empty array yields an
                        // empty list rather than leaving the field unset.
                        while (hasNextElement()) {
                            // null list elements are not allowed
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'glueConnectionNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                HOST_DESCRIPTOR.index -> builder.host = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString().let { Protocol.fromValue(it) }
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so anything it sets on the builder is part of the returned
    // endpoint.
    builder.correctErrors()
    return builder.build()
}
