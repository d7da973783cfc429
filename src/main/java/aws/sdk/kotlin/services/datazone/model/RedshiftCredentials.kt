/*
 * A sealed union: a value is exactly one of a secret ARN string, a UsernamePassword model, or
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The credentials of an Amazon Redshift connection.
 */
public sealed class RedshiftCredentials {
    public data class SecretArn(val value: kotlin.String) : RedshiftCredentials()
    public data class UsernamePassword(val value: aws.sdk.kotlin.services.datazone.model.UsernamePassword) : RedshiftCredentials()
    public object SdkUnknown : RedshiftCredentials()
}
