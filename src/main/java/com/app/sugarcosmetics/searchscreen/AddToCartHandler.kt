/*
 * Starts network calls for the search screen. AddToCartHandler runs the product view model's S
 * call for one product and passes the result, with the search result, to AddToCartResultObserver.
 * BagCountHandler sends a CartQuantity through cartViewModel.updateCartQuantity and reports
 * through AddToCartObserver. Both observe with the activity as owner.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.entity.addtocart.CartQuantity

class AddToCartHandler(
    private val activity: SearchScreenActivity,
    private val product: SingleProduct,
    private val results: Results?
) :
    SugarHttpHandler(activity) {

    override fun execute() {
        // The safe call means nothing is observed, and no observer callback fires, when S returns
        // null.
        activity.productViewModel.S(product)
            ?.observe(activity, AddToCartResultObserver(activity, this,results))
    }
}

/** The current search screen's bag-count refresh, under the name the screen calls. */
fun AddToCartHandler(activity: UpdateSearchScreenActivity, quantity: CartQuantity) = BagCountHandler(activity, quantity)

class BagCountHandler(
    private val activity: UpdateSearchScreenActivity,
    private val quantity: CartQuantity
) :
    SugarHttpHandler(activity) {

    // The empty override replaces the base class's pre-execute step with nothing for bag-count
    // refreshes.
    override fun onPreExecute() {

    }

    override fun execute() {
        activity.cartViewModel.updateCartQuantity(quantity)
            ?.observe(activity, AddToCartObserver(activity, this@BagCountHandler))
    }

}
