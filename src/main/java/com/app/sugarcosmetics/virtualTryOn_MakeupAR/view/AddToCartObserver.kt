/*
 * Receives the cart count response for the try-on screen and passes the count to the activity as a
 * Double, whether the server reports success or failure.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

class AddToCartObserver(
    private var activity: VTOLookActivity,
    handler: AddToCartHandler
) : SugarBlockingUiNetworkObserver<CartCountReponse>(
    activity,
    handler
) {
    /**
     * The loading, null-response and token-failure hooks are empty, so those cases change nothing
     * on this screen.
     */
    override fun loadingBeforeResponse() {}

    override fun responseIsNull() {}

    override fun responseIsFailForToken() {}

    private fun handleCartCountSuccess(reponse: CartCountReponse?) {
        activity.updateCartCount(reponse?.resbody?.cartCount?.toDouble())
    }

    private fun handleCartCountFailure(reponse: CartCountReponse?) {
        // On a server-side failure the app bar is expanded first; a missing body or count passes
        // null to updateCartCount.
        activity.getBinding().appBarLayout.setExpanded(true)
        activity.updateCartCount(reponse?.resbody?.cartCount?.toDouble())
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: CartCountReponse?) {
        handleCartCountSuccess(response)
    }

    override fun responseIsOkWithFailFromSugarServer(response: CartCountReponse?) {
        handleCartCountFailure(response)
    }
}
