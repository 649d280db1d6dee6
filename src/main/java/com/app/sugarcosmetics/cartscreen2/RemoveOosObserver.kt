/*
 * Handles a plain out-of-stock removal: on success it reloads cart state, shows the GWP sheet for
 * the given list and then calls onOosRemoved.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

class RemoveOosObserver(
    private val cartActivity: CartActivityV2,
    request: RemoveOosRequest,
    private val list: ArrayList<*>
) : SugarBlockingUiNetworkObserver<CartDetailResponse>(cartActivity, request, "removeOOSFromCart") {

    override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Unlike the after-coupon observer, the response is not bound here, so the cart view
        // depends on reloadCartState.
        cartActivity.reloadCartState()
        cartActivity.showGwpSheet(list)
        cartActivity.onOosRemoved()
    }

}
