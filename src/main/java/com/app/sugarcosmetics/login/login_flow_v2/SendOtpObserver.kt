/*
 * Handles a successful OTP response by casting it to VerifyOTPResponse and passing it to the
 * superclass handling. A non-null body then goes to OTPFragment.handleVerifiedOtp as an OTP login,
 * which takes the user id from customer_id.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class SendOtpObserver(handler: SendOtpHandler, private val instance: OTPFragment, activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        val responseBody =  response  as VerifyOTPResponse?
        super.responseIsOkWithSuccessFromSugarServer(responseBody)
        // A null body stops after the superclass call, with no login.
        responseBody?.let {
            instance.handleVerifiedOtp(it,true)
        }
    }
}
