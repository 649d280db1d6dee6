/*
 * When k is called, applies the search text captured at construction to the activity and ignores
 * the callback's text argument. w passes that same string to handleSearchFailure.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View.GONE
import android.view.View.VISIBLE

import com.microsoft.clarity.j5.b

class SearchQueryListener(private val activity: UpdateSearchScreenActivity, private val searchText: String) : b.a {

   override fun k(text: String?) {
       activity.binding.searchLandingLayout.visibility = GONE
       activity.binding.searchResultsLayout.visibility = VISIBLE
       activity.query?.skip = 0
       // As in PostSearchObserver, a first search sets the source and calls fetchSearchResults,
       // while later ones only push the rebuilt query through updateSearch.
       if (!activity.searchViewModel.isSearchStarted()) {
           activity.setSearchSource("search")
           activity.query=null
           activity.query = activity.createQuery()
           activity.applySearchText(searchText)
           activity.searchViewModel.startSearch(activity.query)
           activity.fetchSearchResults()
       }else {
           activity.query=null
           activity.query = activity.createQuery()
           activity.applySearchText(searchText)
           activity.searchViewModel.updateSearch(activity.query)
       }
    }

    override fun w(text: String?) {
        activity.handleSearchFailure(searchText)
    }

}
