/*
 * Handles the bestsellers response through the non-blocking observer base. On success it runs the
 * base handling and refreshes the cart, then shows the bestsellers when resbody is present or
 * hides the n0 and y0 views when it is null. On failure it runs the base failure handling.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.entity.homeV2.CartBestsellerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class BestsellerObserver(
    private val activity: CartActivityV2,
    handler: BestsellerLoadHandler,
) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
    /**
     * The cast throws ClassCastException unless the response is a CartBestsellerResponse.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
        onBestsellerSucceeded(response as CartBestsellerResponse)
    }

    /**
     * The nullable cast lets a null failure response through to the base handling.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onBestsellerFailed(response as CartBestsellerResponse?)
    }

    private fun onBestsellerSucceeded(cartBestsellerResponse: CartBestsellerResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(cartBestsellerResponse)
        // The cart is refreshed on every success, before resbody is checked.
        CartActivityV2.refreshCart(activity)
        if (cartBestsellerResponse?.resbody != null){
            CartActivityV2.showBestsellers(activity, cartBestsellerResponse)
        } else {
            activity.binding.n0.visibility = View.GONE
            activity.binding.y0.visibility = View.GONE

        }


    }

    private fun onBestsellerFailed(cartBestsellerResponse: CartBestsellerResponse?) {
        super.responseIsOkWithFailFromSugarServer(cartBestsellerResponse)
        cartBestsellerResponse?.message
    }
}
