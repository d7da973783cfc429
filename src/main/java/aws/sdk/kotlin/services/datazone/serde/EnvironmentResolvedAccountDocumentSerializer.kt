package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentResolvedAccount
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a EnvironmentResolvedAccount as a JSON object. The model has no members, so the object is empty.
 */
internal fun serializeEnvironmentResolvedAccountDocument(serializer: Serializer, input: EnvironmentResolvedAccount) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // input is never read. Every instance writes the same {}, which the matching deserializer
    // reads back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
