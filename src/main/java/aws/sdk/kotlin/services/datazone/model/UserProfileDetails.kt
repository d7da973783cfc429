/*
 * A sealed choice of profile details: Iam and Sso each wrap their own details type, and SdkUnknown
 * carries none.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The details of a user profile.
 */
public sealed class UserProfileDetails {
    public data class Iam(val value: IamUserProfileDetails) : UserProfileDetails()
    public data class Sso(val value: SsoUserProfileDetails) : UserProfileDetails()
    public object SdkUnknown : UserProfileDetails()
}
