/*
 * Handles a successful UPI update by marking the activity updated, storing the response, showing
 * the server message and finishing, so the activity returns the new UPI to its caller.
 */
package com.app.sugarcosmetics.referral

import com.app.sugarcosmetics.entity.referral.UpdateUpiResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h

class UpiUpdateObserver(val mActivity: UPIReferralActivity,val handler: UpiUpdateRequestHandler): SugarBlockingUiNetworkObserver<SugarResponse>(mActivity,handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleUpdateResponse(response as UpdateUpiResponse?)
    }

    private fun handleUpdateResponse(response: UpdateUpiResponse?) {
        h.a.r0(mActivity)
        // Must be set before finish, which only returns a result when this flag is true.
        mActivity.upiUpdated = true
        mActivity.storeUpdateResponse(response)
        super.responseIsOkWithSuccessFromSugarServer(response)
        b(appCompatActivity).a( response?.message.toString())
        mActivity.finish()
    }
}
