/*
 * Relays bag-quantity changes from the choose-items dialog to the landing page and ignores
 * wishlist removals.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ChooseProductItemsCallback constructor(private val activity : LandingPageActivity) :
    ChooseProductItemsDialogFragment.WishListActionListener {

    override fun onWishListRemoved(removeWishlistResponse: RemoveWishListResponse?) {
    }

    override fun onBagQuantityChanged(productQuantity: String?) {
        activity.updateBagQuantity(productQuantity?.toDouble())
    }
}
