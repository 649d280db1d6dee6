/*
 * Refreshes the cart when the gift card dialog reports a wishlist removal; bag quantity changes
 * from that dialog trigger nothing, not even a refresh.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardWishListCallback(
    private val cartActivity: CartActivityV2
) : GiftCardDialogFragment.ClickListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
        cartActivity.refreshCart()
    }

    override fun onBagQuantityChanged(quantity: String?) {
        // no-op
    }
}
