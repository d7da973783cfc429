package aws.sdk.kotlin.services.datazone.model

/**
 * The overall status of the environment deployments of a project.
 */
public sealed class OverallDeploymentStatus {
    public abstract val value: kotlin.String

    /**
     * The only subtype. Every deployment status is kept as SdkUnknown with its wire string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OverallDeploymentStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): OverallDeploymentStatus = SdkUnknown(value)
    }
}
