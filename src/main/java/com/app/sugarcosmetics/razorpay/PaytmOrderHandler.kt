/*
 * Submits a Paytm payment response to place the order. It passes the user on to PaytmOrderObserver
 * so the success path can record the last payment for that user.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.placedorder.PaytmResponse
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class PaytmOrderHandler(private val activity: RazorPayActivityNew, private val paytmResponse: PaytmResponse,private val user: UserObject?) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.placePaytmOrder(paytmResponse)?.observe(activity, PaytmOrderObserver(activity,this,user))
    }
}
