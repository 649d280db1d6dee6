/*
 * On execute, this handler requests cart details with an empty CartQuantity. It observes the
 * result with a CartFetchObserver bound to the activity's lifecycle, so no callbacks arrive after
 * the activity is destroyed.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class CartQuantityHandler(
    private val activity: CartActivityV2,
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    override fun execute() {
        // If getCartDetail returns null, no observer is attached.
        activity.cartViewModel.getCartDetail(CartQuantity())?.observe(activity, CartFetchObserver(activity, this))
    }

}
