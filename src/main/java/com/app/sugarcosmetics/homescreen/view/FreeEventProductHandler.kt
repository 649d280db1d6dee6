/*
 * Requests free-event product data through the wallet view model and observes it with a
 * non-blocking observer. On success, the reply body is always written to AppStore, even when it is
 * null or the event is over. The activity is asked to show the product only when a body exists and
 * isEventOver is false.
 */
package com.app.sugarcosmetics.homescreen.view

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class FreeEventProductHandler(
    private val activity: HomeScreenActivity,
    private val request: FreeEventProductRequest
) : SugarHttpHandler(activity) {

    override fun execute() {
        activity.getWalletViewModel().free_event(request)?.observe(
            activity,
            FreeEventProductObserver(activity, this)
        )
    }

    class FreeEventProductObserver(
        private val activity: HomeScreenActivity,
        handler: FreeEventProductHandler
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val freeEventProduct = (response as FreeEventProductResponse?)?.resbody
            // Storing comes before the check, so a null body or a finished event still overwrites
            // any earlier stored value.
            AppStore.accessor.setFreeEventProduct(freeEventProduct)
            // For example, a body with isEventOver true is stored but not shown.
            if (freeEventProduct != null && !freeEventProduct.isEventOver) {
                activity.showFreeEventProduct(freeEventProduct)
            }
        }
    }
}
