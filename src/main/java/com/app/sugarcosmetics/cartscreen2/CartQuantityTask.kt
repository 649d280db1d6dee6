/*
 * Sends a default CartQuantity through the cart view model's updateQuantity and, when a non-null
 * result comes back, observes it with a CartLoadObserver bound to the activity and its loading
 * layout.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartQuantityTask(
    private val cartActivity: CartActivityV2,
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        cartActivity.cartViewModel.updateQuantity(CartQuantity())
            ?.observe(cartActivity, CartLoadObserver(cartActivity, this, cartActivity.binding.loadingLayout))
    }
}
