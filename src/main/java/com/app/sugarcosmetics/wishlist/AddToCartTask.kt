/*
 * Starts an add-to-cart request through the activity's view model and observes the result with
 * AddToCartObserver, passing on the icon view and wish-list body that the success path needs.
 */
package com.app.sugarcosmetics.wishlist

import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartTask(
    private val activity: WishListActivity,
    private val product: SingleProduct,
    private val view: AppCompatImageView,
    private val body: GetWishListResponseBody?
) : SugarHttpHandler(activity) {

    override fun execute() {
        // If addToCart returns null, nothing is observed and no result handling runs.
        val liveData = activity.viewModel.addToCart(product)
        liveData?.observe(activity, AddToCartObserver(activity, this, view, body))
    }
}
