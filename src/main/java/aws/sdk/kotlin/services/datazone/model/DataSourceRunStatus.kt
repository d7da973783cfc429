package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a data source run. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DataSourceRunStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DataSourceRunStatus()

    public companion object {
        /**
         * Any string, known or not, becomes an SdkUnknown holding it, so value round-trips.
         */
        public fun fromValue(value: kotlin.String): DataSourceRunStatus = SdkUnknown(value)
    }
}
