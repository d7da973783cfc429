/*
 * Expresses the properties sent when a connection is updated, as a sealed union of twelve
 * data-class members plus SdkUnknown. It has fewer kinds than the input and output unions: there
 * is no HyperPod, SparkGlue or workflows member, so those kinds cannot be patched through this
 * type.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The properties given when a connection is updated, one member per connection kind.
 */
public sealed class ConnectionPropertiesPatch {
    /**
     * Each member wraps the patch type of the kind it is named after; one value holds exactly one
     * of them.
     */
    public data class AmazonQProperties(val value: AmazonQPropertiesPatch) : ConnectionPropertiesPatch()
    public data class AthenaProperties(val value: AthenaPropertiesPatch) : ConnectionPropertiesPatch()
    public data class GitProperties(val value: GitPropertiesPatch) : ConnectionPropertiesPatch()
    public data class GlueProperties(val value: GluePropertiesPatch) : ConnectionPropertiesPatch()
    public data class IamProperties(val value: IamPropertiesPatch) : ConnectionPropertiesPatch()
    public data class LakehouseProperties(val value: LakehousePropertiesPatch) : ConnectionPropertiesPatch()
    public data class MlflowProperties(val value: MlflowPropertiesPatch) : ConnectionPropertiesPatch()
    public data class RedshiftProperties(val value: RedshiftPropertiesPatch) : ConnectionPropertiesPatch()
    public data class S3Properties(val value: S3PropertiesPatch) : ConnectionPropertiesPatch()
    public data class SnowflakeProperties(val value: SnowflakePropertiesPatch) : ConnectionPropertiesPatch()
    public data class SparkEmrProperties(val value: SparkEmrPropertiesPatch) : ConnectionPropertiesPatch()
    public data class VpcProperties(val value: VpcPropertiesPatch) : ConnectionPropertiesPatch()
    /**
     * Object without a value; a when over the union needs this branch to be exhaustive.
     */
    public object SdkUnknown : ConnectionPropertiesPatch()
}
