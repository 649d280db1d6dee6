/*
 * Fetches the search screen's landing data through searchViewModel and renders it with
 * SearchScreenDataObserver, which uses the activity's loaderLayout.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SearchScreenDataHandler(private val activity: UpdateSearchScreenActivity) : SugarHttpHandler(activity) {

    override fun execute() {
       activity.searchViewModel.fetchSearchScreenData()?.observe(activity, SearchScreenDataObserver(activity,this@SearchScreenDataHandler,activity.binding.loaderLayout))
    }
}
