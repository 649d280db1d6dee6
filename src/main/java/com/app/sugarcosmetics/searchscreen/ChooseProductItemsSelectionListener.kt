/*
 * Relays the choose-items dialog's wishlist callbacks to the search screen: the bag quantity text
 * goes to updateBagCount as a Double, and a wishlist removal re-runs the search for the current
 * query.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ChooseProductItemsSelectionListener(private val activity: UpdateSearchScreenActivity) :
        ChooseProductItemsDialogFragment.WishListActionListener {
    override fun onBagQuantityChanged(response: String?) {
        // A null response passes null on.
        activity.updateBagCount(response?.toDouble()
        )
    }

    override fun onWishListRemoved(response: RemoveWishListResponse?) {
        activity.searchViewModel.searchProducts(activity.query)
    }

}
