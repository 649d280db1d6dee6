/*
 * Fetches the product for the fragment's handle through its view model when execute runs.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * The activity must be a ProductScreenActivity, or the cast throws.
 */
class ProductIdHandler(private val fragment: ProductFragment, activity: FragmentActivity?) : SugarHttpHandler(activity as ProductScreenActivity, R.id.root) {
    override fun execute() {
        // A null handle is sent as the text "null".
        fragment.productViewModel.fetchProduct(fragment.getProductHandle().toString())
    }
}
