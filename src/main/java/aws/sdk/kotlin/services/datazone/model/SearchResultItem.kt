/*
 * Models a search hit as one of two listing kinds or SdkUnknown, with accessors that unwrap the
 * value.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class SearchResultItem {
    public object SdkUnknown : SearchResultItem()
    public data class DataProductListing(val value: DataProductListingItem) : SearchResultItem()

    public data class AssetListing(val value: AssetListingItem) : SearchResultItem()

    /**
     * Throws ClassCastException when this is another variant, including SdkUnknown; the OrNull
     * forms return null instead.
     */
    public fun asDataProductListing(): DataProductListingItem = (this as DataProductListing).value
    public fun asDataProductListingOrNull(): DataProductListingItem? = (this as? DataProductListing)?.value
    public fun asAssetListing(): AssetListingItem = (this as AssetListing).value
    public fun asAssetListingOrNull(): AssetListingItem? = (this as? AssetListing)?.value
}
