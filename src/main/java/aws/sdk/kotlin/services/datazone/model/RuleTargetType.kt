/*
 * Keeps a rule target type as its raw string; fromValue wraps every input unchanged in SdkUnknown,
 * so value returns exactly the string given.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class RuleTargetType {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RuleTargetType()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleTargetType = SdkUnknown(value)
    }
}
