/*
 * Forwards the request, null included, to signUp and returns its live() result; the view model
 * holds no state of its own.
 */
package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.login.RegistrationRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The Google and Facebook sign-in view model of the e-mail login screen: signs in (or up) with the account's details. */
class SocialViewModel : ViewModel() {
    fun register(request: RegistrationRequest?) = api().signUp(request).live()
}
