package aws.sdk.kotlin.services.datazone.model

/**
 * The parameters of an environment action; the code maps no variant yet, so every value is SdkUnknown.
 */
public sealed class ActionParameters {
    /**
     * A single object, so all unmapped values are equal and cannot be told apart.
     */
    public object SdkUnknown : ActionParameters()
}
