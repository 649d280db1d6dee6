/*
 * Wraps two profile calls, fetching by phone number and saving edits. Each call sends the value of
 * j5.b.c() with it and returns what live() makes of the request.
 */
package com.microsoft.clarity.f8

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.userprofile.EditUserProfileRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The profile view model: the customer's profile (by phone number) and editing it. */
class a : ViewModel() {
    fun o(phone: String?) = api().profile(phone, com.microsoft.clarity.j5.b.c()).live()

    fun l(request: EditUserProfileRequest?) = api().editProfile(request, com.microsoft.clarity.j5.b.c()).live()
}
