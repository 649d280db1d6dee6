/*
 * Starts deleting the search history through searchViewModel and observes the result with
 * DeleteSearchObserver, which uses the activity's loaderLayout.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ClearSearchHandler(private val activity: UpdateSearchScreenActivity): SugarHttpHandler(context = activity) {
    override fun execute() {
        activity.searchViewModel.deleteSearchHistory()?.observe(activity,
            DeleteSearchObserver(activity,this@ClearSearchHandler,activity.binding.loaderLayout))
    }


}
