package aws.sdk.kotlin.services.datazone.model

/**
 * The configuration of a data source, as a request gives it; SdkUnknown covers unmapped variants.
 */
public sealed class DataSourceConfigurationInput {
    public data class GlueRunConfiguration(val value: GlueRunConfigurationInput) : DataSourceConfigurationInput()

    public data class RedshiftRunConfiguration(val value: RedshiftRunConfigurationInput) : DataSourceConfigurationInput()

    public data class SageMakerRunConfiguration(val value: SageMakerRunConfigurationInput) : DataSourceConfigurationInput()

    /**
     * Unlike the other variants this object holds no value, so nothing of an unmapped
     * configuration is kept.
     */
    public object SdkUnknown : DataSourceConfigurationInput()
}
