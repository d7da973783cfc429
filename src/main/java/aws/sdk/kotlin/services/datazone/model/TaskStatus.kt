package aws.sdk.kotlin.services.datazone.model

/**
 * The status of a task. The code names no wire value yet, so each one is kept as SdkUnknown.
 */
public sealed class TaskStatus {
    public abstract val value: kotlin.String

    /**
     * Equality follows the wrapped string, as SdkUnknown is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TaskStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): TaskStatus = SdkUnknown(value)
    }
}
