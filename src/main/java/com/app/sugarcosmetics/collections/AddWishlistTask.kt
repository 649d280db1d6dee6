/*
 * Starts an add-to-wishlist request through the activity's wishlist view model and observes the
 * returned LiveData with an AddWishlistObserver; a null LiveData means nothing is observed.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddWishlistTask(
    private val activity: CollectionActivityV2,
    private val wishList: WishList?,
    private val view: View
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.peekWishlistViewModel().addToWishlist(wishList)?.observe(
            activity,
            AddWishlistObserver(
                activity, this, wishList, view
            )
        )
    }
}
