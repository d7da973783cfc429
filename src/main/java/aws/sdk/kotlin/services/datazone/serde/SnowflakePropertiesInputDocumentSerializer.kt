/*
 * Writes a SnowflakePropertiesInput as one JSON object through the generic Serializer. The four
 * field descriptors pair each JSON key with its serial kind, and the object descriptor groups
 * them. serializeStruct then emits the fields of the input. Nested struct members are handed to
 * their own document serializers, which write into the same serializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SnowflakePropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSnowflakePropertiesInputDocument(serializer: Serializer, input: SnowflakePropertiesInput) {
    val CONNECTIVITYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectivityProperties"))
    val IDENTITYMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityMapping"))
    val LINEAGESYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageSync"))
    val SNOWFLAKEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snowflakeRole"))

    // The object descriptor lists every field the struct may contain, so it must stay in step with
    // the per-field descriptors above.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIVITYPROPERTIES_DESCRIPTOR)
        field(IDENTITYMAPPING_DESCRIPTOR)
        field(LINEAGESYNC_DESCRIPTOR)
        field(SNOWFLAKEROLE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct members are written only when non-null, and their contents are produced by the
        // matching nested serializer.
        input.connectivityProperties?.let { field(CONNECTIVITYPROPERTIES_DESCRIPTOR, it, ::serializeConnectivityPropertiesDocument) }
        // Unlike the three struct fields, snowflakeRole goes straight to field without a let
        // guard.
        field(SNOWFLAKEROLE_DESCRIPTOR, input.snowflakeRole)
        input.identityMapping?.let { field(IDENTITYMAPPING_DESCRIPTOR, it, ::serializeIdentityMappingDocument) }
        input.lineageSync?.let { field(LINEAGESYNC_DESCRIPTOR, it, ::serializeLineageSyncInputDocument) }
    }
}
