/*
 * Performs the same single-add flow for a Product from the home entity package. execute observes
 * the view model's LiveData with an AddProductToCartObserver bound to the activity lifecycle, and
 * skips observing when the LiveData is null.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SingleProductHandler(
    private val cartActivity: CartActivityV2,
    private val singleProduct: SingleProduct,
    private val product: Product?
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {
    override fun execute() {
        cartActivity.cartViewModel.getSingleProductLiveData(singleProduct)?.observe(cartActivity,AddProductToCartObserver(cartActivity,this,product))
    }
}
