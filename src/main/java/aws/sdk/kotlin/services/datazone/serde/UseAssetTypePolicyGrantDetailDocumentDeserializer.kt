/*
 * Reads one UseAssetTypePolicyGrantDetail JSON object from a deserializer the caller has already
 * positioned at it, as used for nested structures. Only domainUnitId is read, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UseAssetTypePolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUseAssetTypePolicyGrantDetailDocument(deserializer: Deserializer): UseAssetTypePolicyGrantDetail { // JsonDeserializeStruct
    val builder = UseAssetTypePolicyGrantDetail.Builder()
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINUNITID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                // null marks the end of the object and ends the loop. A missing domainUnitId
                // simply leaves that builder field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, so build works on the corrected state.
    builder.correctErrors()
    return builder.build()
}
