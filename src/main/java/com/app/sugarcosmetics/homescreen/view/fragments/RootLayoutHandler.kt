/*
 * Loads banner data by observing the home view model's getBannerData result with a
 * HomeResponseObserver tied to the fragment's view lifecycle. It registers against
 * R.id.layout_root. When connectivity changes, it asks the hosting SugarActivity to refresh the
 * home screen pager.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class RootLayoutHandler: SugarHttpHandler {

    private val homeFragment: HomeFragment_V2

    constructor(
        homeFragment: HomeFragment_V2,
        fragmentActivity: FragmentActivity?
    ) : super(fragmentActivity as AppCompatActivity, R.id.layout_root) {
        this.homeFragment = homeFragment
    }

    override fun notifyInternetChange() {
        (homeFragment.activity as SugarActivity).notifyDataSetChangedForHomeScreenPager()
    }

    override fun execute() {
        // Nothing is observed when the view model or its result is null. The observer gets a null
        // root layout if the binding is gone.
        homeFragment.homeViewModel?.getBannerData()?.observe(
            homeFragment.viewLifecycleOwner,
            HomeResponseObserver(
                this,
                homeFragment,
                homeFragment.mBinding?.layoutRoot,
                homeFragment.activity
            )
        )
    }

}
