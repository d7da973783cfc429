/*
 * Request-side counterpart of SubscribedPrincipal. Each of its four cases wraps the matching Input
 * class and SdkUnknown carries no value, so an exhaustive when must cover all five cases or use
 * else.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The principal of a subscription request.
 */
public sealed class SubscribedPrincipalInput {
    public data class Group(val value: SubscribedGroupInput) : SubscribedPrincipalInput()
    public data class Iam(val value: SubscribedIamPrincipalInput) : SubscribedPrincipalInput()
    public data class Project(val value: SubscribedProjectInput) : SubscribedPrincipalInput()
    public data class User(val value: SubscribedUserInput) : SubscribedPrincipalInput()
    public object SdkUnknown : SubscribedPrincipalInput()
}
