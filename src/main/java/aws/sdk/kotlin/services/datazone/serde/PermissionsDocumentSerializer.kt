package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.Permissions
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Permissions as a JSON object. The type has no members that the code sets, so it is {}.
 */
internal fun serializePermissionsDocument(serializer: Serializer, input: Permissions) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // input is never read; the output does not vary with it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
