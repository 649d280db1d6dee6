/*
 * Sends the UPI update by observing the result of the view model's v call with an observer that
 * finishes the activity on success.
 */
package com.app.sugarcosmetics.referral

import com.app.sugarcosmetics.entity.referral.UpdateUpiRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class UpiUpdateRequestHandler(val mActivity: UPIReferralActivity,val updateRequest: UpdateUpiRequest): SugarHttpHandler(mActivity) {

    override fun execute() {
        mActivity.viewModel.v(updateRequest)?.observe(mActivity,UpiUpdateObserver(mActivity,this))
    }

}
