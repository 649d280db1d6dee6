/*
 * Shade dialog callback for the landing page: a message updates the bag quantity, while a removal
 * needs no action.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ShadeSelectionListener(activity: LandingPageActivity) : SelectShadesDialogFragment.WishlistActionListener {

    private val activity: LandingPageActivity = activity

    override fun onMessage(variantId: String?) {
        LandingPageActivity.updateBagQuantity(activity, variantId?.toDouble())
    }

    override fun onRemoved(removeWishListResponse: RemoveWishListResponse?) {
    }
}
