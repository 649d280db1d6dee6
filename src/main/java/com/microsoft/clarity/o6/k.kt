/*
 * Exposes the form's four values as public n<String> fields for the layout to bind. register()
 * does not read them, so the caller builds the RegistrationRequest.
 */
package com.microsoft.clarity.o6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.login.RegistrationRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.w1.n

/** The registration screen's view model, handed to its layout: the names, e-mail and password the form binds, and the sign-up. */
class k : ViewModel() {
    val firstName = n<String>()
    val lastName = n<String>()
    val email = n<String>()
    val password = n<String>()

    fun register(request: RegistrationRequest?) = api().signUp(request).live()
}
