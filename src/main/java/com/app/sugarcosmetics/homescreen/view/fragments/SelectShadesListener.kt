/*
 * Forwards the quantity string that the shades dialog passes to onMessage to the home fragment as
 * a Double, and ignores removals.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class SelectShadesListener(private val homeFragment: HomeFragment_V2) :
    SelectShadesDialogFragment.WishlistActionListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
    }

    override fun onMessage(quantity: String?) {
        // Null stays null, and text that is not a number throws NumberFormatException.
        homeFragment.updateBagQuantity(quantity?.toDouble())
    }
}
