/*
 * Starts the add-swatch request through the fragment's view model and observes the returned
 * LiveData with an AddSwatchToCartObserver bound to the fragment's lifecycle.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddSwatchHandler(
    private val fragment: ProductFragment,
    private val swatches: ProductWithSwatches,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
        val liveData = fragment.viewModel.addSwatchToCart(swatches)
        // A null LiveData from the view model means no observer is attached and execute ends
        // without further effect.
        if (liveData != null) {
            liveData.observe(fragment, AddSwatchToCartObserver(this, fragment,swatches, fragment.activity))
        }
    }
}
