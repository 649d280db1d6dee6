package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

/**
 * Handles the cart count reply; null, token-failure and loading callbacks are deliberately empty,
 * so no blocking UI reaction occurs.
 */
class AddToCartObserver(
    private val activity: UpdateSearchScreenActivity,
    handler: AddToCartHandler
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    override fun responseIsNull() {
    }

    override fun responseIsFailForToken() {
    }

    override fun loadingBeforeResponse() {
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onCartCountSuccess(response as CartCountReponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onCartCountFail(response as CartCountReponse?)
    }

    /**
     * A failed reply still refreshes the badge from whatever count it carries, which may be null.
     */
    private fun onCartCountFail(reponse: CartCountReponse?) {
        activity.updateCartBadge(reponse?.resbody?.cartCount?.toDouble())
    }

    private fun onCartCountSuccess(reponse: CartCountReponse?) {
        activity.updateCartBadge(reponse?.resbody?.cartCount?.toDouble())
    }
}
