/*
 * Refreshes the cart when the shade dialog reports a wishlist removal; messages from that dialog
 * are ignored and cause no refresh or display.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ShadesWishListCallback(
    private val cartActivity: CartActivityV2
) : SelectShadesDialogFragment.WishlistActionListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
        cartActivity.refreshCart()
    }

    override fun onMessage(msg: String?) {
        // no-op
    }
}
