/*
 * When k is called, runs a search with whatever the toolbar's searchEditText holds and ignores the
 * callback's text argument. w passes the same current text to handleSearchFailure.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View.GONE
import android.view.View.VISIBLE

import com.microsoft.clarity.j5.b

class SearchTextListener(private val activity: UpdateSearchScreenActivity) : b.a {
    override fun k(text: String?) {
       activity.binding.searchLandingLayout.visibility = GONE
       activity.binding.searchResultsLayout.visibility = VISIBLE
        // First search starts a new result fetch; later ones only update the query
        if (!activity.searchViewModel.isSearchStarted()) {
            activity.setSearchSource("search")
            activity.query=null
            activity.query = activity.createQuery()
            // The text is read from the edit text at call time, so it includes edits made after
            // this listener was created, unlike the fixed string in SearchQueryListener.
            activity.applySearchText(activity.binding.searchToolbar.searchEditText.text.toString())
            activity.searchViewModel.startSearch(activity.query)
            activity.fetchSearchResults()
        }else {
            activity.query=null
            activity.query = activity.createQuery()
            activity.applySearchText(activity.binding.searchToolbar.searchEditText.text.toString())
            activity.searchViewModel.updateSearch(activity.query)
        }
    }

    override fun w(text: String?) {
        activity.handleSearchFailure(activity.binding.searchToolbar.searchEditText.text.toString())
    }

}
