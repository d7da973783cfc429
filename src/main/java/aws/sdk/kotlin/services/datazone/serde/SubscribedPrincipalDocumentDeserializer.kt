/*
 * Reads the SubscribedPrincipal union from a JSON object. A group, iam, project or user key
 * selects the variant, and its nested object is read by the matching document function on the same
 * deserializer before being wrapped. The result is held in a nullable local until the object ends,
 * then returned or rejected.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SubscribedPrincipal
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubscribedPrincipalDocument(deserializer: Deserializer): SubscribedPrincipal {
    var value: SubscribedPrincipal? = null
    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("group"))
    val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iam"))
    val PROJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("project"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("user"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(GROUP_DESCRIPTOR)
        field(IAM_DESCRIPTOR)
        field(PROJECT_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members overwrite value in the order they are read, so input with user and then
            // group yields Group.
            when (findNextFieldIndex()) {
                GROUP_DESCRIPTOR.index -> value = SubscribedPrincipal.Group(deserializeSubscribedGroupDocument(deserializer))
                IAM_DESCRIPTOR.index -> value = SubscribedPrincipal.Iam(deserializeSubscribedIamPrincipalDocument(deserializer))
                PROJECT_DESCRIPTOR.index -> value = SubscribedPrincipal.Project(deserializeSubscribedProjectDocument(deserializer))
                USER_DESCRIPTOR.index -> value = SubscribedPrincipal.User(deserializeSubscribedUserDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown key's value is skipped after SdkUnknown is recorded, leaving the
                    // reader positioned at the next key.
                    value = SubscribedPrincipal.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // Value is null here only when the object had no keys other than an ignored __type, for
    // example {}.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SubscribedPrincipal")
}
