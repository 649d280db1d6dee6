/*
 * Holds one bound field, and forgetPassword reads email.value only when it is called, so the
 * request carries whatever value is present at that moment.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordInput
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.w1.n

/** The forgot-password screen's view model: the e-mail address the form binds, and the reset request. */
class ForgetPasswordViewModel : ViewModel() {
    val email = n<String>()

    fun forgetPassword() = api().forgotPassword(ForgetPasswordInput(email.value)).live()
}
