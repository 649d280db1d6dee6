/*
 * Requests a product through the activity's cartViewModel with the given params and hands the
 * result to a ProductFetchObserver with both Results objects; a null return attaches no observer.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductFetchTask(
    private val activity: UpdateSearchScreenActivity,
    private val params: HashMap<*, *>,
    private val results: Results?,
    private val secondResults: Results
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.cartViewModel.getProduct(params)?.observe(
            activity,
            ProductFetchObserver(activity, this, results, secondResults)
        )
    }
}
