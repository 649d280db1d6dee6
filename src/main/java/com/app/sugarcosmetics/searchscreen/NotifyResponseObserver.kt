/*
 * Handles the server reply to a notify request by passing the server message to b(activity).a on
 * both success and failure. On success only, it also passes the search result title with the
 * "search_screen" label to h.a0 and i.I0.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class NotifyResponseObserver(
    private val activity: SearchScreenActivity?,
    handler: NotifyProductHandler?,
    private val results: Results?
) : SugarBlockingUiNetworkObserver<NotifyProductResponse>(activity!!, handler!!) {

    override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
        // The base handling runs before the extra calls in both overrides.
        super.responseIsOkWithSuccessFromSugarServer(response)
        // If the response or its message is null, toString() yields the text "null", and that text
        // is what gets passed.
        b(activity).a(response?.message.toString())
        h.a0(activity,
            "search_screen",
            results?.title,null)
        i.I0(activity,
            "search_screen",
            results?.title, null)
    }

    override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        b(activity).a(response?.message.toString())
    }

}
