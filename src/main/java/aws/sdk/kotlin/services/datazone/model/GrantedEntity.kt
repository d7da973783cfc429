package aws.sdk.kotlin.services.datazone.model

/**
 * The entity that a subscription grant is for.
 */
public sealed class GrantedEntity {
    public data class Listing(val value: ListingRevision) : GrantedEntity()
    /**
     * A single object, so an unrecognised member keeps none of its content.
     */
    public object SdkUnknown : GrantedEntity()
}
