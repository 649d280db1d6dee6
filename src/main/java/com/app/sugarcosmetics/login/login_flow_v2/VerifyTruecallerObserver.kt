/*
 * Handles a successful Truecaller verify response by storing the user's details on OTPFragment and
 * then routing by response type. A response whose platform matches a fixed name starts the OTP
 * path through OTPActivity.r with the Truecaller flag set. A response with no type is given type
 * 1, and the type then picks the login, account choice or new user path, or the default superclass
 * handling.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.truecaller.VerifyTruecallerUserRequest
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.t00.n

class VerifyTruecallerObserver (handler: VerifyTruecallerHandler, private val instance: OTPFragment, private val request : VerifyTruecallerUserRequest, activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {


    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The profile fields are copied onto the fragment first, because navigateAfterOtp and
        // navigateWithCustomerEmails read them from there.
        val responseBody = response as VerifyOTPResponse?
        instance.phoneNumber = request.phoneNumber
        instance.transactionId = responseBody?.resbody?.transactionId
        instance.firstName = request.firstName
        instance.lastName = request.lastName
        instance.email = request.email
        instance.signature = request.signature

        // The platform is compared ignoring case; on a match the number, platform and user status
        // are bundled for the OTP path.
        if (responseBody?.resbody?.platform != null && n.N(responseBody.resbody.platform, "gokwik", true)) {
            val value: String? = instance.phoneNumber

            h.H0( instance.requireActivity())
            // The fragment's existing arguments are reused when present, so earlier entries such
            // as the skip flag are kept.
            val bundle: Bundle = instance.getArguments()?: Bundle()
            bundle.putParcelable(
                Constants.Bundle.sendOTP,
                SendOtp(
                    value,
                    platform = responseBody.resbody.platform,
                    user_status = responseBody.resbody.user_status
                )
            )
            bundle.putBoolean(Constants.Bundle.isTrueCaller, true)

            (instance.activity as OTPActivity).r(bundle)
        } else if (responseBody?.type == null) {
            responseBody?.type = 1
        }

        when (responseBody?.type) {
            // Uses handleVerifiedOtp's default, so the user id is taken from the id field rather
            // than from customer_id.
            Constants.UserLogin.preverified -> {
                h.P( appCompatActivity as OTPActivity,( appCompatActivity as OTPActivity).skipButton)
                super.responseIsOkWithSuccessFromSugarServer()
                instance.handleVerifiedOtp(responseBody!!)
                i.o0(appCompatActivity as AppCompatActivity, responseBody?.type.toString())
                h.O(appCompatActivity as AppCompatActivity, responseBody?.type.toString())
                h.c0(appCompatActivity as AppCompatActivity)
            }

            // Passes the response's customer data list on so the activity can offer the matching
            // accounts.
            Constants.UserLogin.multipleUser -> {
                h.K(this.appCompatActivity as OTPActivity, (appCompatActivity as OTPActivity).skipButton)
                super.responseIsOkWithSuccessFromSugarServer()
                instance.navigateWithCustomerEmails(responseBody?.resbody?.customerData)
                i.o0(appCompatActivity, responseBody?.type.toString())
                h.O(appCompatActivity, responseBody?.type.toString())

            }

            // Sends the stored profile fields on through navigateAfterOtp.
            Constants.UserLogin.newUser -> {
                h.D( appCompatActivity as OTPActivity ,( appCompatActivity as OTPActivity).skipButton)
                super.responseIsOkWithSuccessFromSugarServer()
                instance.navigateAfterOtp(responseBody)
                i.o0( appCompatActivity ,
                    responseBody?.type.toString()
                )
                h.O( appCompatActivity ,
                    responseBody?.type.toString()
                )

            }
            else -> {
                // Any other type, including a null body, gets only the superclass handling with
                // the body.
                super.responseIsOkWithSuccessFromSugarServer(responseBody)
            }
        }
    }
}
