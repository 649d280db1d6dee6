/*
 * Forwards product-dialog callbacks to the activity: a removal reloads the wish list, and a bag
 * quantity string is parsed and handed to totalMRPActivity.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ChooseProductRemoveListener(
    private val activity: WishListActivity
) : ChooseProductItemsDialogFragment.WishListActionListener {

    override fun onWishListRemoved(response: RemoveWishListResponse?) {
        activity.refreshWishList()
    }

    override fun onBagQuantityChanged(quantity: String?) {
        // Convert the String value to Double, keeping null as null
        val quantityDouble = quantity?.toDouble()
        activity.totalMRPActivity(quantityDouble)
    }
}
