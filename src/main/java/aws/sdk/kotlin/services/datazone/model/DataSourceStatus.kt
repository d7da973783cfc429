package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a data source. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DataSourceStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DataSourceStatus()

    public companion object {
        /**
         * Never throws, and the input string is kept and returned by value.
         */
        public fun fromValue(value: kotlin.String): DataSourceStatus = SdkUnknown(value)
    }
}
