package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d

/**
 *Single Product Cart observer to handle Response of single product addtocart
 */
class SingleProductCartObserver(private val activity: VTOShadesMakeupARActivity, handler: SingleProductCartHandler) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    /**
     * Perform action when Single product added to cart successful
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The base observer handling runs first, then the cart-specific updates.
        super.responseIsOkWithSuccessFromSugarServer(response)
        // The cast assumes the server layer delivers a ProductAddToCartResponse here. A different
        // subtype throws ClassCastException, and null passes through as null.
        onAddToCartSucceeded(response as ProductAddToCartResponse?)
    }

    /**
     * Perform action when Single product failed to add to cart
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        onAddToCartFailed(response as ProductAddToCartResponse?)
    }

    /**
     * Invoke when Single product failed to added to cart
     */
    private fun onAddToCartFailed(response: ProductAddToCartResponse?) {
        // Nothing is shown when the failure response or its message is null.
        response?.message?.let {
            d(activity).a(it)
        }
    }

    /**
     * Invoke when Single product successfully added to cart
     */
    private fun onAddToCartSucceeded(response: ProductAddToCartResponse?) {
        response?.let {
            // The cart count is refreshed only when isCvAdded is exactly true. Null counts as
            // false.
            if (it.isCvAdded == true) {
                activity.fetchCartQuantity(com.app.sugarcosmetics.entity.addtocart.CartQuantity())
            }
            // The bag quantity is updated on every successful response, even when bag_quantity is
            // null, in which case null is passed on.
            activity.updateBagCount(it.bag_quantity?.toDouble())
            activity.sendAddToCartAnalytics()
        }
    }
}
