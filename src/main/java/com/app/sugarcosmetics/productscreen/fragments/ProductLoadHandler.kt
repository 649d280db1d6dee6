/*
 * Starts a product load: execute asks the fragment's view model for data using the given map and
 * hands the LiveData to a ProductResponseObserver, passing this handler, the fragment and source
 * along.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductLoadHandler(
    private val fragment: ProductFragment,
    private val map: Map<String, String>,
    private val source: String,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
        val live: LiveData<ProductScreenResponse?>? = fragment.productViewModel.fetchProduct(map)
        // A null LiveData means nothing is observed, and observing with the view's lifecycle owner
        // stops delivery once the fragment view is destroyed.
        live?.observe(
            fragment.viewLifecycleOwner,
            ProductResponseObserver(this, fragment, source, fragment.fragmentProductBinding.N0, fragment.activity)
        )
    }
}
