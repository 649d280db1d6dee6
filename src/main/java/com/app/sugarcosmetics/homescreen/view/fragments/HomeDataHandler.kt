/*
 * Loads home screen data by observing the home view model's getHomeData result with a
 * HomeDataObserver tied to the fragment's view lifecycle. It passes R.id.fragment_home to the base
 * handler. When connectivity changes, it asks the hosting SugarActivity to refresh the home screen
 * pager.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class HomeDataHandler: SugarHttpHandler {

    private val homeFragment: HomeFragment_V2

    constructor(homeFragment: HomeFragment_V2, fragmentActivity: FragmentActivity?)
            : super(fragmentActivity as AppCompatActivity, R.id.fragment_home) {
        this.homeFragment = homeFragment
    }

    override fun notifyInternetChange() {
        (homeFragment.activity as SugarActivity).notifyDataSetChangedForHomeScreenPager()
    }

    override fun execute() {
        // Calling home api V2
        homeFragment.homeViewModel?.getHomeData()
                ?.observe(homeFragment.getViewLifecycleOwner(), HomeDataObserver(this, homeFragment, homeFragment.mBinding?.layoutRoot, homeFragment.activity))
    }

}
