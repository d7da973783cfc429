/*
 * Writes a UseAssetTypePolicyGrantDetail as a JSON object into a serializer supplied by the
 * caller. It mirrors the matching document deserializer, and the object has one possible key,
 * domainUnitId.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UseAssetTypePolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUseAssetTypePolicyGrantDetailDocument(serializer: Serializer, input: UseAssetTypePolicyGrantDetail) { // JsonSerializeStruct
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINUNITID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When domainUnitId is null the key is left out, and the struct is written with no fields.
        input.domainUnitId?.let { field(DOMAINUNITID_DESCRIPTOR, it) }
    }
}
