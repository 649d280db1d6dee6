/*
 * Handles a successful remove-from-wishlist response on the collection screen. It rebuilds the
 * AppStore item list without the removed product, clears the entry's wishlisted state through the
 * activity and passes the message to b(activity).a. Finally it sends product details to i.a_6.G1
 * and h.a_6.w0. The Result and Product come from tags on the tapped view.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class RemoveWishlistObserver(
    private val activity: CollectionActivityV2,
    handler: RemoveWishlistTask,
    private val view: View,
    private val wishList: WishList
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    /**
     * The caller must deliver a RemoveWishListResponse or null, or the cast throws.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onWishlistRemoved(response as RemoveWishListResponse?)
    }

    fun onWishlistRemoved(response: RemoveWishListResponse?) {
        // After the base handling, the filter below matches on product_id alone, so every variant
        // entry of that product leaves the store.
        super.responseIsOkWithSuccessFromSugarServer(response)

        // Remove the wishlisted item from items
        val list = AppStore.ItemStore.instance.getItems()?.filter { items ->
            items.product_id != wishList.product_id.toString()
        }?.toCollection( ArrayList())

        // A store with no item list stays without one, since the filter above then yields null.
        AppStore.ItemStore.instance.setItems(list)

        // Update the wishlist state in the adapter
        val result = view.getTag(R.string.tag_collection) as? Result
        // The Result comes from the view tag and may be null when the tag is missing or of another
        // type.
        activity.unwishlistResult(result)

        // Toast the wishlist removal message
        b(activity).a(response?.message.toString())


        // Wishlist-removed analytics events
        val productList = view.getTag(R.string.tag_wish_list) as Product?

        val product_name = productList?.title
        val variant_name = productList?.variants?.get(0)?.title
        val price = productList?.variants?.get(0)?.price
        // A missing product or variant id becomes the text "null".
        val product_id = productList?.variants?.get(0)?.product_id.toString()
        val compare_price = productList?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
        // "599" with price 449.0 gives 150.0; a null price or compare price gives null.
        val savings_value = if (price != null) compare_price?.minus(price) else null
        // Reads the first resbody entry; an empty response body (the last item removed) gives
        // "null".
        val product_image_url = response?.resbody?.getOrNull(0)?.image?.src.toString()
        val dispatch_days =  productList?.variants?.get(0)?.dispatch_label
        // True only when a dispatch_date exists and isDispatchedDate accepts it.
        var isPreBook: Boolean = false
        val dispatch_date = productList?.variants?.get(0)?.dispatch_date
        if (dispatch_date != null) {
            isPreBook =  activity.isDispatchedDate(dispatch_date)
        }
        val index = activity.getPendingIndex()
        val count = activity.getProductCount()
        val cvresp = activity.getProductsLiveData()?.value
        val cvdata =  cvresp?.cv
        // Member state comes from the products LiveData's current value, so it is null before any
        // value is posted.
        val membership_tier = cvdata?.memberState

        i.a_6.G1(
            activity,
            dispatch_days,
            product_name,
            variant_name,
            product_id,
            compare_price,
            price,
            savings_value,
            "product_collection_screen",
            product_image_url,
            isPreBook,
            index,
            count,
            membership_tier
        )
        // Gets the same product and price fields as the call above, without dispatch, pre-book,
        // position and member data.
        h.a_6.w0(
            activity,
            product_name,
            variant_name,
            product_id,
            compare_price,
            price,
            savings_value,
            "product_collection_screen",
            product_image_url
        )



    }
}
