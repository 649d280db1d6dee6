/*
 * Reacts to the home screen network response for HomeFragment_V2, updating the fragment's binding
 * and state at each stage. Before the response arrives it shows the loading view, unless a swipe
 * refresh is already showing progress. Null and failed responses hide the loader, clear the
 * loading flag and re-enable swipe refresh. A successful response stores the sections on the
 * fragment and may show the power button and a Lottie animation. It then refreshes the header, the
 * logo and the hidden section text. The null, fail and success paths call the base observer's
 * handling before touching the fragment.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.HomeMainResponseBodyV2
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import kotlinx.coroutines.launch

/**
 * activity must be a non-null AppCompatActivity, because the unchecked cast in the super call
 * throws otherwise.
 */
internal class HomeResponseObserver(rootLayoutHandler: RootLayoutHandler,
                             private val fragment: HomeFragment_V2, layout: RelativeLayout?,
                             activity: FragmentActivity?) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(
        layout,
        activity as AppCompatActivity,
        rootLayoutHandler
    ) {

    override fun loadingBeforeResponse() {
        // Comparing to false skips the loader both while a refresh is running and when the binding
        // or layout is null.
        if(fragment.binding?.swipeRefreshLayout?.isRefreshing == false){
            fragment.binding?.loadingView?.visibility = View.VISIBLE
        }
    }

    override fun responseIsNull() {
        super.responseIsNull()
        fragment.binding?.loadingView?.visibility = View.GONE
        fragment.loading = false
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        fragment.binding?.swipeRefreshLayout?.isEnabled = true
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The unchecked cast assumes every response reaching this observer is a
        // HomeMainResponseBodyV2. Any other SugarResponse subtype throws ClassCastException.
        handleFailResponse(response as HomeMainResponseBodyV2?)
    }

    fun handleFailResponse(response: HomeMainResponseBodyV2?) {
        super.responseIsOkWithFailFromSugarServer(response)
        fragment.binding?.loadingView?.visibility = View.GONE
        fragment.loading = false
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        fragment.binding?.swipeRefreshLayout?.isEnabled = true
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccessResponse(response as HomeMainResponseBodyV2?)
    }

    fun handleSuccessResponse(homeResponse: HomeMainResponseBodyV2?) {
        super.responseIsOkWithSuccessFromSugarServer(homeResponse)
        fragment.binding?.loadingView?.visibility = View.GONE
        AppStore.accessor.setTermsAccepted(false)
        // The !! throws when resbody or its sections are null, so nothing below runs for such a
        // response. Once it passes, homeResponse and resbody are smart-cast to non-null, which is
        // why later lines read them without safe calls.
        fragment.sections = homeResponse?.resbody?.sections!!
        val powerButton = homeResponse?.resbody?.powerButton
        // The power button is shown only when the host is a HomeScreenActivity and the response
        // carries one.
        if(fragment.activity is HomeScreenActivity && powerButton != null){
            (fragment.activity as HomeScreenActivity).showPowerButton(powerButton)
        }
        for(section in fragment.sections){
            println("Sect: ${section?.layoutType}")
        }
        // The loading flag ends up true only on success. The null and fail paths set it to false.
        fragment.loading = true
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        fragment.binding?.swipeRefreshLayout?.isEnabled = true
        val newLottieUrl = homeResponse.resbody.lottieUrl
        // isLottie == true treats a null flag as false. Both the flag and a non-null URL are
        // needed to load the animation.
        if(homeResponse.resbody.isLottie == true && newLottieUrl != null) {
            // Load Lottie
            fragment.loadLottie(newLottieUrl)
        }
        // Runs only after the new sections, the loading flag and the refresh state have been set.
        fragment.applyHeaderState(fragment.computeHeaderState())
        fragment.updateHomeLogo(homeResponse.resbody.homePageLogo)
        // The hidden-text step is launched in the fragment's lifecycleScope, so it is cancelled
        // together with the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            fragment.handleSectionHiddenText(homeResponse)
        }
    }
}
