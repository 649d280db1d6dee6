/*
 * Passes bag quantity changes from the gift card dialog to the home fragment as a Double, and does
 * nothing when an item is removed.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardListener(private val homeFragment: HomeFragment_V2) :
    GiftCardDialogFragment.ClickListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
    }

    override fun onBagQuantityChanged(quantity: String?) {
        homeFragment.updateBagQuantity(quantity?.toDouble())
    }
}
