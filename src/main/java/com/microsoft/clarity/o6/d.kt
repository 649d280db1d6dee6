/*
 * Issues account calls through api() and returns each call's live() result. s and logOut make the
 * identical logout call, l sends its request to deleteAccount, and no state is kept between calls.
 */
package com.microsoft.clarity.o6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The account view model: logging out (the session's tokens end) and deleting the account with its reasons. */
class d : ViewModel() {
    fun s(request: LogOutRequest?) = api().logout(request.own()).live()

    /** The same logout under the name the account tab calls. */
    fun logOut(request: LogOutRequest?) = s(request)

    fun l(request: LogOutRequest?) = api().deleteAccount(request.own()).live()
}
