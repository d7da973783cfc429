/*
 * Holds one kind of listed item: an asset listing, a product listing, or the SdkUnknown object,
 * which carries no value.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * The item of a subscribed listing.
 */
public sealed class SubscribedListingItem {
    public data class AssetListing(val value: SubscribedAssetListing) : SubscribedListingItem()
    public data class ProductListing(val value: SubscribedProductListing) : SubscribedListingItem()
    public object SdkUnknown : SubscribedListingItem()
}
