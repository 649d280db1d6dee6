/*
 * Shows the estimated delivery message from a successful response in place of the pincode check
 * view.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class EstimatedDeliveryObserver(
    private val cartActivity: CartActivityV2,
    private val handler: EstimatedDeliveryHandler
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null,
    cartActivity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Only statusId 1 changes the views. For example, statusId 0 or a null response leaves the
        // pincode check visible and the delivery container as it was.
        if (response != null && response.statusId == 1) {
            cartActivity.binding.estimatedDeliveryLayout.estimatedDeliveryText.text = response.message
            cartActivity.binding.estimatedDeliveryLayout.estimatedDeliveryContainer.visibility = View.VISIBLE
            cartActivity.binding.pincodeCheckLayout.visibility = View.GONE
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // Failures add nothing beyond the base observer's handling.
        super.responseIsOkWithFailFromSugarServer(response)
    }
}
