/*
 * Models the properties of an existing connection as a sealed union with sixteen data-class
 * members, one per connection kind, plus the SdkUnknown object. Each member holds exactly one
 * output value, so a connection's properties are of one kind at a time. Callers branch with when
 * and must list SdkUnknown for the match to be exhaustive.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The properties of a connection, one member per connection kind.
 */
public sealed class ConnectionPropertiesOutput {
    /**
     * Data class: two AmazonQProperties are equal when their wrapped outputs are equal.
     */
    public data class AmazonQProperties(val value: AmazonQPropertiesOutput) : ConnectionPropertiesOutput()
    public data class AthenaProperties(val value: AthenaPropertiesOutput) : ConnectionPropertiesOutput()
    public data class GitProperties(val value: GitPropertiesOutput) : ConnectionPropertiesOutput()
    public data class GlueProperties(val value: GluePropertiesOutput) : ConnectionPropertiesOutput()
    public data class HyperPodProperties(val value: HyperPodPropertiesOutput) : ConnectionPropertiesOutput()
    public data class IamProperties(val value: IamPropertiesOutput) : ConnectionPropertiesOutput()
    public data class LakehouseProperties(val value: LakehousePropertiesOutput) : ConnectionPropertiesOutput()
    public data class MlflowProperties(val value: MlflowPropertiesOutput) : ConnectionPropertiesOutput()
    public data class RedshiftProperties(val value: RedshiftPropertiesOutput) : ConnectionPropertiesOutput()
    public data class S3Properties(val value: S3PropertiesOutput) : ConnectionPropertiesOutput()
    public data class SnowflakeProperties(val value: SnowflakePropertiesOutput) : ConnectionPropertiesOutput()
    public data class SparkEmrProperties(val value: SparkEmrPropertiesOutput) : ConnectionPropertiesOutput()
    public data class SparkGlueProperties(val value: SparkGluePropertiesOutput) : ConnectionPropertiesOutput()
    public data class VpcProperties(val value: VpcPropertiesOutput) : ConnectionPropertiesOutput()
    public data class WorkflowsMwaaProperties(val value: WorkflowsMwaaPropertiesOutput) : ConnectionPropertiesOutput()
    public data class WorkflowsServerlessProperties(val value: WorkflowsServerlessPropertiesOutput) : ConnectionPropertiesOutput()
    /**
     * A shared object without a value, so it cannot carry the content of the connection's
     * properties.
     */
    public object SdkUnknown : ConnectionPropertiesOutput()
}
