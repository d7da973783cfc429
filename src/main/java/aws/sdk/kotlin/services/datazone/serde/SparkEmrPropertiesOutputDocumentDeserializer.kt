/*
 * Reads a JSON object into a SparkEmrPropertiesOutput. Each field descriptor is registered in an
 * object descriptor, which gives it the index that the read loop matches against. The loop fills a
 * builder one field at a time and hands the two nested structs to their own document deserializers
 * on the same deserializer. After the loop, correctErrors runs and then build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GovernanceType
import aws.sdk.kotlin.services.datazone.model.SparkEmrPropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSparkEmrPropertiesOutputDocument(deserializer: Deserializer): SparkEmrPropertiesOutput {
    // The builder collects values as the keys arrive, so any key absent from the JSON leaves its
    // builder property untouched.
    val builder = SparkEmrPropertiesOutput.Builder()
    val certificateDataDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateData"))
    val computeArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeArn"))
    val credentialsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("credentials"))
    val credentialsExpirationDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("credentialsExpiration"))
    val governanceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("governanceType"))
    val instanceProfileArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceProfileArn"))
    val javaVirtualEnvDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("javaVirtualEnv"))
    val livyEndpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("livyEndpoint"))
    val logUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logUri"))
    val managedEndpointArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("managedEndpointArn"))
    val managedEndpointCredentialsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedEndpointCredentials"))
    val pythonVirtualEnvDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pythonVirtualEnv"))
    val runtimeRoleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeRole"))
    val trustedCertificatesS3UriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trustedCertificatesS3Uri"))
    // Registration here is what gives each descriptor its index. The when branches below compare
    // findNextFieldIndex against those indexes, so a field that is declared but not registered
    // could never be matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(certificateDataDescriptor)
        field(computeArnDescriptor)
        field(credentialsDescriptor)
        field(credentialsExpirationDescriptor)
        field(governanceTypeDescriptor)
        field(instanceProfileArnDescriptor)
        field(javaVirtualEnvDescriptor)
        field(livyEndpointDescriptor)
        field(logUriDescriptor)
        field(managedEndpointArnDescriptor)
        field(managedEndpointCredentialsDescriptor)
        field(pythonVirtualEnvDescriptor)
        field(runtimeRoleDescriptor)
        field(trustedCertificatesS3UriDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The loop reads keys in whatever order the JSON gives them. If a key appears twice, the
        // later value overwrites the earlier one in the builder.
        while (true) {
            when (findNextFieldIndex()) {
                certificateDataDescriptor.index -> builder.certificateData = deserializeString()
                computeArnDescriptor.index -> builder.computeArn = deserializeString()
                // The nested object is read by passing the same deserializer, which consumes the
                // whole credentials object before this loop looks for the next key.
                credentialsDescriptor.index -> builder.credentials = deserializeUsernamePasswordDocument(deserializer)
                // The timestamp is read as an ISO 8601 string and stored as an Instant.
                credentialsExpirationDescriptor.index -> builder.credentialsExpiration = deserializeInstant(TimestampFormat.ISO_8601)
                // The enum arrives as a plain string and is turned into a GovernanceType by
                // fromValue.
                governanceTypeDescriptor.index -> builder.governanceType = GovernanceType.fromValue(deserializeString())
                instanceProfileArnDescriptor.index -> builder.instanceProfileArn = deserializeString()
                javaVirtualEnvDescriptor.index -> builder.javaVirtualEnv = deserializeString()
                livyEndpointDescriptor.index -> builder.livyEndpoint = deserializeString()
                logUriDescriptor.index -> builder.logUri = deserializeString()
                managedEndpointArnDescriptor.index -> builder.managedEndpointArn = deserializeString()
                // This works like credentials: the nested managedEndpointCredentials object is
                // read fully by its own deserializer before the loop moves on.
                managedEndpointCredentialsDescriptor.index -> builder.managedEndpointCredentials = deserializeManagedEndpointCredentialsDocument(deserializer)
                pythonVirtualEnvDescriptor.index -> builder.pythonVirtualEnv = deserializeString()
                runtimeRoleDescriptor.index -> builder.runtimeRole = deserializeString()
                trustedCertificatesS3UriDescriptor.index -> builder.trustedCertificatesS3Uri = deserializeString()
                // A null index means the object has no more fields, so the loop stops. Keys with
                // no matching descriptor fall to the else branch, where skipValue discards their
                // value so that reading can go on.
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it works on the builder's final
    // values just before build.
    builder.correctErrors()
    return builder.build()
}
