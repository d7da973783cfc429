/*
 * Holds a rule action as its raw string: fromValue wraps any input in SdkUnknown, so
 * fromValue("a").value is "a".
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class RuleAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RuleAction()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleAction = SdkUnknown(value)
    }
}
