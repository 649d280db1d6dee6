/*
 * Observes the offers view model's loot-banner status with the fragment's view lifecycle owner, so
 * the LootBannerObserver, bound to L, gets updates only while the fragment's view exists.
 */
package com.app.sugarcosmetics.new_offers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class LootBannerHandler(
    private val offersFragment: OffersFragment, activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        val status = offersFragment.getOffersViewModelOf().q()

        status.observe(
            offersFragment.viewLifecycleOwner,
            LootBannerObserver(this, offersFragment, offersFragment.binding?.L, offersFragment.activity)
        )
    }
}
