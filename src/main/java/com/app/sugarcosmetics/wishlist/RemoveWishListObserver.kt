/*
 * After the base success handling, this observer removes the product from the cached wishlist ids
 * in AppStore.ItemStore, gives the server's returned list to the screen's adapter and sets the
 * header from that list's size. It then shows the response message through b and sends details of
 * the removed product's first variant, with the activity's positions and member state, to i.G1 and
 * h.w0. The removed product's id comes from wishList, and its other details come from body.
 */
package com.app.sugarcosmetics.wishlist

import android.view.View
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.n8.o
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

// Updates the wishlist screen and the stored wishlist ids after an item was removed, then logs the removal.
class RemoveWishListObserver(private val activity: WishListActivity,
                                                            handler: WishListLoadHandler,
                                                            private val body: GetWishListResponseBody?,
                                                            private val wishList: WishList
                                ) :
    SugarBlockingUiNetworkObserver<RemoveWishListResponse>(activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: RemoveWishListResponse?) {

        val removeResponse = sugarResponse


        super.responseIsOkWithSuccessFromSugarServer(sugarResponse)
        // Keeps every cached entry whose product_id differs from the removed id as a string, so
        // repeated entries all go; for example, ids 11, 12, 11 with 11 removed leave 12.
        var list = AppStore.ItemStore.items
        val items = list?.filter {
            it.product_id != wishList.product_id.toString()
        }
        // When the cached items are null, filter yields null and the cached items stay null.
        val listItems = items as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
        AppStore.ItemStore.items = listItems
        // The call is skipped when the adapter is null; the server's list is passed to g even when
        // it is null.
        activity.activityWishListBinding.N.let {
            (it.adapter as o?)?.g(removeResponse?.resbody)
        }
        // A null or empty list makes K visible and shows the plain title; otherwise the count is
        // appended, so a size of 1 gives "My Wishlist (1 Item)" and 3 gives "My Wishlist (3
        // Items)".
        if (removeResponse?.resbody != null && removeResponse?.resbody!!.size != 0) {
            activity.activityWishListBinding.K.visibility = View.GONE
            activity.activityWishListBinding.T.text = "My Wishlist (" + if (removeResponse?.resbody!!.size == 1) {
                "${removeResponse?.resbody!!.size} Item"
            } else {
                "${removeResponse?.resbody!!.size} Items"
            } + ")"



        }
        else
        {
            activity.activityWishListBinding.K.visibility = View.VISIBLE
            activity.activityWishListBinding.T.text = "My Wishlist"

        }
        b(activity).a("${removeResponse?.message}")


        // These values come from body and its first variant, and each one is null when body is
        // null.
        val parentItemName=body?.title
        val variantName = body?.variants?.get(0)?.title
        val sellingPrice = body?.variants?.get(0)?.price
        val productId = body?.variants?.get(0)?.product_id
        val originalPrice = body?.variants?.get(0)?.compare_at_price?.toDouble()
        // The discount is the compare-at price minus the selling price, so 500 and 400 give 100.0;
        // it stays null when either price is missing.
        var discount: Double? = null
        if (sellingPrice != null) {
            discount = originalPrice?.minus(sellingPrice)
        }

        val pImage = body?.image?.src.toString()

        val collection =body?.variants?.get(0)?.dispatch_label
        val dispatch_date =body?.variants?.get(0)?.dispatch_date

        var isPreOrder = false
        if (dispatch_date != null) {
            isPreOrder = activity.isPreOrderDate(dispatch_date)
        }
        val productPosition=activity.getProductPosition()
        val locationPosition=activity.getLocationPosition()

        // Both calls get the same product fields and "wishlist_screen"; only i.G1 also gets the
        // collection label, pre-order flag, positions and member state.
        i.G1(
            activity,
            collection,
            parentItemName,
            variantName,
            productId.toString(),
            originalPrice,
            sellingPrice,
            discount,
            "wishlist_screen",
            pImage,
            isPreOrder,
            productPosition,
            locationPosition,
            activity.vellvetteMasterLiveData?.value?.cv?.memberState
        )
        h.w0(
            activity,
            parentItemName,
            variantName,
            productId.toString(),
            originalPrice,
            sellingPrice,
            discount,
            "wishlist_screen",
            pImage
        )

    }
}
