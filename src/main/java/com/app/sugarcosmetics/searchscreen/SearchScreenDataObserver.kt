/*
 * Fills the search landing screen from the response: recent searches, trending searches, hot
 * picks, and either the wishlist or bestsellers. Each section is shown when its part of resbody is
 * non-null and hidden otherwise. recentItems and historyItems are replaced with copies of the
 * returned lists, and the chip methods then receive those copies.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RelativeLayout

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.updatesearch.UpdateSearchResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class SearchScreenDataObserver(
    private val activity: UpdateSearchScreenActivity,
    handler: SearchScreenDataHandler,
    layout: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleUpdateSearchResponse(response as UpdateSearchResponse?)
    }

    private fun handleUpdateSearchResponse(response: UpdateSearchResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Update Search : $response")
        // recentItems is overwritten before the null check, so a null response or a missing
        // userSearch sets it to null.
        activity.recentItems = response?.resbody?.userSearch?.search_text?.toMutableList()
        // Visibility depends on whether userSearch exists, not on whether search_text has entries,
        // so a userSearch with an empty search_text still shows the recent header and chip
        // container.
        response?.resbody?.userSearch?.let {
            activity.addRecentChips(response.resbody?.userSearch.toString(),activity.recentItems)
            activity.binding.recentSearchHeader.root.visibility = VISIBLE
            activity.binding.recentSearchChips.visibility = VISIBLE
        } ?: kotlin.run {
            activity.binding.recentSearchHeader.root.visibility = GONE
            activity.binding.recentSearchChips.visibility = GONE
        }
        activity.historyItems = response?.resbody?.trendingSearches?.toMutableList()
        response?.resbody?.trendingSearches?.let {
            activity.addTrendingChips(response.resbody?.trendingSearches.toString(),activity.historyItems)
            activity.binding.trendingSearchHeader.root.visibility = VISIBLE
            activity.binding.trendingSearchChips.visibility = VISIBLE
        } ?: kotlin.run {
            activity.binding.trendingSearchHeader.root.visibility = GONE
            activity.binding.trendingSearchChips.visibility = GONE
        }
        response?.resbody?.hotPicks?.let {
            activity.binding.hotPicksHeader.root.visibility = VISIBLE
            activity.binding.hotPicksList.visibility = VISIBLE
            activity.showHotPicks(
                ArrayList(
                    it
                )
            )
        } ?: kotlin.run {
            activity.binding.hotPicksHeader.root.visibility = GONE
            activity.binding.hotPicksList.visibility = GONE
        }

        response?.resbody?.wishlist?.let {
            activity.binding.wishlistHeader.root.visibility = VISIBLE
            activity.binding.wishlistList.visibility = VISIBLE
            activity.showWishlist(response.resbody?.wishlist?.resbody?.let { ArrayList(it) })
                // isTrialActive is compared with true because it is nullable, so with false or
                // null the wishlist list stays visible. The header stays visible in either case.
                if(AppStore.accessor.isTrialActive == true)
                    activity.binding.wishlistList.visibility = GONE
        } ?: kotlin.run {
            // Without a wishlist, the header is still shown but its list is hidden, and
            // showBestsellers receives the whole resbody when one exists.
            activity.binding.wishlistHeader.root.visibility = VISIBLE
            activity.binding.wishlistList.visibility = GONE
            response?.resbody?.let {
                activity.showBestsellers(it)
            }
        }
    }
}
