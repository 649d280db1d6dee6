package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Request that places the draft order through the cart view model.
 */
class DraftOrderRequest(
    private val cartActivity: CartActivityV2,
    private val draftOrder: DraftOrder
): SugarHttpHandler(cartActivity, R.id.fragment_cart_holder){
    override fun execute() {
        val liveData = cartActivity.cartViewModel.placeOrder(draftOrder)
        // Nothing is observed if the view model returns null.
        liveData?.observe(cartActivity, DraftOrderObserver(cartActivity, this))
    }
}
