/*
 * Forwards shade-dialog callbacks to the activity: a removal reloads the wish list, and the
 * onMessage string is parsed as a quantity for totalMRPActivity.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class SelectShadesRemoveListener(
    private val activity: WishListActivity
) : SelectShadesDialogFragment.WishlistActionListener {

    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.refreshWishList()
    }

    override fun onMessage(quantity: String?) {
        // Convert the String value to Double, keeping null as null
        val quantityDouble = quantity?.toDouble()
        activity.totalMRPActivity(quantityDouble)
    }
}
