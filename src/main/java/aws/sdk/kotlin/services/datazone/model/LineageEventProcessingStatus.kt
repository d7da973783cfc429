/*
 * Holds a lineage event processing status string. fromValue names no cases and wraps each input in
 * SdkUnknown, whose value returns the string as given.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class LineageEventProcessingStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LineageEventProcessingStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): LineageEventProcessingStatus = SdkUnknown(value)
    }
}
