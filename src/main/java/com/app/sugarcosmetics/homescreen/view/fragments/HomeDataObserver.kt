/*
 * Drives the home fragment's loading UI from home data responses. The shimmer shows before a
 * response unless a pull-to-refresh is already running, and every outcome hides it, stops
 * refreshing and re-enables swipe. On success it rebuilds the sections, marks home data as loaded
 * both globally and on the fragment, loads the logo with Glide, and then requests the cart count.
 * Null and failed responses run the base handling and mark the fragment as not loaded.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.HomeMainResponseBodyV2
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide

class HomeDataObserver: SugarNonBlockingUiNetworkObserver<SugarResponse> {

    private val homeFragment: HomeFragment_V2

    constructor(
        homeDataHandler: HomeDataHandler,
        homeFragment: HomeFragment_V2,
        relativeLayout: RelativeLayout?,
        fragmentActivity: FragmentActivity?
    ) : super(
        relativeLayout,
        fragmentActivity as AppCompatActivity,
        homeDataHandler
    ) {
        this.homeFragment = homeFragment
    }

    override fun responseIsNull() {
        super.responseIsNull()
        homeFragment.mBinding?.llShimmer?.setVisibility(View.GONE)
        homeFragment.setHomeDataLoaded(false);
        homeFragment.mBinding?.hSwipe?.setRefreshing(false)
        homeFragment.mBinding?.hSwipe?.setEnabled(true)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse) {
        handleHomeFailure(response as HomeMainResponseBodyV2?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse) {
        handleHomeSuccess(response as HomeMainResponseBodyV2?)
    }

    override fun loadingBeforeResponse() {
        // Comparing with false means a missing binding or swipe layout also skips the shimmer.
        if (homeFragment.mBinding?.hSwipe?.isRefreshing == false) {
            homeFragment.mBinding?.llShimmer?.setVisibility(View.VISIBLE);
        }
    }

    fun handleHomeFailure(homeMainResponse: HomeMainResponseBodyV2?) {
        super.responseIsOkWithFailFromSugarServer(homeMainResponse)
        homeFragment.mBinding?.llShimmer?.setVisibility(View.GONE);
        homeFragment.setHomeDataLoaded(false);
        homeFragment.mBinding?.hSwipe?.setRefreshing(false)
        homeFragment.mBinding?.hSwipe?.setEnabled(true)
    }

    fun handleHomeSuccess(homeMainResponse: HomeMainResponseBodyV2?) {
        super.responseIsOkWithSuccessFromSugarServer(homeMainResponse)
        homeFragment.mBinding?.llShimmer?.setVisibility(View.GONE)
        AppStore.setHomeApiLoaded(true)
        // The existing sections are dropped before this response's sections are added.
        homeFragment.getHomeSections().clear()
        // A null response, body or sections list throws here through !!, after the shimmer is
        // already hidden and the API is marked loaded.
        homeFragment.populateSections(homeMainResponse?.resbody?.sections!!)
        homeFragment.setHomeDataLoaded(true)
        homeFragment.mBinding?.hSwipe?.setRefreshing(false)
        homeFragment.mBinding?.hSwipe?.setEnabled(true)
        var imageUrl : String? = homeMainResponse!!.resbody.logo
        var requestBuilder = Glide.with(homeFragment.activity as AppCompatActivity)
                .load(imageUrl)
                .q0(true)
        requestBuilder.d0(R.drawable.ic_placeholder).into(homeFragment.mBinding?.sugarLogoImage!!)

        // The cart count request comes only after a successful home load and uses the fragment's
        // current cart quantity.
        homeFragment.requestCartCount(homeFragment.getCartQuantity())
    }

}
