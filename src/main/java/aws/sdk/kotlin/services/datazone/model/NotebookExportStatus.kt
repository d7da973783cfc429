package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a notebook export. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class NotebookExportStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : NotebookExportStatus()

    public companion object {
        /**
         * Never fails: every input becomes SdkUnknown carrying the string unchanged in value.
         */
        public fun fromValue(value: kotlin.String): NotebookExportStatus = SdkUnknown(value)
    }
}
