/*
 * Stores a rule type as its raw string, since fromValue maps each input to an SdkUnknown holding
 * that string.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class RuleType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RuleType()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleType = SdkUnknown(value)
    }
}
