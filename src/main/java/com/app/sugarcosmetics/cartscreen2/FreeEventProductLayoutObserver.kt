/*
 * Handles the same free-event-product response as the banner observer, but passes the activity's
 * loading layout to the base observer and leaves the display of an active event to the activity's
 * handleFreeProductResponse. AppStore.freeEventProduct is overwritten on every success, including
 * with null.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import android.widget.RelativeLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

internal class FreeEventProductLayoutObserver(
    private val cartActivity: CartActivityV2,
    task: FreeEventProductWithLayoutTask,
    layout: RelativeLayout,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    layout, cartActivity, task
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleFreeEventProductWithLayout(response as FreeEventProductResponse?)
    }

    private fun handleFreeEventProductWithLayout(response: FreeEventProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val productData = response?.resbody
        AppStore.freeEventProduct = productData
        // A null product changes no views; an ended event only hides the icon.
        productData?.let {
            if (!it.isEventOver) {
                cartActivity.handleFreeProductResponse(it)
            } else {
                cartActivity.binding.freeEventIcon.visibility = View.GONE
            }
        }
    }
}
