/*
 * Requests a product through the activity's cartViewModel and observes the result with a
 * CollectionProductObserver that keeps the given product; if getProduct returns null, no observer
 * is attached.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CollectionProductTask(
    private val activity: UpdateSearchScreenActivity,
    private val params: HashMap<*, *>,
    private val product: Product?
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.cartViewModel.getProduct(params)?.observe(
            activity,
            CollectionProductObserver(this.activity, this, product)
        )
    }
}
