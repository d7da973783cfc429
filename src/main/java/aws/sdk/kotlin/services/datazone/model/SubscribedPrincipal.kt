/*
 * Names who subscribes as one of four wrapped kinds (group, IAM principal, project or user) or as
 * the SdkUnknown object, which carries no value.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The principal of a subscription.
 */
public sealed class SubscribedPrincipal {
    public data class Group(val value: SubscribedGroup) : SubscribedPrincipal()
    public data class Iam(val value: SubscribedIamPrincipal) : SubscribedPrincipal()
    public data class Project(val value: SubscribedProject) : SubscribedPrincipal()
    public data class User(val value: SubscribedUser) : SubscribedPrincipal()
    public object SdkUnknown : SubscribedPrincipal()
}
