/*
 * Receives the cart count reply for an add-to-cart request and copies the returned count into the
 * activity's bag quantity.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartCountObserver(
    private val activity: CollectionActivityV2,
    addToCartHandler: AddToCartHandler2
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, addToCartHandler) {

    /**
     * Expects the server reply to be a CartCountReponse; any other response type makes the cast
     * throw.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onCartCountSuccess(reponse = response as CartCountReponse)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onCartCountFail(reponse = response as CartCountReponse)
    }

    /**
     * Null replies, loading and token failures trigger nothing here.
     */
    override fun responseIsNull() {

    }

    override fun loadingBeforeResponse() {

    }

    override fun responseIsFailForToken() {

    }

    /**
     * Success and failure update the bag the same way: a count of 3 becomes 3.0, and a missing
     * body or count passes null to setBagQuantity.
     */
    private fun onCartCountSuccess(reponse: CartCountReponse?) {
        activity.setBagQuantity(reponse?.resbody?.cartCount?.toDouble())
    }

    private fun onCartCountFail(reponse: CartCountReponse?) {
        activity.setBagQuantity(reponse?.resbody?.cartCount?.toDouble())
    }
}
