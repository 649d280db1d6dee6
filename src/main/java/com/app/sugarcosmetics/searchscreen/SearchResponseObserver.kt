/*
 * Routes the empty-search reply to the search screen. The two base overrides cast the reply to
 * EmptySearchResponse and delegate to onSearchSucceeded or onSearchFailed, and each of these runs
 * the base handling first. Results are shown only on the success path, and only when statusId is
 * 1.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.search.EmptySearchResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class SearchResponseObserver(private val activity: UpdateSearchScreenActivity, handler: SearchHandler) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
    fun onSearchSucceeded(emptySearchResponse: EmptySearchResponse?) {
        // This super call reaches the base implementation rather than the override below, so it
        // does not loop back here.
        super.responseIsOkWithSuccessFromSugarServer(emptySearchResponse)
         if(emptySearchResponse?.statusId == 1) {
             println("Show Search $emptySearchResponse")
             activity.showSearchResults(emptySearchResponse)
         }

    }

    fun onSearchFailed(emptySearchResponse: EmptySearchResponse?) {
        super.responseIsOkWithFailFromSugarServer(emptySearchResponse)
    }
    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        onSearchSucceeded(sugarResponse as EmptySearchResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        onSearchFailed(sugarResponse as EmptySearchResponse?)
    }
}
