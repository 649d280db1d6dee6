/*
 * Starts the empty-search request: execute asks the activity's SearchViewModel for results for the
 * given body and observes them with a SearchResponseObserver that holds this handler.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.search.EmptySearchBody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SearchHandler(private val activity: UpdateSearchScreenActivity, private val body: EmptySearchBody?) :
    SugarHttpHandler() {


    override fun execute() {
        val viewModel : SearchViewModel = activity.getSearchViewModel()
        viewModel.getEmptySearch(body)?.observe(activity, SearchResponseObserver(activity,this))
    }
}
