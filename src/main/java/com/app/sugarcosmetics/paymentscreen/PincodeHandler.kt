/*
 * Sends the pincode, wrapped in a PincodeReq, through the activity's clarity view model and
 * observes the reply with a PincodeObserver.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.entity.product.PincodeReq
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class PincodeHandler(private val activity: OrderPlacedActivity, private val pincode: String): SugarHttpHandler(activity) {

    override fun execute() {
        // A null result from checkPincode attaches no observer.
        OrderPlacedActivity.peekClarityViewModel(activity).checkPincode(PincodeReq(pincode))?.observe(activity,PincodeObserver(activity,this@PincodeHandler))
    }

}
