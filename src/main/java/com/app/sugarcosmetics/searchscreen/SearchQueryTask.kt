/*
 * Wraps the query in a PostSearchRequest, posts it through searchViewModel, and observes the
 * response with a PostSearchObserver bound to the activity's search-results layout.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.updatesearch.PostSearchRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SearchQueryTask(
    private val activity: UpdateSearchScreenActivity,
    private val query: String
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.searchViewModel.postSearch(PostSearchRequest(query))?.observe(activity,
            PostSearchObserver(activity, this, query,activity.binding.layoutSearchResults))
    }
}
