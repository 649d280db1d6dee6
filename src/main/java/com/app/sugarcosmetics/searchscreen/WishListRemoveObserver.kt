/*
 * After a successful removal, passes the server message on and updates the activity's wishlist
 * state from the Results tagged on the view. It then reports the first variant's details to i.H1
 * and h.w0.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class WishListRemoveObserver(
    private val activity: SearchScreenActivity,
    listener: WishListRemoveHandler?,
    private val view: View
) : SugarBlockingUiNetworkObserver<RemoveWishListResponse>(activity, listener!!) {

    override fun responseIsOkWithSuccessFromSugarServer(response: RemoveWishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        b(activity).a(response?.message.toString())
        // If no tag is set, the tag is null and updateWishlistState receives null.
        val tag = view.getTag(R.string.tag_wish_list) as Results?
        activity.updateWishlistState(tag)
        val proTitle = tag?.title
        val variantTitle = tag?.variants?.get(0)?.title
        val unitPrice = tag?.variants?.get(0)?.price
        val productVariantID = tag?.variants?.get(0)?.product_id

        val mrp = tag?.variants?.get(0)?.compare_at_price?.toDouble()
        // For example, compare_at_price 499 and price 399 give a revenue of 100.0; if either value
        // is missing, revenue is null.
        val revenue = unitPrice?.let { mrp?.minus(it) }
        // The image comes from the first entry of the response body, not from the tag.
        val image = response?.resbody?.get(0)?.image?.src.toString()
        i.H1(activity,"",proTitle,variantTitle,productVariantID.toString(),mrp,unitPrice,revenue,
            "product_collection_screen", image, false)
        h.w0(activity,proTitle,variantTitle,productVariantID.toString(),mrp,unitPrice,revenue,
        "product_collection_screen", image)

    }
}
