/*
 * Starts the wishlist fetch: a SugarRequest built with no arguments goes to the activity's view
 * model, and the LiveData it returns is observed, tied to the activity's lifecycle, by a
 * WishListResponseObserver that also gets this handler and a binding view.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class WishListFetchHandler(private val mActivity: WishListActivity) : SugarHttpHandler(mActivity) {
    override fun execute() {
        val sr = SugarRequest()
        val wishListViewModel =
            mActivity.wishListViewModel
        val wishListLiveData = wishListViewModel.t(sr)
        // If the view model returns null LiveData, nothing is observed and the screen is never
        // updated.
        wishListLiveData?.observe(
            mActivity,
            WishListResponseObserver(
                mActivity,
                this,
                mActivity.activityWishListBinding.M

            )
        )
    }
}
