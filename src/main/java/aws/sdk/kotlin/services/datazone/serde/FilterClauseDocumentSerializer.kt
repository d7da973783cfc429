package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.FilterClause
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one FilterClause as a JSON object. The model holds no member that the code sets, so this is {}.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeFilterClauseDocument(serializer: Serializer, input: FilterClause) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // No field is written, so every FilterClause, whatever its contents, serializes to the same
    // {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
