/*
 * Reads a JSON union object into one ConnectionPropertiesOutput variant. Each of the sixteen
 * member keys has its own descriptor and a nested document deserializer, and that deserializer's
 * result is wrapped in the matching variant. The object descriptor carries an IgnoreKey trait for
 * "__type", so that key is passed over rather than handled as a member. The local value holds
 * whatever member was read last. An object that yields no member at all ends in a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionPropertiesOutput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionPropertiesOutputDocument(deserializer: Deserializer): ConnectionPropertiesOutput {
    // This stays null until some key is handled, either as a known member or as SdkUnknown, and
    // the final return checks it.
    var value: ConnectionPropertiesOutput? = null
    val amazonQPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amazonQProperties"))
    val athenaPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("athenaProperties"))
    val gitPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitProperties"))
    val gluePropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueProperties"))
    val hyperPodPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hyperPodProperties"))
    val iamPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamProperties"))
    val lakehousePropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lakehouseProperties"))
    val mlflowPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mlflowProperties"))
    val redshiftPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftProperties"))
    val s3PropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Properties"))
    val snowflakePropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snowflakeProperties"))
    val sparkEmrPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkEmrProperties"))
    val sparkGluePropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkGlueProperties"))
    val vpcPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcProperties"))
    val workflowsMwaaPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowsMwaaProperties"))
    val workflowsServerlessPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("workflowsServerlessProperties"))
    // Because of IgnoreKey("__type"), input like {"__type":"x","s3Properties":{...}} yields
    // S3Properties and not SdkUnknown, since the "__type" key never reaches the else branch.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(amazonQPropertiesDescriptor)
        field(athenaPropertiesDescriptor)
        field(gitPropertiesDescriptor)
        field(gluePropertiesDescriptor)
        field(hyperPodPropertiesDescriptor)
        field(iamPropertiesDescriptor)
        field(lakehousePropertiesDescriptor)
        field(mlflowPropertiesDescriptor)
        field(redshiftPropertiesDescriptor)
        field(s3PropertiesDescriptor)
        field(snowflakePropertiesDescriptor)
        field(sparkEmrPropertiesDescriptor)
        field(sparkGluePropertiesDescriptor)
        field(vpcPropertiesDescriptor)
        field(workflowsMwaaPropertiesDescriptor)
        field(workflowsServerlessPropertiesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The label makes the null branch break out of this while loop itself, not just the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                amazonQPropertiesDescriptor.index -> {
                    // The nested call reads the member's object from the same deserializer at its
                    // current position. Each branch assigns value and does not check for an
                    // earlier one, so if two member keys appear, the later one replaces the first.
                    value = ConnectionPropertiesOutput.AmazonQProperties(deserializeAmazonQPropertiesOutputDocument(deserializer))
                }
                athenaPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.AthenaProperties(deserializeAthenaPropertiesOutputDocument(deserializer))
                }
                gitPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.GitProperties(deserializeGitPropertiesOutputDocument(deserializer))
                }
                gluePropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.GlueProperties(deserializeGluePropertiesOutputDocument(deserializer))
                }
                hyperPodPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.HyperPodProperties(deserializeHyperPodPropertiesOutputDocument(deserializer))
                }
                iamPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.IamProperties(deserializeIamPropertiesOutputDocument(deserializer))
                }
                lakehousePropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.LakehouseProperties(deserializeLakehousePropertiesOutputDocument(deserializer))
                }
                mlflowPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.MlflowProperties(deserializeMlflowPropertiesOutputDocument(deserializer))
                }
                redshiftPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.RedshiftProperties(deserializeRedshiftPropertiesOutputDocument(deserializer))
                }
                s3PropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.S3Properties(deserializeS3PropertiesOutputDocument(deserializer))
                }
                snowflakePropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.SnowflakeProperties(deserializeSnowflakePropertiesOutputDocument(deserializer))
                }
                sparkEmrPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.SparkEmrProperties(deserializeSparkEmrPropertiesOutputDocument(deserializer))
                }
                sparkGluePropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.SparkGlueProperties(deserializeSparkGluePropertiesOutputDocument(deserializer))
                }
                vpcPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.VpcProperties(deserializeVpcPropertiesOutputDocument(deserializer))
                }
                workflowsMwaaPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.WorkflowsMwaaProperties(deserializeWorkflowsMwaaPropertiesOutputDocument(deserializer))
                }
                workflowsServerlessPropertiesDescriptor.index -> {
                    value = ConnectionPropertiesOutput.WorkflowsServerlessProperties(deserializeWorkflowsServerlessPropertiesOutputDocument(deserializer))
                }
                // A null index means the union object has no keys left to read.
                null -> break@loop
                else -> {
                    // unrecognised union member: skip its value and record it as unknown
                    skipValue()
                    // A later known member still overwrites this. For example,
                    // {"newKind":{},"s3Properties":{}} gives S3Properties, while the reverse key
                    // order gives SdkUnknown.
                    value = ConnectionPropertiesOutput.SdkUnknown
                }
            }
        }
    }

    // An empty object {}, or one holding only "__type", never assigns value, so this line throws
    // instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ConnectionPropertiesOutput")
}
