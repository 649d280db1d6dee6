/*
 * HTTP handler that fetches a product by its handle for the recently viewed section. execute()
 * observes the view model's result with a ProductFragmentRecentlyViewedObserver. That observer
 * fills the recently viewed card on the fragment.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductFragmentRecentlyViewedHandler(
    private val handle: String?,
    private val fragment: ProductFragment,
    activity: FragmentActivity,
) : SugarHttpHandler(
    activity as AppCompatActivity, R.id.root,
) {
    override fun execute() {
        // A null handle skips the request entirely, so no observer is registered and the card
        // keeps its current state.
        if (handle != null) {
            // Observes on the fragment's view lifecycle, so the observer is removed when the
            // fragment's view is destroyed.
            fragment.viewModel.getProductByHandle(handle)
                ?.observe(
                    fragment.viewLifecycleOwner, ProductFragmentRecentlyViewedObserver(
                        this, fragment,
                        fragment.requireActivity(),
                    )
                )
        }
    }
}
