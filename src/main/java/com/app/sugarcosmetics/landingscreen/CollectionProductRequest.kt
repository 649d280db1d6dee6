/*
 * Starts the product lookup for a collection item. execute asks the activity's cartFeatureFor for
 * product data using params, then observes the result with the activity as lifecycle owner, so
 * CollectionProductObserver receives it.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class CollectionProductRequest(
    private val activity: LandingPageActivity,
    private val params: HashMap<String, Any>,
    private val product: Product?
) : SugarHttpHandler(activity) {
    protected override fun execute() {
        val viewHomeData = activity.cartFeatureFor.getProduct(params)
        // If getProduct returns null, nothing is observed and the observer callback never runs.
        viewHomeData?.observe(activity,
            CollectionProductObserver(activity, this, product))
    }
}
