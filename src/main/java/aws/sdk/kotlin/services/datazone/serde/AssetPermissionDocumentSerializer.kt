/*
 * Writes an AssetPermission as a JSON object with an assetId string and an optional nested
 * permissions object. The nested object is written by serializePermissionsDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssetPermission
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssetPermissionDocument(serializer: Serializer, input: AssetPermission) {
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    
    // assetId is always passed to the serializer, while permissions is written only when non-null.
    // A missing permissions value therefore leaves out the key rather than writing null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ASSETID_DESCRIPTOR, input.assetId)
        input.permissions?.let { field(PERMISSIONS_DESCRIPTOR, it, ::serializePermissionsDocument) }
    }
}
