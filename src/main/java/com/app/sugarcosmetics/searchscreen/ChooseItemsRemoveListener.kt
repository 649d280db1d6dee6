/*
 * Relays the choose-items dialog's wishlist-removal and bag-quantity events to the search screen
 * for one stored search result.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ChooseItemsRemoveListener(private val activity: UpdateSearchScreenActivity, private val results: Results?): ChooseProductItemsDialogFragment.WishListActionListener {
    override fun onWishListRemoved(it: RemoveWishListResponse?) {
        activity.onCartUpdated(results)
    }

    override fun onBagQuantityChanged(quantity: String?) {
          // A null quantity is passed on as null; text that is not a number, such as "two", throws
          // NumberFormatException.
          activity.updatePrice(quantity?.toDouble())
    }


}
