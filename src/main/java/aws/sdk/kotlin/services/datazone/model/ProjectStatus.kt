package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a project.
 */
public sealed class ProjectStatus {
    public abstract val value: kotlin.String

    /**
     * The only subtype, so projectStatus carries its wire string in value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ProjectStatus()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): ProjectStatus = SdkUnknown(value)
    }
}
