/*
 * Completes a Paytm order once the server reports success. It builds a LastPaymentDetails record
 * from the user id, the activity's order id and its method children, and saves that record through
 * the activity. It then passes the placed-order response in a bundle to s4.a.W. Only the success
 * outcome is overridden here.
 */
package com.app.sugarcosmetics.razorpay

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class PaytmOrderObserver(private val activity: RazorPayActivityNew, handler: PaytmOrderHandler, private val user: UserObject?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun  responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onPaytmOrderSuccess(response as PlacedOrderDetailsResponse?)
    }

    private fun onPaytmOrderSuccess(response: PlacedOrderDetailsResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val bundle = Bundle()
        // The user, its id and getOrderId() must all be non-null at this point, because !! throws
        // on null.
        val details = LastPaymentDetails(user?.id!!.toLong(),activity.getOrderId()!!,activity.getChildrensForMethods())
        bundle.putParcelable(Constants.Bundle.placedOrder,response)
        activity.saveLastPayment(details)
        com.microsoft.clarity.s4.a.W(activity, bundle)
    }

}
