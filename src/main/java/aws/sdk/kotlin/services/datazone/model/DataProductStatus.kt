/*
 * Maps a wire string to a status: fromValue returns the Created singleton only for exactly
 * "CREATED". It wraps any other string, such as "created", in SdkUnknown and keeps the text.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a data product.
 */
public sealed class DataProductStatus {
    public abstract val value: kotlin.String

    public object Created : DataProductStatus() {
        override val value: kotlin.String = "CREATED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DataProductStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): DataProductStatus = when (value) {
            "CREATED" -> Created
            else -> SdkUnknown(value)
        }
    }
}
