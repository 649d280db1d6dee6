/*
 * Starts the request that adds a product with its swatches to the cart and watches the answer with
 * an AddSwatchesToCartObserver owned by cartActivity.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddSwatchesToCartHandler(
    private val cartActivity: CartActivityV2,
    private val swatches: ProductWithSwatches,
    private val product: Product?
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        // A null result from the view model means no observer is registered.
        cartActivity.addToCartViewModel.addProductWithSwatchesToCart(swatches)
            ?.observe(cartActivity, AddSwatchesToCartObserver(cartActivity, this, product))
    }
}
