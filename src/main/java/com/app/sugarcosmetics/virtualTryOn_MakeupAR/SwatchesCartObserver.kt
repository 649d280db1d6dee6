package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d

/**
 *Swatches Cart observer to handle Response of swatches addtocart
 */
class SwatchesCartObserver(private val activity: VTOShadesMakeupARActivity, handler: SwatchesCartHandler) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    /**
     * Perform action when swatches added to cart successful
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // The cast assumes a ProductAddToCartResponse; any other subtype throws
        // ClassCastException.
        onAddToCartSucceeded(response as ProductAddToCartResponse?)
    }

    /**
     * Perform action when swatches failed to add to cart
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        onAddToCartFailed(response as ProductAddToCartResponse?)
    }

    /**
     * Invoke when swatches failed to added to cart
     */
    private fun onAddToCartFailed(response: ProductAddToCartResponse?) {
        // A null response or message shows nothing.
        response?.message?.let {
            d(activity).a(it)
        }
    }

    /**
     * Invoke when swatches successfully added to cart
     */
    private fun onAddToCartSucceeded(response: ProductAddToCartResponse?) {
        response?.let {
            // The cart count is refreshed only when isCvAdded is true; null or false skips it.
            if (it.isCvAdded == true) {
                activity.fetchCartQuantity(com.app.sugarcosmetics.entity.addtocart.CartQuantity())
            }
            // The quantity is passed on even when null, and the screen view is tracked after every
            // success.
            activity.updateBagCount(it.bag_quantity?.toDouble())
            activity.sendAddToCartAnalytics()
        }
    }
}
