/*
 * Forwards gift-card dialog callbacks to the activity: a removal reloads the wish list, and a bag
 * quantity string is parsed and passed to totalMRPActivity.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardRemoveListener(
    private val activity: WishListActivity
) : GiftCardDialogFragment.ClickListener {

    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.refreshWishList()
    }

    override fun onBagQuantityChanged(quantity: String?) {
        // Convert the String value to Double, keeping null as null
        val quantityDouble = quantity?.toDouble()
        activity.totalMRPActivity(quantityDouble)
    }
}
