package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a data source run. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DataSourceRunType {
    public abstract val value: kotlin.String

    /**
     * A data class, so two values wrapping equal strings compare equal under ==.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataSourceRunType()

    public companion object {
        public fun fromValue(value: kotlin.String): DataSourceRunType = SdkUnknown(value)
    }
}
