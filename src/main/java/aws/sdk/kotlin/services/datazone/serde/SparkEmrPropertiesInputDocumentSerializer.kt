/*
 * Writes a SparkEmrPropertiesInput to a JSON object with the smithy serializer. Field descriptors
 * are built on each call, gathered into one object descriptor, and then passed to serializeStruct.
 * There, each non-null string property is written under its JSON name.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SparkEmrPropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller supplies a serializer that is already positioned where this object belongs, and this
 * function writes one complete struct into it.
 */
internal fun serializeSparkEmrPropertiesInputDocument(serializer: Serializer, input: SparkEmrPropertiesInput) {
    val computeArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeArn"))
    val instanceProfileArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceProfileArn"))
    val javaVirtualEnvDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("javaVirtualEnv"))
    val logUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logUri"))
    val managedEndpointArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedEndpointArn"))
    val pythonVirtualEnvDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pythonVirtualEnv"))
    val runtimeRoleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeRole"))
    val trustedCertificatesS3UriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustedCertificatesS3Uri"))
    // The object descriptor registers all eight fields. The write calls below use a different
    // order, and managedEndpointArn is written last even though it is registered fifth.
    val objDescriptor = SdkObjectDescriptor.build {
        field(computeArnDescriptor)
        field(instanceProfileArnDescriptor)
        field(javaVirtualEnvDescriptor)
        field(logUriDescriptor)
        field(managedEndpointArnDescriptor)
        field(pythonVirtualEnvDescriptor)
        field(runtimeRoleDescriptor)
        field(trustedCertificatesS3UriDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Each property is written only when it is non-null, so an unset property leaves its key
        // out of the object rather than emitting null. For example, an input with only logUri set
        // produces an object with that single key.
        input.computeArn?.let { field(computeArnDescriptor, it) }

        input.instanceProfileArn?.let { field(instanceProfileArnDescriptor, it) }

        input.javaVirtualEnv?.let { field(javaVirtualEnvDescriptor, it) }

        input.logUri?.let { field(logUriDescriptor, it) }

        input.pythonVirtualEnv?.let { field(pythonVirtualEnvDescriptor, it) }

        input.runtimeRole?.let { field(runtimeRoleDescriptor, it) }

        input.trustedCertificatesS3Uri?.let { field(trustedCertificatesS3UriDescriptor, it) }

        // The descriptor lists this field, so it must also be written here. Otherwise a set
        // managedEndpointArn would be left out of the output without any error.
        input.managedEndpointArn?.let { field(managedEndpointArnDescriptor, it) }
    }
}
