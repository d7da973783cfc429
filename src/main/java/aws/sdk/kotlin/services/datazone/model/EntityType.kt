package aws.sdk.kotlin.services.datazone.model

/**
 * The type of an entity whose attributes metadata is put. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class EntityType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : EntityType()

    public companion object {
        /**
         * fromValue(x).value always equals x, since the only case stores its input.
         */
        public fun fromValue(value: kotlin.String): EntityType = SdkUnknown(value)
    }
}
