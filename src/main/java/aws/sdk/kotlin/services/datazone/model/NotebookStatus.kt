package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a notebook. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class NotebookStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NotebookStatus()

    public companion object {
        /**
         * Never fails: every input is kept as SdkUnknown with its value intact.
         */
        public fun fromValue(value: kotlin.String): NotebookStatus = SdkUnknown(value)
    }
}
