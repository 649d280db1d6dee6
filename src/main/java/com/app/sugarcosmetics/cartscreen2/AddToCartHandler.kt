/*
 * Requests adding a single product to the cart: execute subscribes an AddToCartObserver, bound to
 * the activity's lifecycle, to the view model's LiveData for that product, and does nothing when
 * that LiveData is null.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(
    private val cartActivity: CartActivityV2,
    private val singleProduct: SingleProduct,
    private val product: Product?
) : SugarHttpHandler(cartActivity, R.id.root) {
    override fun execute() {
        cartActivity.cartViewModel.getSingleProductLiveData(singleProduct)?.observe(cartActivity,
            AddToCartObserver(cartActivity,this,product))
    }
}
