/*
 * Turns the cart-count reply into the screen's bag count. The success and fail replies are handled
 * the same way: resbody.cartCount is read as a Double and passed to the activity's updateBagCount,
 * so a reply without a count passes null. Neither path calls the base observer. The null-response,
 * loading and token-failure callbacks are overridden empty, so this call runs without those base
 * behaviours.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartCountResultObserver(
    private val activity: SearchScreenActivity,
    cartCountHandler: CartCountHandler
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, cartCountHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(reponse: SugarResponse?) {
        handleCartCountSuccess(reponse as CartCountReponse?)
    }

    fun handleCartCountSuccess(reponse: CartCountReponse?) {
        val cartcount = reponse?.resbody?.cartCount?.toDouble()
        activity.updateBagCount(cartcount)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleCartCountFailure(response as CartCountReponse?)
    }

    fun handleCartCountFailure(reponse: CartCountReponse?) {
        val cartcount = reponse?.resbody?.cartCount?.toDouble()
        activity.updateBagCount(cartcount)
    }

    override fun responseIsNull() {
    }

    override fun loadingBeforeResponse() {

    }

    override fun responseIsFailForToken() {

    }

}
