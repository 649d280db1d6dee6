/*
 * Fetches a product for the given query map through the home fragment's view model, then hands the
 * result to a ProductResponseObserver, which also receives this handler.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * activity1 must be an AppCompatActivity, because it is cast before it reaches the base class.
 */
class CollectionProductHandler2(

    private val homeFragment: HomeFragment_V2,
    private val map: HashMap<*, *>,
    private val activity: AppCompatActivity,
    activity1: FragmentActivity
) : SugarHttpHandler(activity1 as AppCompatActivity) {

    override fun execute() {

        // The fragment is the lifecycle owner, so updates stop once it is destroyed; a null
        // LiveData means nothing is observed.
        homeFragment._homeScreenViewModel.getProduct(map)?.observe(
            homeFragment, ProductResponseObserver(
                activity,
                this,
                homeFragment
            )
        )
    }
}
