/*
 * Wraps a job run mode string. fromValue puts every input into SdkUnknown, the only subclass, so
 * two results compare equal exactly when their strings do.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class JobRunMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobRunMode()

    public companion object {
        public fun fromValue(value: kotlin.String): JobRunMode = SdkUnknown(value)
    }
}
