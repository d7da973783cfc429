/*
 * Keeps a scope selection mode as its raw string; every input to fromValue becomes SdkUnknown, and
 * two results with equal strings compare equal.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class RuleScopeSelectionMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RuleScopeSelectionMode()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleScopeSelectionMode = SdkUnknown(value)
    }
}
