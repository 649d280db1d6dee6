/*
 * Handles the item picker dialog's add-to-cart result in a fixed order: the cart is refreshed
 * first, then the offer snackbar is shown for the possibly null response, then b.a.i runs.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.microsoft.clarity.g8.b

class PickItemsCartAddCallback(
    private val cartActivity: CartActivityV2
) : ChooseProductItemsDialogFragment.AddToCartResultListener {
    override fun onAddToCartResult(response: ProductAddToCartResponse?) {
        cartActivity.refreshCart()
        cartActivity.showOfferSnackbar(response)
        b.a.i(cartActivity)
    }
}
