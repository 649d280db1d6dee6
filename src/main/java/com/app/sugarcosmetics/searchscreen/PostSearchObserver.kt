/*
 * After the server accepts a posted search, switches the activity from its landing layout to its
 * results layout and runs searchText as the current query. SearchQueryTask triggers it and is
 * passed on as the base observer's handler.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RelativeLayout

import com.app.sugarcosmetics.entity.updatesearch.PostSearchResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class PostSearchObserver(
    private val activity: UpdateSearchScreenActivity,
    handler: SearchQueryTask,
    private val searchText: String,
    layout: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // A response that is neither a PostSearchResponse nor null throws ClassCastException here.
        handlePostSearchResponse(response as PostSearchResponse?)
    }

    private fun handlePostSearchResponse(response: PostSearchResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Update Search : $response")
       activity.binding.searchLandingLayout.visibility = GONE
       activity.binding.searchResultsLayout.visibility = VISIBLE
        // Both branches rebuild activity.query with createQuery and apply searchText before the
        // view model receives it. Only the first search also sets the source to "search" and calls
        // fetchSearchResults.
        if (!activity.searchViewModel.isSearchStarted()) {
            activity.setSearchSource("search")
            activity.query = null
            activity.query = activity.createQuery()
            activity.applySearchText(searchText)
            activity.searchViewModel.startSearch(activity.query)
            activity.fetchSearchResults()
        }else {
            activity.query = null
            activity.query = activity.createQuery()
            activity.applySearchText(searchText)
            activity.searchViewModel.updateSearch(activity.query)
        }
    }
}
