package aws.sdk.kotlin.services.datazone.model

/**
 * A time zone. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class Timezone {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Timezone()

    public companion object {
        /**
         * Keeps the zone name exactly as given; equal strings compare equal.
         */
        public fun fromValue(value: kotlin.String): Timezone = SdkUnknown(value)
    }
}
