package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.LikeExpression
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one LikeExpression object. The type has no members that the code reads, so every key is skipped.
 */
internal fun deserializeLikeExpressionDocument(deserializer: Deserializer): LikeExpression {
    val builder = LikeExpression.Builder()
    // An empty descriptor gives findNextFieldIndex nothing to match, so every value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is never set, so the result is the same for any object read.
    return builder.build()
}
