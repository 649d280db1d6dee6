/*
 * Both requests read the bound fields only when they are made, so text typed later is sent on the
 * next call. login sends whatever both fields hold at that moment, and the reset reads only email.
 * Nothing from a previous answer is kept in the view model.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordInput
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordResponse
import com.app.sugarcosmetics.entity.login.LoginRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.w1.n

/** The e-mail login screen's view model: the e-mail and password the form binds, the login and the password reset. */
class LoginViewModel : ViewModel() {
    val email = n<String>()
    val password = n<String>()

    /** Logs in with the e-mail address and password typed. */
    fun login() = api().login(LoginRequest(email.value, password.value)).live()

    /** Asks for a reset link for the e-mail address typed (each read sends the request). */
    val forgotPasswordResponse: LiveData<ForgetPasswordResponse>?
        get() = api().forgotPassword(ForgetPasswordInput(email.value)).live()
}
