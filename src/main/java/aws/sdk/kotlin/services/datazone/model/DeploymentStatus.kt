package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a deployment. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class DeploymentStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DeploymentStatus()

    public companion object {
        /**
         * This never fails: every string, known or not, is wrapped unchanged in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): DeploymentStatus = SdkUnknown(value)
    }
}
