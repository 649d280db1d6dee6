/*
 * Receives a refreshed cart detail through the non-blocking observer base and, once the base
 * success handling has run, passes it to CartActivityV2.updateCartDetail.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartDetailRefreshObserver(
    private val activity: CartActivityV2,
    handler: CartDetailRefreshHandler,
) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
    /**
     * The success parameter is non-null here, and the cast throws unless it is a
     * CartDetailResponse.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
        onCartDetailRefreshed(response as CartDetailResponse)
    }

    private fun onCartDetailRefreshed(cartDetailResponse: CartDetailResponse?) {
        // Base handling runs before the activity is updated.
        super.responseIsOkWithSuccessFromSugarServer(cartDetailResponse)
        CartActivityV2.updateCartDetail(activity, cartDetailResponse)
    }
}
