/*
 * Fetches the free event product through the fragment's view model and hands each answer to an
 * EventProductObserver bound to the layout held in the binding's O0 field.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

// Requests the free event product and observes the answer inside the fragment's layout.
internal class EventProductHandler(
    private val fragment: ProductFragment,
    private val request: FreeEventProductRequest,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        // Nothing is observed when the view model returns null; observing against
        // viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        fragment.freeEventViewModel.fetchFreeEventProduct(request)?.observe(
            fragment.viewLifecycleOwner,
            EventProductObserver(this, fragment, fragment.fragmentProductBinding.O0, fragment.requireActivity())
        )
    }
}
