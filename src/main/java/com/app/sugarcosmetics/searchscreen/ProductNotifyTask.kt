/*
 * Sends a notify-me request for the given NotifyProduct through the activity's searchViewModel and
 * observes it with a ProductNotifyObserver, which uses the Results only for its title.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductNotifyTask(
    private val activity: UpdateSearchScreenActivity,
    private val product: NotifyProduct,
    private val results: Results?
) : SugarHttpHandler(activity) {

    override fun execute() {
        activity.searchViewModel.notifyProduct(product)?.observe(
            activity,
            ProductNotifyObserver(activity, this, results)
        )
    }
}
