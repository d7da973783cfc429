/*
 * Writes a ConnectionPropertiesInput union value as a JSON object with exactly one member. That
 * member's key names the variant that is set, and its value comes from that variant's own document
 * serializer. The field descriptors are created inside the function and all registered in one
 * object descriptor. The struct block then picks the single descriptor that matches the runtime
 * subtype. The unknown variant is rejected with an exception and is never written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionPropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a whole object at the serializer's current position. For example, a GitProperties value
 * becomes {"gitProperties": {...}}, with the inner object written by
 * serializeGitPropertiesInputDocument from input.value.
 */
fun serializeConnectionPropertiesInputDocument(serializer: Serializer, input: ConnectionPropertiesInput) {
    // Each descriptor pairs a wire key with SerialKind.Struct, because every variant carries a
    // nested structure rather than a scalar. These are local values, so they are rebuilt on every
    // call and not shared between calls.
    val AMAZONQPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonQProperties"))
    val ATHENAPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("athenaProperties"))
    val GITPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitProperties"))
    val GLUEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueProperties"))
    val HYPERPODPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hyperPodProperties"))
    val IAMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamProperties"))
    val LAKEHOUSEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lakehouseProperties"))
    val MLFLOWPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlflowProperties"))
    val REDSHIFTPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftProperties"))
    val S3PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Properties"))
    val SNOWFLAKEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snowflakeProperties"))
    val SPARKEMRPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkEmrProperties"))
    val SPARKGLUEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkGlueProperties"))
    val VPCPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcProperties"))
    val WORKFLOWSMWAAPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowsMwaaProperties"))
    val WORKFLOWSSERVERLESSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowsServerlessProperties"))

    // Registers all 16 possible members, so the object descriptor covers every variant even though
    // only one is emitted. Adding a variant needs three matching steps: a descriptor above, a
    // registration here, and a branch below. Registration order does not decide which member is
    // written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMAZONQPROPERTIES_DESCRIPTOR)
        field(ATHENAPROPERTIES_DESCRIPTOR)
        field(GITPROPERTIES_DESCRIPTOR)
        field(GLUEPROPERTIES_DESCRIPTOR)
        field(HYPERPODPROPERTIES_DESCRIPTOR)
        field(IAMPROPERTIES_DESCRIPTOR)
        field(LAKEHOUSEPROPERTIES_DESCRIPTOR)
        field(MLFLOWPROPERTIES_DESCRIPTOR)
        field(REDSHIFTPROPERTIES_DESCRIPTOR)
        field(S3PROPERTIES_DESCRIPTOR)
        field(SNOWFLAKEPROPERTIES_DESCRIPTOR)
        field(SPARKEMRPROPERTIES_DESCRIPTOR)
        field(SPARKGLUEPROPERTIES_DESCRIPTOR)
        field(VPCPROPERTIES_DESCRIPTOR)
        field(WORKFLOWSMWAAPROPERTIES_DESCRIPTOR)
        field(WORKFLOWSSERVERLESSPROPERTIES_DESCRIPTOR)
    }

    // serializeStruct opens the object, runs this block and then closes it, so the single field
    // written inside lands between the braces.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Dispatch on the runtime subtype writes exactly one field, which keeps the union to one
        // member. Branch order does not matter because each input matches only one subtype check.
        // SdkUnknown has no descriptor and no value serializer here, so it raises
        // SerializationException instead of producing an empty object.
        when (input) {
            is ConnectionPropertiesInput.AthenaProperties -> field(ATHENAPROPERTIES_DESCRIPTOR, input.value, ::serializeAthenaPropertiesInputDocument)
            is ConnectionPropertiesInput.GlueProperties -> field(GLUEPROPERTIES_DESCRIPTOR, input.value, ::serializeGluePropertiesInputDocument)
            is ConnectionPropertiesInput.HyperPodProperties -> field(HYPERPODPROPERTIES_DESCRIPTOR, input.value, ::serializeHyperPodPropertiesInputDocument)
            is ConnectionPropertiesInput.IamProperties -> field(IAMPROPERTIES_DESCRIPTOR, input.value, ::serializeIamPropertiesInputDocument)
            is ConnectionPropertiesInput.RedshiftProperties -> field(REDSHIFTPROPERTIES_DESCRIPTOR, input.value, ::serializeRedshiftPropertiesInputDocument)
            is ConnectionPropertiesInput.SparkEmrProperties -> field(SPARKEMRPROPERTIES_DESCRIPTOR, input.value, ::serializeSparkEmrPropertiesInputDocument)
            is ConnectionPropertiesInput.SparkGlueProperties -> field(SPARKGLUEPROPERTIES_DESCRIPTOR, input.value, ::serializeSparkGluePropertiesInputDocument)
            is ConnectionPropertiesInput.S3Properties -> field(S3PROPERTIES_DESCRIPTOR, input.value, ::serializeS3PropertiesInputDocument)
            is ConnectionPropertiesInput.SnowflakeProperties -> field(SNOWFLAKEPROPERTIES_DESCRIPTOR, input.value, ::serializeSnowflakePropertiesInputDocument)
            is ConnectionPropertiesInput.AmazonQProperties -> field(AMAZONQPROPERTIES_DESCRIPTOR, input.value, ::serializeAmazonQPropertiesInputDocument)
            is ConnectionPropertiesInput.MlflowProperties -> field(MLFLOWPROPERTIES_DESCRIPTOR, input.value, ::serializeMlflowPropertiesInputDocument)
            is ConnectionPropertiesInput.WorkflowsMwaaProperties -> field(WORKFLOWSMWAAPROPERTIES_DESCRIPTOR, input.value, ::serializeWorkflowsMwaaPropertiesInputDocument)
            is ConnectionPropertiesInput.WorkflowsServerlessProperties -> field(WORKFLOWSSERVERLESSPROPERTIES_DESCRIPTOR, input.value, ::serializeWorkflowsServerlessPropertiesInputDocument)
            is ConnectionPropertiesInput.LakehouseProperties -> field(LAKEHOUSEPROPERTIES_DESCRIPTOR, input.value, ::serializeLakehousePropertiesInputDocument)
            is ConnectionPropertiesInput.VpcProperties -> field(VPCPROPERTIES_DESCRIPTOR, input.value, ::serializeVpcPropertiesInputDocument)
            is ConnectionPropertiesInput.GitProperties -> field(GITPROPERTIES_DESCRIPTOR, input.value, ::serializeGitPropertiesInputDocument)
            is ConnectionPropertiesInput.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
