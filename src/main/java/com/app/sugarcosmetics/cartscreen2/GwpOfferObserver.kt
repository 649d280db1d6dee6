/*
 * Observes the "applyGWPOffer" call and, on a success status, rebinds the cart screen from the
 * returned CartDetailResponse; every other outcome falls to the blocking parent observer.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

class GwpOfferObserver(
    private val cartActivity: CartActivityV2,
    request: GwpOfferRequest
): SugarBlockingUiNetworkObserver<CartDetailResponse>(cartActivity,request, "applyGWPOffer"){
    override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        cartActivity.bindCartResponse(response)
    }
}
