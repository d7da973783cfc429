/*
 * Decodes a JSON object with password and username keys into a UsernamePassword. It is the reverse
 * of serializeUsernamePasswordDocument, which writes the same two keys.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UsernamePassword
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUsernamePasswordDocument(deserializer: Deserializer): UsernamePassword {
    val builder = UsernamePassword.Builder()
        val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(PASSWORD_DESCRIPTOR)
                field(USERNAME_DESCRIPTOR)
            }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Each match sets one builder property, and a repeated
            // key overwrites the value read earlier.
            when (findNextFieldIndex()) {
                PASSWORD_DESCRIPTOR.index -> builder.password = deserializeString()
                        USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // The loop ends only on null; any other key is skipped rather than failing the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
    .build()
    }
