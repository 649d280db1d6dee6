/*
 * Receives the cart detail loaded by CartDetailLoadHandler, runs the base class's success handling
 * under the tag getCartDetail, then passes the response to CartActivityV2.updateCartDetail.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartDetailLoadObserver(
    private val activity: CartActivityV2,
    handler: CartDetailLoadHandler,
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "getCartDetail") {
    /**
     * Only success is overridden here; failures fall to the base class. The cast throws unless the
     * response is a CartDetailResponse.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onCartDetailLoaded(response as CartDetailResponse)
    }

    private fun onCartDetailLoaded(cartDetailResponse: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(cartDetailResponse)
        CartActivityV2.updateCartDetail(activity, cartDetailResponse)
    }
}
