/*
 * Requests the loot timer only when b.a.c() is non-null. It builds customer_id and device_id
 * string parameters from b.a, fetches live data from lootViewModel.fetchLootTimer, and observes it
 * with a LootTimerObserver.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.j5.b

class LootTimerHandler(
    private val homeFragment: HomeFragment_V2,
    activity: FragmentActivity,
) : SugarHttpHandler(
    activity as AppCompatActivity
) {
    override fun execute() {
        // When b.a.c() is null, no request is made and no observer is attached.
        if (b.a.c() != null) {
            val params: HashMap<String, String> = HashMap<String, String>().apply {
                put("customer_id", "${b.a.c()}")
                put("device_id", "${b.a.e(homeFragment.requireContext())}")
            }

            // The activity is the lifecycle owner, so this observer stays registered past the
            // fragment's view until the activity is destroyed.
            homeFragment.lootViewModel
                .fetchLootTimer(params)
                ?.observe(
                    homeFragment.requireActivity(),
                    LootTimerObserver(
                        this,
                        homeFragment = homeFragment,
                        activity = homeFragment.requireActivity()
                    )
                )
        }
    }
}
