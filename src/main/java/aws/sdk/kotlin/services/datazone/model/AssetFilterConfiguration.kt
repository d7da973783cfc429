package aws.sdk.kotlin.services.datazone.model

/**
 * The configuration of an asset filter; SdkUnknown covers unmapped variants.
 */
public sealed class AssetFilterConfiguration {
    /**
     * A data class, so two values are equal when their value members are equal.
     */
    public data class ColumnConfiguration(val value: ColumnFilterConfiguration) : AssetFilterConfiguration()

    public object SdkUnknown : AssetFilterConfiguration()
}
