/*
 * Handles the reply to RedirectLookupTask's lookup. On success it calls the base handler, prints
 * the reply, and stores the reply's type and handle on the owner fragment. It then calls
 * HomeFragment_V2.handleRedirect with them and the original url. On failure only the base handler
 * runs.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.urlredirect.RedirectDTO
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class RedirectResponseObserver(task: RedirectLookupTask, private val owner: HomeFragment_V2, private val url: Url, activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, task) {

    public override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // Replies that are not a RedirectDTO throw ClassCastException, and null passes through as
        // null.
        handleSuccessResponse(response as RedirectDTO?)
    }

    public override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailureResponse(response as RedirectDTO?)
    }

    fun handleSuccessResponse(response: RedirectDTO?) {
        RedirectResponseObserver@ super.responseIsOkWithSuccessFromSugarServer(response)
        val urlMessage = "RedirectUrl : $response"
        println(urlMessage)
        // When the response or its resbody is null, null is stored for both type and handle.
        owner.setRedirectType(response?.resbody?.type)
        owner.setRedirectHandle(response?.resbody?.handle)
        // Type and handle are stored on the owner first, then read back through the owner's
        // getters for this call.
        HomeFragment_V2.handleRedirect(owner, owner.getRedirectType(), url, owner.getRedirectHandle())
    }

    fun handleFailureResponse(response: RedirectDTO?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }
}
