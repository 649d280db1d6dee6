/*
 * Requests the loot banner and attaches a LootBannerObserver, which publishes successful results
 * into the fragment's lootBannerLiveData.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerFetchHandler(
    private val fragment: ProductFragment,
    activity: FragmentActivity
) : SugarHttpHandler(
    activity as AppCompatActivity
) {
    override fun execute() {
        // The observer is bound to viewLifecycleOwner, so observation ends when the fragment's
        // view is destroyed.
        fragment.homeViewModel.getLootBanner().observe(
            fragment.viewLifecycleOwner,
            LootBannerObserver(
                this,
                fragment,
                fragment.activity
            )
        )
    }
}
