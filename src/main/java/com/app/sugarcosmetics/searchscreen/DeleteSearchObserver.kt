/*
 * Handles a successful delete-history response by clearing the search landing screen. Every
 * recent, trending, hot-pick and wishlist section is hidden and the cached lists are emptied
 * before the activity resets. ClearSearchHandler creates it and is passed on as the handler to the
 * base observer.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View.GONE
import android.widget.RelativeLayout

import com.app.sugarcosmetics.entity.updatesearch.DeleteSearchResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class DeleteSearchObserver(
    private val activity: UpdateSearchScreenActivity,
    handler: ClearSearchHandler,
    layout: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast needs a DeleteSearchResponse or null here, and any other SugarResponse subtype
        // throws ClassCastException.
        handleDeleteSearchResponse(response as DeleteSearchResponse?)
    }

    private fun handleDeleteSearchResponse(response: DeleteSearchResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Update Search : $response")
        activity.binding.recentSearchHeader.root.visibility = GONE
        activity.binding.recentSearchChips.visibility = GONE
        // clear() empties the existing lists in place, so a list that is null stays null.
        activity.recentItems?.clear()
        activity.binding.trendingSearchHeader.root.visibility = GONE
        activity.binding.trendingSearchChips.visibility = GONE
        activity.binding.hotPicksHeader.root.visibility = GONE
        activity.binding.hotPicksList.visibility = GONE
        activity.binding.wishlistHeader.root.visibility = GONE
        activity.binding.wishlistList.visibility = GONE
        activity.binding.trendingSearchChips.removeAllViews()
        activity. historyItems?.clear()
        activity.resetSearchScreen()
    }
}
