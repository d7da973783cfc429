/*
 * Reads an AllUsersGrantFilter whose object descriptor is empty. The loop skips every member's
 * value until findNextFieldIndex returns null, then calls correctErrors and builds.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AllUsersGrantFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAllUsersGrantFilterDocument(deserializer: Deserializer): AllUsersGrantFilter {
    val builder = AllUsersGrantFilter.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
