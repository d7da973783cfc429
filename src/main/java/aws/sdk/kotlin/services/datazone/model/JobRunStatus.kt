/*
 * Holds a job run status string. SdkUnknown is the only subclass, so fromValue wraps whatever
 * string it gets, and value returns it unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class JobRunStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobRunStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): JobRunStatus = SdkUnknown(value)
    }
}
