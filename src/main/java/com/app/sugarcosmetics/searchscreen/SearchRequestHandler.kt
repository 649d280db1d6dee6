/*
 * Requests the Vellvette master data with a new default SugarRequest and observes the result with
 * SearchRequestObserver, which uses the activity's loaderLayout.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class SearchRequestHandler(private val activity: UpdateSearchScreenActivity): SugarHttpHandler(activity) {
    override fun execute() {
    activity.requestViewModel.fetchVellvetteMaster(SugarRequest())?.observe(activity, SearchRequestObserver(activity,this@SearchRequestHandler,activity.binding.loaderLayout))
    }


}
