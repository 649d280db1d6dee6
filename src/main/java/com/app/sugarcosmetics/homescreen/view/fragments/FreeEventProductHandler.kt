/*
 * Requests free-event product data: execute sends request through
 * freeEventViewModel.fetchFreeEvent and, when live data comes back, observes it on the fragment's
 * view lifecycle with a FreeEventProductObserver.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeEventProductHandler(
    private val homeFragment: HomeFragment_V2,
    private val request: FreeEventProductRequest,
    activity: FragmentActivity,
) : SugarHttpHandler(
    activity as AppCompatActivity
) {
    /**
     * requireActivity is evaluated only when fetchFreeEvent returns non-null, and it throws if the
     * fragment is detached.
     */
    override fun execute() {
        homeFragment.freeEventViewModel
            .fetchFreeEvent(request)
            ?.observe(
                homeFragment.viewLifecycleOwner,
                FreeEventProductObserver(this, homeFragment = homeFragment, activity = homeFragment.requireActivity())
            )
    }
}
