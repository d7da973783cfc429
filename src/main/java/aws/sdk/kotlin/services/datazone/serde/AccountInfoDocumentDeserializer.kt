/*
 * Reads an AccountInfo JSON object. The descriptor declares no fields, so every key is skipped.
 * Then correctErrors runs on the empty builder before it is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AccountInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAccountInfoDocument(deserializer: Deserializer): AccountInfo {
    val builder = AccountInfo.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors must run before build, so that whatever it sets on the empty builder is
    // present when build runs.
    builder.correctErrors()
    return builder.build()
}
