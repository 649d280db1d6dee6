/*
 * Handles a delete-VPA response, casting each response to JustPayResponse.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.entity.placedorder.JustPayResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class DeleteVpaObserver(
    private val activity: JusPayPaymentActivity,
    deleteVpaHandler: DeleteVpaHandler
):SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, deleteVpaHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // A null response passes the cast. A response of another subtype throws.
        handleDeleteVpaSuccess(response as JustPayResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleDeleteVpaFailure(response as JustPayResponse?)
    }

    fun handleDeleteVpaSuccess(response: JustPayResponse?){
        // Only statusId 1 has any effect. Any other status is silently ignored.
        if (response?.statusId == 1) {
            JusPayPaymentActivity.getOrderViewModel(activity).o(response.resbody)
            JusPayPaymentActivity.getBinding(activity)?.P0?.text = "Manage"
            JusPayPaymentActivity.getEligibilityState(activity).value = false
        }
    }

    fun handleDeleteVpaFailure(response: JustPayResponse?){
        // Calling super directly reaches the base failure handling instead of looping back through
        // this class's override.
        super.responseIsOkWithFailFromSugarServer(response)
    }
}
