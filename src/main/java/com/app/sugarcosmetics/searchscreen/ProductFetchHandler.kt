/*
 * Starts a product-details fetch for the given parameter map and hands the result to a
 * ProductFetchObserver tied to the activity's lifecycle, along with the Results and view the fetch
 * was started for.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductFetchHandler(
    private val activity: UpdateSearchScreenActivity,
    private val map: HashMap<String, String>,
    private val results: Results?,
    private val view: View?
) : SugarHttpHandler(activity) {
    override fun execute() {
        var liveData: LiveData<ProductScreenResponse>? = null
        liveData = activity.cartViewModel.fetchProductDetails(map)
        // Each execute call adds a new observer, and LiveData stops delivering to it once the
        // activity is destroyed.
        liveData
            ?.observe(
                activity,
                ProductFetchObserver(activity, this, results, view)
            )
    }
}
