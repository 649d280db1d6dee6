/*
 * Requests similar products for a product id through the fragment's view model and observes the
 * result with a SimilarProductsObserver.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SimilarProductsLoader (
    private val productId :String?,
    private val fragment: ProductFragment,
    activity: FragmentActivity,

    ) : SugarHttpHandler(activity as AppCompatActivity, containerViewId = R.id.root) {
    override fun execute() {
        // A null productId sends no request, and a null result from getSimilarProducts is not
        // observed.
        productId?.let {
            // The observer is bound to the activity's lifecycle, not the fragment's, so it can
            // keep receiving results after the fragment is detached.
            fragment.productScreenViewModel.getSimilarProducts(it)?.observe(fragment.requireActivity(),
                SimilarProductsObserver(
                    this,
                    fragment,
                    fragment.requireActivity()
                )
            )
        }
    }
}
