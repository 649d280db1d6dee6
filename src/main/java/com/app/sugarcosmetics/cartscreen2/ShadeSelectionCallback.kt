/*
 * Forwards the shade dialog's wishlist results to the cart activity: onRemoved goes to
 * onWishlistUpdated and onMessage to onWishlistUpdateFailed, and both ignore their argument.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ShadeSelectionCallback(private val activity: CartActivityV2) :
    SelectShadesDialogFragment.WishlistActionListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.onWishlistUpdated()
    }

    override fun onMessage(message: String?) {
        activity.onWishlistUpdateFailed()
    }
}
