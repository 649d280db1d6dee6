/*
 * Relays quantity messages from the shade picker to the landing page and ignores removals.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

 class SelectShadesCallback  constructor(private val activity : LandingPageActivity) :
    SelectShadesDialogFragment.WishlistActionListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
    }

    override fun onMessage(productQuantity: String?) {
        activity.updateBagQuantity(productQuantity?.toDouble())
    }
}
