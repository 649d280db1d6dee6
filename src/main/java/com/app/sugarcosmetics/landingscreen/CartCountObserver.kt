/*
 * Updates the landing screen's bag quantity from a cart-count response. It does the same update on
 * server success and on server failure, so a failure payload that still carries a count is shown.
 * The loading, null-response and token-failure hooks are overridden empty without calling super,
 * so the base behaviour for those cases never runs.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

internal class CartCountObserver(
    private val activity: LandingPageActivity,
    handler: CartCountHandler
): SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailure(reponse = response as CartCountReponse?)
    }

    override fun loadingBeforeResponse() {
    }

    fun handleFailure(reponse: CartCountReponse?) {
        // With no body or no count, the activity receives null instead of a number.
        LandingPageActivity.updateBagQuantity(activity, reponse?.resbody?.cartCount?.toDouble())
    }

    override fun responseIsNull() {
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccess(reponse =  response as CartCountReponse?)
    }

    fun handleSuccess(reponse: CartCountReponse?) {
        LandingPageActivity.updateBagQuantity(activity, reponse?.resbody?.cartCount?.toDouble())
    }

    override fun responseIsFailForToken() {
    }
}
