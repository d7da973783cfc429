/*
 * Wraps any status string in SdkUnknown through fromValue; value returns that string, and equality
 * follows the wrapped string.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class ConfigurationStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ConfigurationStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): ConfigurationStatus = SdkUnknown(value)
    }
}
