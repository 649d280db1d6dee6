/*
 * Forwards bag quantity changes from the product items dialog to the home fragment as a Double,
 * and ignores wish list removals.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ChooseProductItemsListener(private val homeFragment : HomeFragment_V2) :
    ChooseProductItemsDialogFragment.WishListActionListener {

    override fun onWishListRemoved(response: RemoveWishListResponse?) {
    }

    override fun onBagQuantityChanged(quantity: String?) {
        homeFragment.updateBagQuantity(quantity?.toDouble())
    }
}
