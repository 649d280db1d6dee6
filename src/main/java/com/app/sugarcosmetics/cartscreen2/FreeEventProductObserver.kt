/*
 * Handles a successful free event product response. It runs the base success handling and stores
 * the response body in AppStore.freeEventProduct. It passes the body to the activity's
 * handleFreeProductResponse only when the event is not over and the banner's customer_status
 * contains one of two markers. The public override only forwards to the private handler.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

class FreeEventProductObserver(
    private val activity: CartActivityV2,
    handler: FreeEventProductHandler
) : SugarNonBlockingUiNetworkObserver<FreeEventProductResponse>(null, activity, handler) {


    private fun handleFreeEventProductResponse(response: FreeEventProductResponse?) {
        // This goes through super because the override below forwards here, and calling it without
        // super would recurse.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val resbody = response?.resbody
        // Stored before the checks, so it is set even when no branch runs, and it can be set to
        // null.
        AppStore.freeEventProduct = resbody

        // contains gives Boolean?, and toString().toBoolean() turns a missing banner or status
        // into false. A null isEventOver counts as not over. Example: a status of "allProduct_OOS"
        // fails the first test and takes the second branch.
        if ((resbody?.isEventOver != true)
            && (resbody?.productBanner
                ?.customer_status?.contains("giftOOS_cart_getCart").toString().toBoolean())
        ) {
            activity.handleFreeProductResponse(resbody)
        } else if ((resbody?.isEventOver != true)
            && (resbody?.productBanner
                ?.customer_status?.contains("allProduct_OOS").toString().toBoolean())
        ) {
            activity.handleFreeProductResponse(resbody)
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: FreeEventProductResponse?) {
        handleFreeEventProductResponse(response)
    }
}
