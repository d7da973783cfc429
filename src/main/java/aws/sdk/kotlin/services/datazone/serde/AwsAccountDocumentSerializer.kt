package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AwsAccount
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a AwsAccount as a JSON object. The model has no members, so the object is empty.
 */
internal fun serializeAwsAccountDocument(serializer: Serializer, input: AwsAccount) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // Always writes "{}", since input is never read.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
