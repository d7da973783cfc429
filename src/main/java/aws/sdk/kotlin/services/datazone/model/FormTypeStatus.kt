package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a form type. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class FormTypeStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FormTypeStatus()

    public companion object {
        /**
         * Never throws; every string, recognised or not, becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): FormTypeStatus = SdkUnknown(value)
    }
}
