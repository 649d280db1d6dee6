/*
 * Relays bag-quantity changes from the gift-card dialog to the landing page and ignores removals.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardCallback constructor(private val activity : LandingPageActivity) :
    GiftCardDialogFragment.ClickListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
    }

    override fun onBagQuantityChanged(quantity: String?) {
        activity.updateBagQuantity(quantity?.toDouble())
    }
}
