/*
 * Handles the shade picker's wishlist callbacks. A message string is parsed as a number and set as
 * the bag quantity, and a removal is ignored.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class WishlistPriceListener(
    private val activity: CollectionActivityV2
) : SelectShadesDialogFragment.WishlistActionListener {

    override fun onMessage(string: String?) {
        // Non-numeric text throws NumberFormatException, and a null string passes null through.
        val price = string?.toDouble()
        CollectionActivityV2.setBagQuantity(
            activity, price
        )
    }

    override fun onRemoved(removeWishListResponse: RemoveWishListResponse?) {}
}
