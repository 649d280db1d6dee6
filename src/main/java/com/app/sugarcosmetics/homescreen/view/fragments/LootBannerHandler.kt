/*
 * Fetches the loot banner through the fragment's bagViewModel and observes it on the fragment's
 * viewLifecycleOwner, so delivery is tied to the fragment's view lifecycle.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerHandler(private val fragment: HomeFragment_V2,activity: FragmentActivity): SugarHttpHandler(activity as AppCompatActivity) {

    override fun execute() {
        fragment.bagViewModel.fetchLootBanner().observe(fragment.viewLifecycleOwner, LootBannerObserver(this,fragment,fragment.activity))
    }
}
