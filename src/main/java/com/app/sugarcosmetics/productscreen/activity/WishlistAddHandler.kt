/*
 * Sends the add-to-wishlist request through analyticsViewModel.l and observes the result with a
 * WishlistAddObserver. The same WishList is passed along so the observer can record its product
 * and variant ids.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class WishlistAddHandler(private val activity: SwatchesShadeActivity, private val wishList: WishList?) :
    SugarHttpHandler(activity) {

    override fun execute() {
        val wishlistEnableLiveData = activity.analyticsViewModel.l(wishList)
        wishlistEnableLiveData?.observe(activity, WishlistAddObserver(activity, this, wishList))
    }

}
