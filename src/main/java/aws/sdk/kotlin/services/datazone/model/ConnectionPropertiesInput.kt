/*
 * Represents the properties of a connection being created as a closed union: exactly one of
 * sixteen data-class members, each wrapping the input type for one connection kind, or the
 * SdkUnknown object. Because the class is sealed, a when over it is exhaustive only when
 * SdkUnknown is handled too. Each member's equality and hashCode come from its wrapped value.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The properties given when a connection is created, one member per connection kind.
 */
public sealed class ConnectionPropertiesInput {
    /**
     * Wraps an AmazonQPropertiesInput; the other members follow the same pattern with their own
     * input type.
     */
    public data class AmazonQProperties(val value: AmazonQPropertiesInput) : ConnectionPropertiesInput()
    public data class AthenaProperties(val value: AthenaPropertiesInput) : ConnectionPropertiesInput()
    public data class GitProperties(val value: GitPropertiesInput) : ConnectionPropertiesInput()
    public data class GlueProperties(val value: GluePropertiesInput) : ConnectionPropertiesInput()
    public data class HyperPodProperties(val value: HyperPodPropertiesInput) : ConnectionPropertiesInput()
    public data class IamProperties(val value: IamPropertiesInput) : ConnectionPropertiesInput()
    public data class LakehouseProperties(val value: LakehousePropertiesInput) : ConnectionPropertiesInput()
    public data class MlflowProperties(val value: MlflowPropertiesInput) : ConnectionPropertiesInput()
    public data class RedshiftProperties(val value: RedshiftPropertiesInput) : ConnectionPropertiesInput()
    public data class S3Properties(val value: S3PropertiesInput) : ConnectionPropertiesInput()
    public data class SnowflakeProperties(val value: SnowflakePropertiesInput) : ConnectionPropertiesInput()
    public data class SparkEmrProperties(val value: SparkEmrPropertiesInput) : ConnectionPropertiesInput()
    public data class SparkGlueProperties(val value: SparkGluePropertiesInput) : ConnectionPropertiesInput()
    public data class VpcProperties(val value: VpcPropertiesInput) : ConnectionPropertiesInput()
    public data class WorkflowsMwaaProperties(val value: WorkflowsMwaaPropertiesInput) : ConnectionPropertiesInput()
    public data class WorkflowsServerlessProperties(val value: WorkflowsServerlessPropertiesInput) : ConnectionPropertiesInput()
    /**
     * A singleton with no payload, so it keeps nothing of an unrecognized member, and all such
     * cases compare equal.
     */
    public object SdkUnknown : ConnectionPropertiesInput()
}
