/*
 * Sends the single-product update through activity.orderRepository rather than cartViewModel,
 * unlike the cart-detail handlers, and binds the result to UpdateSingleProductObserver.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class UpdateSingleProductHandler(
    private val activity: CartActivityV2,
    private val product: SingleProduct?,
) :
    SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    /**
     * Sends the update of [product] and observes the returned cart detail.
     */
    override fun execute() {
        val result = activity.orderRepository.updateSingleProduct(product)
        // product may be null and is passed on as is; a null result leaves nothing observed.
        result?.observe(activity, UpdateSingleProductObserver(activity, this))
    }

}
