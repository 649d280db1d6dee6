/*
 * Fetches free-event data for the home screen's free-event layout: execute sends request through
 * freeEventViewModel.fetchFreeEvent and observes any returned live data with a
 * FreeEventLayoutObserver.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeEventLayoutHandler(
    private val homeFragment: HomeFragment_V2,
    private val request: FreeEventProductRequest,
    activity: FragmentActivity,
) : SugarHttpHandler(
    activity as AppCompatActivity
) {
    override fun execute() {
        // Observation is tied to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed; fragmentHomeBinding?.q0 may be null and is passed on as the observer's view.
        homeFragment.freeEventViewModel
            .fetchFreeEvent(request)
            ?.observe(
                homeFragment.viewLifecycleOwner,
                FreeEventLayoutObserver(
                    this,
                    homeFragment = homeFragment,
                    layout = homeFragment.fragmentHomeBinding?.q0,
                    activity = homeFragment.requireActivity()
                )
            )
    }
}
