/*
 * Asks the activity's analytics helper to remove one wish-list entry. It then subscribes a
 * WishListRemoveObserver that keeps the clicked view so it can read the product tagged on it.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class WishListRemoveHandler(private val activity: SearchScreenActivity, private val wishList: WishList?, private val view: View) : SugarHttpHandler(activity) {
    protected override fun execute() {
        val data = activity.analyticsHelper.removeFromWishList(wishList!!)
        data?.observe(activity, WishListRemoveObserver(activity, this, view))
    }
}
