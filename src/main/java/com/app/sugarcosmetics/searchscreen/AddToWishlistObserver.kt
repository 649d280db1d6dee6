/*
 * Handles a successful add-to-wishlist reply on the search screen. The success override casts the
 * reply and passes it to onWishlistSuccess, which runs the base observer's success handling first.
 * It then appends the new product and variant ids to the shared AppStore wishlist list, passes on
 * the server message and refreshes the result on screen. Finally it gathers fields of the result
 * and its first variant for two further calls.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.search.Variants
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddToWishlistObserver(
    private val activity: UpdateSearchScreenActivity,
    handler: AddToWishlistHandler,
    private val wishList:WishList?,
    private val results: Results?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        // The cast expects a WishListResponse or null; any other SugarResponse subtype throws
        // ClassCastException.
        onWishlistSuccess(sugarResponse as WishListResponse?)
    }

    fun onWishlistSuccess(response: WishListResponse?) {
        // A super call reaches the base implementation, not the override above, so it does not
        // loop back here.
        super.responseIsOkWithSuccessFromSugarServer(
            response
        )
        val wishlistItems = CustomerWishlistIdsResponse.WishlistItem().apply {
            // If wishList is null, both ids become the text "null", because toString on a null
            // receiver returns that.
            product_id = wishList?.product_id.toString()
            variant_id = wishList?.variant_id.toString()
        }
        val myWishlistData = AppStore.ItemStore.getItems()
        // There is no duplicate check, and if getItems() returns null nothing is stored.
        myWishlistData?.add(wishlistItems)
        AppStore.accessor.log("Update wishlist" + myWishlistData)
        b(activity).a(response?.message.toString())
        activity.refreshSearchItem(results)
        var tags = activity.formatTags(results?.tags)
        var title1 = results?.title
        // When variants is present it must not be empty, because get(0) on an empty list throws.
        var variantTitle = results?.variants?.get(0)?.title
        var priceId = results?.variants?.get(0)?.id
        var cat = results?.variants?.get(0)?.price
        var productID = results?.id
        var variant : Variants? = results?.variants?.get(0)
        var item_category = results?.product_type
        var item_name = results?.title

        var item_variant = variant?.title
        var item_id = variant?.id
        var price = variant?.price
        var product_id = results?.id
        var product_name = activity.getVariantLabel(variant)
        var item_tags = com.microsoft.clarity.j5.d.f(activity.formatTags(results?.tags))
        var category = results?.product_type
        var compare_at_price = results?.variants?.get(0)?.compare_at_price
        // The compare-at price minus the first variant's price, with a null price counted as 0.0.
        // For 500 and 400 this gives 100.0, and a null compare-at price gives null.
        var discount = compare_at_price?.toDouble()?.minus((results?.variants?.get(0)?.price ?: 0.0))
        val mv = activity.cvLiveData?.value as VellvetteMasterResBody?
        i.k(appCompatActivity,"",category,item_name,item_variant,product_name,item_tags,"search screen",results?.image?.src,compare_at_price?.toDouble(),discount,price?:0.0,false,variant?.sku,item_id,activity.cvPrice,activity.cvDiscount,mv?.cv?.memberState,productID)
        h.f(appCompatActivity,category,item_name,item_variant
            ,product_name,item_tags,"search screen",results?.image?.src,compare_at_price?.toDouble(),discount,price?:0.0)
    }

}
