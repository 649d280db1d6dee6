/*
 * Loads products for ChooseProductItemsDialogFragment. execute sends an empty SugarRequest to the
 * product view model's r and observes the result with the fragment's VellvetteObserver, scoped to
 * the host activity.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class ProductsFetcher(private val fragment: ChooseProductItemsDialogFragment, activity: FragmentActivity) :
    SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        // If r returns null, no observer is attached.
        fragment.productViewModel.r(SugarRequest())
            ?.observe(fragment.requireActivity() as AppCompatActivity, ChooseProductItemsDialogFragment.VellvetteObserver(this, fragment, fragment.requireActivity()))
    }

}
