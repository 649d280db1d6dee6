/*
 * After a successful removal, this observer gives the returned cart details to the activity's
 * handleCartResponse. The response may be null, and handleCartResponse receives it unchanged.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

internal class RemoveGwpObserver(
    private val activity: CartActivityV2,
    handler: RemoveGwpHandler,
) : SugarBlockingUiNetworkObserver<CartDetailResponse>(activity, handler, "removeGWP") {

    override fun responseIsOkWithSuccessFromSugarServer(detailResponse : CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(detailResponse)

        activity.handleCartResponse(detailResponse)
    }

}
