/*
 * Fetches the free event product through the fragment's view model and passes each answer to a
 * FreeEventObserver while the fragment's view exists.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

// Requests the free event product and observes the answer.
internal class FreeEventHandler(
    private val fragment: ProductFragment,
    private val request: FreeEventProductRequest,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        // No observer is attached when the view model returns null.
        fragment.freeEventViewModel.fetchFreeEventProduct(request)?.observe(
            fragment.viewLifecycleOwner,
            FreeEventObserver(this, fragment, fragment.requireActivity())
        )
    }
}
