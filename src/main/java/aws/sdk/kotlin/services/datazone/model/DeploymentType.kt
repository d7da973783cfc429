package aws.sdk.kotlin.services.datazone.model

/**
 * The type of a deployment. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DeploymentType {
    public abstract val value: kotlin.String

    /**
     * This is a data class, so instances with the same value compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeploymentType()

    public companion object {
        public fun fromValue(value: kotlin.String): DeploymentType = SdkUnknown(value)
    }
}
