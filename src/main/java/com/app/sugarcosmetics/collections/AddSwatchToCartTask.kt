/*
 * Starts the swatch add-to-cart request through the dialog's view model. It then observes the
 * returned response with a new AddSwatchToCartObserver, scoped to the hosting activity.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddSwatchToCartTask(
    private val fragment: SelectShadesDialogFragment,
    private val swatches: ProductWithSwatches,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity) {
    /**
     * When the view model returns null, nothing is observed and no observer callback runs.
     */
    override fun execute() {
        val response= fragment.getViewModel().addSwatchToCart(swatches)
        response?.observe(fragment.requireActivity() as AppCompatActivity,
            AddSwatchToCartObserver(this, fragment, swatches, fragment.requireActivity())
        )
    }
}
