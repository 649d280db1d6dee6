/*
 * Sends a notify-me request for one product: the activity's notify view model turns notifyProduct
 * into a LiveData, observed by a WishListNotifyObserver tied to the activity's lifecycle. The
 * wishlist item and TextView are only carried through to that observer, which reads them when the
 * reply succeeds.
 */
package com.app.sugarcosmetics.wishlist

import android.widget.TextView
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class WishListNotifyHandler(
    private val mActivity: WishListActivity,
    private val notifyProduct: NotifyProduct,
    private val mWishListItem: GetWishListResponseBody?,
    private val mView: TextView
) : SugarHttpHandler(mActivity) {
    override fun execute() {
        val notifyProductLiveData =
            mActivity.notifyViewModel.notifyProduct(notifyProduct)
        notifyProductLiveData?.observe(
            mActivity, WishListNotifyObserver(
                mActivity, this, mWishListItem, mView
            )
        )
    }
}
