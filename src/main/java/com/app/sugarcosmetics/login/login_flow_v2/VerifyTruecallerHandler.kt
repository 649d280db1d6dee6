/*
 * Sends a Truecaller verify request through the view model call H and observes the result on the
 * fragment's lifecycle with a VerifyTruecallerObserver. The observer gets the original request so
 * it can copy profile fields back onto the fragment.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.truecaller.VerifyTruecallerUserRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class VerifyTruecallerHandler(
    private val instance: OTPFragment,
    private val request: VerifyTruecallerUserRequest,
    activity: FragmentActivity
    ): SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        instance.viewModel.H(request)?.observe(
            instance,
            VerifyTruecallerObserver(this,instance,request,instance.activity)
        )
    }
}
