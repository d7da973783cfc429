package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a data source error. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DataSourceErrorType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DataSourceErrorType()

    public companion object {
        /**
         * Never throws, and any input string is wrapped and kept as value.
         */
        public fun fromValue(value: kotlin.String): DataSourceErrorType = SdkUnknown(value)
    }
}
