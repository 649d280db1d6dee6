/*
 * Asks the activity's search view model to register a notify request for one product and
 * subscribes a NotifyResponseObserver to the data it returns.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class NotifyProductHandler(private val activity: SearchScreenActivity, private val product: NotifyProduct?, private val results: Results?) : SugarHttpHandler(activity) {
    protected override fun execute() {
        // product must be non-null; !! throws before any request is made.
        val data = activity.searchViewModel.notifyProduct(product!!)
        data?.observe(activity, NotifyResponseObserver(activity, this, results))
    }
}
