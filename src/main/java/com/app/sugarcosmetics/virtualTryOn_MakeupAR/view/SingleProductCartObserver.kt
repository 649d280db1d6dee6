/*
 * Turns the reply to a single-product add into activity updates: success runs base handling,
 * reacts to isCvAdded, hides progress, updates the bag count and tracks the add-to-cart, while
 * failure runs base handling and passes any message to d.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d

class SingleProductCartObserver(
    private var activity: VTOLookActivity,
    handler: SingleProductCartHandler,
    private var product: Product,
    private var variants: Variants
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // Only null or a ProductAddToCartResponse passes this cast; a reply of another type throws
        // ClassCastException.
        onAddToCartSuccess(response as ProductAddToCartResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onAddToCartFailure(response as ProductAddToCartResponse?)
    }

    fun onAddToCartSuccess(response: ProductAddToCartResponse?) {
        // super reaches the base handler directly, so it does not re-enter the override above.
        super.responseIsOkWithSuccessFromSugarServer(response)
        // With a null response none of the activity calls below run, including hideProgress.
        if (response != null) {
            // isCvAdded is nullable; only an explicit true calls handleCvAdded, and null or false
            // skip it.
            if (response.isCvAdded == true) {
                activity.handleCvAdded()
            }
            activity.hideProgress()
            // A null bag_quantity passes null to updateBagCount.
            activity.updateBagCount(response.bag_quantity?.toDouble())
            activity.trackAddToCart(product, variants)
        }
    }

    fun onAddToCartFailure(response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        // A null response or message leads to no call on d.
        response?.message?.let { d(activity).a(it) }
    }
}
