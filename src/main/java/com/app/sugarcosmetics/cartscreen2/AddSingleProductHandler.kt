/*
 * Starts the request that adds a SingleProduct to the cart and watches the answer with an
 * AddSingleProductObserver carrying forceRefresh and product.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddSingleProductHandler(
    private val cartActivity: CartActivityV2,
    private val singleProduct: SingleProduct,
    private val forceRefresh: Boolean,
    private val product: Product?
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        // A null result from the view model registers no observer, so no callback follows. Each
        // execute call registers a fresh observer owned by cartActivity.
        cartActivity.addToCartViewModel.addSingleProductToCart(singleProduct)
            ?.observe(cartActivity, AddSingleProductObserver(cartActivity, this, forceRefresh, product))
    }
}
