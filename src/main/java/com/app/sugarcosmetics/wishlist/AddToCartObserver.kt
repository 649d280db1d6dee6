/*
 * Handles the result of an add-to-cart request started from the wish list. On success it swaps the
 * tapped icon, posts an empty cart quantity, sends tracking calls built from the product's first
 * variant, and then reloads the wish list. On failure it shows the server's message.
 */
package com.app.sugarcosmetics.wishlist

import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddToCartObserver(
    private val activity: WishListActivity,
    task: AddToCartTask,
    private val view: AppCompatImageView,
    private val body: GetWishListResponseBody?
) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity, task) {

    override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        activity.changeIconToCartAdded(view)
        // Posts a newly constructed CartQuantity with its default values, not a count taken from
        // the response.
        activity.postAddToCartResponse(CartQuantity())
        h.y(
            activity,
            "add_to_cart",
            "product_collection_screen",
            "collection_card_button_tapped"
        )

        // Each value below comes from body and its first variant only; a null body or a null
        // variants list gives null here instead of failing.
        val productName = body?.title
        val variantTitle = body?.variants?.get(0)?.title
        val productKey = body?.id
        val gender = body?.product_type
        val price = body?.variants?.get(0)?.price
        activity.setVariantDetails(body?.variants?.get(0))
        val type = d.f(d.e())
        val variantCount = body?.variants?.size
        val compareAtPrice = activity.parsePrice(body?.variants?.get(0)?.compare_at_price)
        // JvmSuppressWildcards keeps the Java-visible type as List<Object>; the list is passed
        // empty.
        val extraTrackData1 = mutableListOf<@JvmSuppressWildcards Any>()
        val dispatchLabel = body?.variants?.get(0)?.dispatch_label
        val dispatchDate = body?.variants?.get(0)?.dispatch_date
        // isSameDay is only called when a dispatch date exists; without one the flag is false.
        val isSameDayDispatch = if (dispatchDate != null) activity.isSameDay(dispatchDate) else false

        // String templates turn a null name, key or type into the text "null", and a missing price
        // is sent as 0.0.
        com.microsoft.clarity.q5.b.d(
            this.appCompatActivity,
            "$productName",
            "$productKey",
            price ?: 0.0,
            "$type"
        )

        val variantId = body?.variants?.get(0)?.id
        i.j(
            "Wishlist screen",
            productName,
            variantTitle,
            productKey,
            gender,
            price,
            type,
            compareAtPrice,
            extraTrackData1,
            0.0,
            0,
            "",
            isSameDayDispatch,
            dispatchLabel,
            variantId,
            remainingCredits = activity.getPoints(),
            repeatStatus = activity.repeatStatus,
            userType = activity.vellvetteValue?.value?.cv?.memberState,
            vellvetteSubStatus = null,
            userCohort = activity.appUserCohort
        )
        // Runs last, after every tracking value has been read from body.
        activity.refreshWishList()
    }

    override fun responseIsOkWithFailFromSugarServer(response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        // toString on a null response or null message yields the text "null", so some message is
        // always shown.
        val msg = response?.message.toString()
        b(activity).a(msg)
    }
}
