package aws.sdk.kotlin.services.datazone.model

/**
 * The source of the accounts of an account pool.
 */
public sealed class AccountSource {
    // The code names no variant of this union, so every value is kept as SdkUnknown.
    public object SdkUnknown : AccountSource()
}
