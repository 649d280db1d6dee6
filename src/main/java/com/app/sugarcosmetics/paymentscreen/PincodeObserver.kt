/*
 * Handles the pincode check reply through the blocking-UI base observer and, on success, writes
 * the server's message into binding's y0 text.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class PincodeObserver(private val activity: OrderPlacedActivity, handler: PincodeHandler): SugarBlockingUiNetworkObserver<SugarResponse>(
    activity,handler) {

    /**
     * Fail replies get only the base observer's handling.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // A null response or message writes null; a missing binding or y0 skips the write.
        activity.getBinding()?.y0?.text = response?.message
    }

}
