/*
 * Reacts to the gift card dialog's add-to-cart result by refreshing the cart, then showing the
 * offer snackbar for the possibly null response, then calling b.a.i.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.microsoft.clarity.g8.b

class GiftCardCartAddCallback(
    private val cartActivity: CartActivityV2
) : GiftCardDialogFragment.AddToCartCallback {
    override fun onAddToCart(response: ProductAddToCartResponse?) {
        cartActivity.refreshCart()
        cartActivity.showOfferSnackbar(response)
        b.a.i(cartActivity)
    }
}
