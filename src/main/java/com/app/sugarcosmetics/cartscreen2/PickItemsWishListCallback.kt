/*
 * Refreshes the cart after the item picker dialog reports a wishlist removal; bag quantity changes
 * from that dialog are left unhandled and cause no refresh at all.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class PickItemsWishListCallback(
    private val cartActivity: CartActivityV2
) : ChooseProductItemsDialogFragment.WishListActionListener {
    override fun onWishListRemoved(response: RemoveWishListResponse?) {
        cartActivity.refreshCart()
    }

    override fun onBagQuantityChanged(quantity: String?) {
        // intentionally empty
    }
}
