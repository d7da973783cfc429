package aws.sdk.kotlin.services.datazone.model

/**
 * The file format of a notebook export. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class FileFormat {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FileFormat()

    public companion object {
        /**
         * Never fails: any string becomes SdkUnknown with its text kept as is.
         */
        public fun fromValue(value: kotlin.String): FileFormat = SdkUnknown(value)
    }
}
