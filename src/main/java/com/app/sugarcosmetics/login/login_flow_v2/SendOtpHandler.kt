/*
 * Runs the OTP request for a number by observing the view model call z on the fragment's lifecycle
 * and passing the result to SendOtpObserver. The observer stops delivering once the fragment's
 * lifecycle is destroyed.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SendOtpHandler(
    private val instance: OTPFragment,
    private val otpValue: String,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        instance.viewModel.z(otpValue)?.observe(
            instance,
            SendOtpObserver(this,instance,instance.activity)
        )
    }
}
