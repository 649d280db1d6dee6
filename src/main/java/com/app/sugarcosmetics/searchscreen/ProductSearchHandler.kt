package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

// Handler to fetch product data using a HashMap of parameters and the given product
class ProductSearchHandler(
    private val activity: UpdateSearchScreenActivity, // Activity reference
    private val params: HashMap<String, String>,     // Parameters map
    private val product: Product?                    // The product to be used in response
) : SugarHttpHandler(context = activity) {           // Extends HTTP handler with context

    /**
     * If the view model returns null, no observer is attached and nothing is fetched; the observer
     * is bound to the activity lifecycle.
     */
    override fun execute() {
        activity.cartViewModel.fetchProductData(params)?.observe(activity,
            // Observe live data and use observer for product selection logic
            ProductSelectionObserver(activity, this@ProductSearchHandler, product))
    }
}
