/*
 * Turns a ConnectionPropertiesPatch union value into a serialized object that holds only the
 * member matching the value's variant. The function first builds one field descriptor per variant
 * and an object descriptor that registers all twelve. Inside serializeStruct, a when over the
 * variant picks the descriptor and the nested serializer for the wrapped value. The SdkUnknown
 * variant stops serialization with an exception instead of writing a member.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes input into serializer and returns nothing. The caller supplies the serializer and reads
 * the output from it once this returns.
 */
internal fun serializeConnectionPropertiesPatchDocument(serializer: Serializer, input: ConnectionPropertiesPatch) {
    // Each descriptor pairs the JSON key with SerialKind.Struct, because every variant wraps a
    // nested object that its own patch-document serializer writes. These descriptors are locals,
    // so they are rebuilt on every call.
    val AMAZONQPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonQProperties"))
    val ATHENAPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("athenaProperties"))
    val GITPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitProperties"))
    val GLUEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueProperties"))
    val IAMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamProperties"))
    val LAKEHOUSEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lakehouseProperties"))
    val MLFLOWPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlflowProperties"))
    val REDSHIFTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftProperties"))
    val S3PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Properties"))
    val SNOWFLAKEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snowflakeProperties"))
    val SPARKEMRPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkEmrProperties"))
    val VPCPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcProperties"))
    // Registers all twelve variant fields, so whichever field a branch below writes is known to
    // the object descriptor. Adding a union variant needs a new descriptor above, a line here and
    // a branch in the when.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONQPROPERTIES_DESCRIPTOR)
        field(ATHENAPROPERTIES_DESCRIPTOR)
        field(GITPROPERTIES_DESCRIPTOR)
        field(GLUEPROPERTIES_DESCRIPTOR)
        field(IAMPROPERTIES_DESCRIPTOR)
        field(LAKEHOUSEPROPERTIES_DESCRIPTOR)
        field(MLFLOWPROPERTIES_DESCRIPTOR)
        field(REDSHIFTPROPERTIES_DESCRIPTOR)
        field(S3PROPERTIES_DESCRIPTOR)
        field(SNOWFLAKEPROPERTIES_DESCRIPTOR)
        field(SPARKEMRPROPERTIES_DESCRIPTOR)
        field(VPCPROPERTIES_DESCRIPTOR)
    }
    
    // serializeStruct opens the object, runs the block with this object as receiver and closes the
    // object afterwards. The block writes the single member.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch emits one key and delegates the variant's value to its matching serializer.
        // For example, an AthenaProperties input yields {"athenaProperties": {...}}, where
        // serializeAthenaPropertiesPatchDocument writes the inner object. SdkUnknown has no
        // descriptor or wire key, so its branch throws SerializationException rather than writing
        // anything.
        when (input) {
            is ConnectionPropertiesPatch.AthenaProperties -> field(ATHENAPROPERTIES_DESCRIPTOR, input.value, ::serializeAthenaPropertiesPatchDocument)
            is ConnectionPropertiesPatch.GlueProperties -> field(GLUEPROPERTIES_DESCRIPTOR, input.value, ::serializeGluePropertiesPatchDocument)
            is ConnectionPropertiesPatch.IamProperties -> field(IAMPROPERTIES_DESCRIPTOR, input.value, ::serializeIamPropertiesPatchDocument)
            is ConnectionPropertiesPatch.RedshiftProperties -> field(REDSHIFTPROPERTIES_DESCRIPTOR, input.value, ::serializeRedshiftPropertiesPatchDocument)
            is ConnectionPropertiesPatch.SparkEmrProperties -> field(SPARKEMRPROPERTIES_DESCRIPTOR, input.value, ::serializeSparkEmrPropertiesPatchDocument)
            is ConnectionPropertiesPatch.S3Properties -> field(S3PROPERTIES_DESCRIPTOR, input.value, ::serializeS3PropertiesPatchDocument)
            is ConnectionPropertiesPatch.SnowflakeProperties -> field(SNOWFLAKEPROPERTIES_DESCRIPTOR, input.value, ::serializeSnowflakePropertiesPatchDocument)
            is ConnectionPropertiesPatch.AmazonQProperties -> field(AMAZONQPROPERTIES_DESCRIPTOR, input.value, ::serializeAmazonQPropertiesPatchDocument)
            is ConnectionPropertiesPatch.MlflowProperties -> field(MLFLOWPROPERTIES_DESCRIPTOR, input.value, ::serializeMlflowPropertiesPatchDocument)
            is ConnectionPropertiesPatch.LakehouseProperties -> field(LAKEHOUSEPROPERTIES_DESCRIPTOR, input.value, ::serializeLakehousePropertiesPatchDocument)
            is ConnectionPropertiesPatch.VpcProperties -> field(VPCPROPERTIES_DESCRIPTOR, input.value, ::serializeVpcPropertiesPatchDocument)
            is ConnectionPropertiesPatch.GitProperties -> field(GITPROPERTIES_DESCRIPTOR, input.value, ::serializeGitPropertiesPatchDocument)
            is ConnectionPropertiesPatch.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
