/*
 * Reacts to the outcome of a notify-me request sent by ProductNotifyTask. Success and failure both
 * show the server's message through b(activity).a after calling the matching no-argument
 * superclass handler. Success also passes the results title to h.a0 and i.I0 under
 * "search_screen".
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class ProductNotifyObserver(
    private val activity: UpdateSearchScreenActivity,
    blockingUiNetworkHandler: ProductNotifyTask,
    private val results: Results?
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, blockingUiNetworkHandler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // If the response is null, the message shown becomes the literal text "null", since
        // toString is called on a null String.
        val notifyProductResponse: NotifyProductResponse? = response as NotifyProductResponse?
        showSuccessMessage(notifyProductResponse)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        val notifyProductResponse: NotifyProductResponse? = response as NotifyProductResponse?
        showFailureMessage(notifyProductResponse)
    }

    private fun showSuccessMessage(notifyProductResponse: NotifyProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer()
        b(
            activity
        ).a(notifyProductResponse?.message.toString())
        // Both calls below receive the same screen name and title; the title is null when results
        // is null.
        h.a0(
            activity, "search_screen", results?.title, null
        )
        i.I0(activity, "search_screen", results?.title, null)

    }

    private fun showFailureMessage(notifyProductResponse: NotifyProductResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        b(
            activity
        ).a(notifyProductResponse?.message.toString())
    }
}
