/*
 * Holds a job type string. fromValue has no named cases to match, so fromValue("abc").value is
 * "abc", and data-class equality compares that string.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class JobType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : JobType()

    public companion object {
        public fun fromValue(value: kotlin.String): JobType = SdkUnknown(value)
    }
}
