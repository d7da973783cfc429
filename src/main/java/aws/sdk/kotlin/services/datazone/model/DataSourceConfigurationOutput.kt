/*
 * Each of the three named variants wraps one run configuration in value. SdkUnknown is a single
 * object with no payload, so an unrecognized configuration keeps none of its contents.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The configuration of a data source; SdkUnknown covers unmapped variants.
 */
public sealed class DataSourceConfigurationOutput {
    public data class GlueRunConfiguration(val value: GlueRunConfigurationOutput) : DataSourceConfigurationOutput()

    public data class RedshiftRunConfiguration(val value: RedshiftRunConfigurationOutput) : DataSourceConfigurationOutput()

    public data class SageMakerRunConfiguration(val value: SageMakerRunConfigurationOutput) : DataSourceConfigurationOutput()

    public object SdkUnknown : DataSourceConfigurationOutput()
}
