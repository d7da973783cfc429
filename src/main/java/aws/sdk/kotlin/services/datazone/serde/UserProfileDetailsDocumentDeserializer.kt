/*
 * Reads a UserProfileDetails union from a JSON object. An "iam" key yields Iam and an "sso" key
 * yields Sso, each parsed by its own document deserializer. Any other key yields SdkUnknown with
 * its value skipped. The result is whatever the last key read set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UserProfileDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserProfileDetailsDocument(deserializer: Deserializer): UserProfileDetails {
    var value: UserProfileDetails? = null
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val SSO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sso"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // "__type" is skipped without touching value, so it neither picks a variant nor marks the
        // union unknown.
        trait(IgnoreKey("__type"))
        field(IAM_DESCRIPTOR)
        field(SSO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each key overwrites value. With {"sso":{...},"iam":{...}}, the result is Iam.
                IAM_DESCRIPTOR.index -> value = UserProfileDetails.Iam(deserializeIamUserProfileDetailsDocument(deserializer))
                SSO_DESCRIPTOR.index -> value = UserProfileDetails.Sso(deserializeSsoUserProfileDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    // A later known key replaces this. {"x":1,"iam":{...}} yields Iam, but
                    // {"iam":{...},"x":1} yields SdkUnknown.
                    value = UserProfileDetails.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // Reached for {} or an object holding only "__type", since no key set a value.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: UserProfileDetails")
}
