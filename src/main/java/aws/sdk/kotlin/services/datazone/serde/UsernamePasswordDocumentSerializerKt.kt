/*
 * Writes a UsernamePassword as a JSON object with password and username keys, the reverse of
 * deserializeUsernamePasswordDocument. beginStruct opens the object, the apply block writes the
 * fields, and endStruct closes it, so these three steps must stay in this order.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UsernamePassword
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUsernamePasswordDocument(serializer: Serializer, input: UsernamePassword) {
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(PASSWORD_DESCRIPTOR)
                field(USERNAME_DESCRIPTOR)
            }
    serializer.beginStruct(OBJ_DESCRIPTOR)
                    .apply {
                        // Both fields are written without a null check, unlike securityGroupId in
                        // serializeVpcPropertiesInputDocument.
                        field(PASSWORD_DESCRIPTOR, input.password)
                        field(USERNAME_DESCRIPTOR, input.username)
                    }
                    .endStruct()
        }
