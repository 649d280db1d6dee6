/*
 * Sends a notify-me request for a product through the home fragment's view model. The reply is
 * observed by a NotifyProductObserver, which gets the product and the tapped view for tracking.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class NotifyProductHandler(
    private val homeFragment: HomeFragment_V2,
    private val notifyProduct: NotifyProduct,
    private val product: Product?,
    private val view: View,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity) {

    override fun execute() {
        // The hosting activity is the lifecycle owner rather than the fragment, so the observer
        // lives as long as the activity. requireActivity throws if the fragment is detached.
        homeFragment._homeScreenViewModel.notifyMe(notifyProduct)?.observe(
            homeFragment.requireActivity() as AppCompatActivity,
            NotifyProductObserver(
                this,homeFragment,
                product,
                view,
                homeFragment.requireActivity()
            )
        )
    }
}
