/*
 * HTTP handler that loads a product from a parameter map. execute() asks the fragment's view model
 * for the product and observes the result with a ProductFragmentProductLoadObserver. That observer
 * receives this handler, the activity and the clicked item.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductFragmentProductHandler(
    private val fragment: ProductFragment,
    private val params: HashMap<String, Any>,
    private val activity: AppCompatActivity,
    private val item: Any?,
    activity2: FragmentActivity
) :
    SugarHttpHandler(
        activity2 as AppCompatActivity,
        R.id.root
    ) {
    override fun execute() {
        // Observation is bound to the fragment's own lifecycle, not its view lifecycle. A null
        // LiveData means nothing is observed.
        fragment.viewModel.getProductByParams(params)
            ?.observe(
                fragment,
                ProductFragmentProductLoadObserver(activity, this, fragment, item)
            )
    }
}
