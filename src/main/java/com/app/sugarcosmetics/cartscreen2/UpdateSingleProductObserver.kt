/*
 * Handles the cart detail returned after a single-product update, with the base class tagged
 * updateSingleProductFromCart. Success updates the activity's cart detail and then calls
 * activity.binding.K.v(). Failure passes the response's message text to b(activity).a.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

class UpdateSingleProductObserver(
    private val activity: CartActivityV2,
    handler: UpdateSingleProductHandler,
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "updateSingleProductFromCart") {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast throws ClassCastException unless the response is a CartDetailResponse.
        onUpdateSucceeded(response as CartDetailResponse)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The nullable cast lets a null failure response through.
        onUpdateFailed(response as CartDetailResponse?)
    }

    private fun onUpdateSucceeded(response: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // The cart detail is updated before K.v() is called.
        CartActivityV2.updateCartDetail(activity, response)
        activity.binding.K.v()
    }

    private fun onUpdateFailed(response: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        b(activity).a(response?.message.toString())
    }
}
