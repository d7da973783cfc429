package aws.sdk.kotlin.services.datazone.model

/**
 * The state of an OpenLineage run.
 */
public sealed class OpenLineageRunState {
    public abstract val value: kotlin.String

    /**
     * The only subtype, so eventType always carries its wire string in value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OpenLineageRunState()

    public companion object {
        // The code names no wire value of this enum, so every value is kept as SdkUnknown.
        public fun fromValue(value: kotlin.String): OpenLineageRunState = SdkUnknown(value)
    }
}
