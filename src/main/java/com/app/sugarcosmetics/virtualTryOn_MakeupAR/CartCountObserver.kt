package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

/**
 * Cart Count observer to handle response of cart quantity update request
 */
class CartCountObserver(private val activity: VTOShadesMakeupARActivity, handler: CartQuantityUpdateHandler) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    /**
     * This is left empty so no loading UI appears while the cart quantity updates.
     */
    override fun loadingBeforeResponse() {

    }

    /**
     * Perform action when cart Count fetch failed
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The super call is not made here, so none of the base failure handling runs.
        onCartCountFailed(response as CartCountReponse?)
    }

    /**
     * perform action when cart count fetched successfully
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onCartCountSucceeded(response as CartCountReponse?)
    }

    /**
     * Handle null response of cart fetch request
     */
    override fun responseIsNull() {

    }

    /**
     * handle failed response when token is invalid
     */
    override fun responseIsFailForToken() {

    }

    /**
     * Invoke when cart fetch count failed
     */
    private fun onCartCountFailed(reponse: CartCountReponse?) {
        // On failure the B view is expanded and the bag quantity is still updated from any count
        // in the failure body.
        activity.binding.B.setExpanded(true)
        activity.updateBagCount(reponse?.resbody?.cartCount?.toDouble())
    }

    /**
     * Invoke when cart fetch count success
     */
    private fun onCartCountSucceeded(reponse: CartCountReponse?) {
        // A null response or count passes null on to updateBagQuantity.
        activity.updateBagCount(reponse?.resbody?.cartCount?.toDouble())
    }
}
