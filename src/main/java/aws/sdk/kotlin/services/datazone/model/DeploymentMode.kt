/*
 * Models a deployment mode as two named objects plus a wrapper for any other string, and each one
 * keeps its wire text in value.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The mode of a deployment.
 */
public sealed class DeploymentMode {
    public abstract val value: kotlin.String

    public object OnCreate : aws.sdk.kotlin.services.datazone.model.DeploymentMode() {
        override val value: kotlin.String = "ON_CREATE"

        override fun toString(): kotlin.String = "OnCreate"
    }

    public object OnDemand : aws.sdk.kotlin.services.datazone.model.DeploymentMode() {
        override val value: kotlin.String = "ON_DEMAND"

        override fun toString(): kotlin.String = "OnDemand"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.datazone.model.DeploymentMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive. Any other text, such as "on_create" or an empty
         * string, becomes SdkUnknown holding that text and does not throw.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.datazone.model.DeploymentMode = when (value) {
            "ON_CREATE" -> aws.sdk.kotlin.services.datazone.model.DeploymentMode.OnCreate
            "ON_DEMAND" -> aws.sdk.kotlin.services.datazone.model.DeploymentMode.OnDemand
            else -> aws.sdk.kotlin.services.datazone.model.DeploymentMode.SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.datazone.model.DeploymentMode> = values

        /**
         * Built on first use and lists only the two named modes, never SdkUnknown.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.datazone.model.DeploymentMode> by lazy {
            listOf(
                OnCreate,
                OnDemand,
            )
        }
    }
}
