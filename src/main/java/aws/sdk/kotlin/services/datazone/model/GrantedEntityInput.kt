package aws.sdk.kotlin.services.datazone.model

/**
 * The entity that a subscription grant gives.
 */
public sealed class GrantedEntityInput {
    /**
     * Holds ListingRevisionInput, unlike GrantedEntity, which holds ListingRevision.
     */
    public data class Listing(val value: ListingRevisionInput) : GrantedEntityInput()
    public object SdkUnknown : GrantedEntityInput()
}
