package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TermRelations
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one TermRelations as a JSON object. The model holds no member that the code sets, so this is {}.
 */
@Suppress("UNUSED_PARAMETER")
internal fun serializeTermRelationsDocument(serializer: Serializer, input: TermRelations) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // Every call writes the same empty struct, since no member of input is passed on.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
