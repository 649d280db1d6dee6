/*
 * On a successful guest details reply, stores the body on the activity and copies the guest's
 * name, email and phone into the activity's WebEngage user.
 */
package com.app.sugarcosmetics.paymentscreen

import android.widget.ProgressBar
import com.app.sugarcosmetics.entity.guest_checkout.GuestDetailsResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class GuestDetailsObserver(private val activity: OrderPlacedActivity, handler: GuestDetailsHandler, progressBar: ProgressBar?): SugarNonBlockingUiNetworkObserver<SugarResponse>(progressBar,activity,handler) {

    /**
     * Fail replies get only the base observer's handling.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        (response as GuestDetailsResponse?)?.let {
            activity.setGuestUser(it.resbody)
            // Login happens only when getCustomerId returns non-null, and always before the
            // profile setters; the inner it here is the customer id.
            OrderPlacedActivity.getCustomerId(activity)?.let {
                activity.getWebEngageUser().login(it)
            }
            // This it is the response again; the setters run even when resbody is null, then each
            // receives null.
            activity.getWebEngageUser().setFirstName(it.resbody?.first_name)
            activity.getWebEngageUser().setLastName(it.resbody?.last_name)
            activity.getWebEngageUser().setEmail(it.resbody?.emailId)
            activity.getWebEngageUser().setPhoneNumber(it.resbody?.phone)
        }
    }

}
