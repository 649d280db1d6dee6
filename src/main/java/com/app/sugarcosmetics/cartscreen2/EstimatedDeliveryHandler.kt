/*
 * Requests an estimated delivery for a pincode and passes the answer to an
 * EstimatedDeliveryObserver owned by cartActivity.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.cart.EstimatedDeliveryRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class EstimatedDeliveryHandler(
    private val cartActivity: CartActivityV2,
    private val pincode: String
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        // The pincode is sent as given; no check on its format or emptiness is made here.
        val estimatedDeliveryRequest = EstimatedDeliveryRequest(pincode)
        cartActivity.deliveryViewModel.getEstimatedDelivery(estimatedDeliveryRequest)
            ?.observe(cartActivity, EstimatedDeliveryObserver(cartActivity, this))
    }
}
