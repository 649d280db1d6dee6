/*
 * Shows or hides the home screen's free-event entry point from a successful response. It saves the
 * resbody in AppStore and puts the event icon into the fragment's J view. It then makes J visible
 * and clickable and shows either a Lottie animation or a static image. Clicks on J go through a
 * debounce on the fragment's lastClickTime, which calls requestFreeEvent again.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.a

class FreeEventProductObserver(
    handler: FreeEventProductHandler,
    private val homeFragment: HomeFragment_V2,
    activity: FragmentActivity
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    view = null,
    activity = activity as AppCompatActivity,
    handler = handler
) {
    /**
     * Drops clicks that arrive within getRequestTimeoutMs of the last accepted click. For example,
     * with a 1000 ms timeout and an accepted click at 1000, a click at 1500 is ignored, while one
     * at 2100 is accepted and restarts the window.
     */
    private fun onDebouncedClick(homeFragment: HomeFragment_V2, v: View?) {
        val now = SystemClock.elapsedRealtime()
        val timeout = AppStore.accessor.getRequestTimeoutMs()
        if (now - homeFragment.lastClickTime < timeout) return
        homeFragment.lastClickTime = SystemClock.elapsedRealtime()
        homeFragment.requestFreeEvent()
    }


    override fun responseIsOkWithSuccessFromSugarServer(r: SugarResponse?) {
        val m = r as FreeEventProductResponse?
        super.responseIsOkWithSuccessFromSugarServer(m)
        val event = (m?.resbody)
        AppStore.accessor.freeEventProduct = event
        if(event != null) {
            if (!event.isEventOver) {
                homeFragment.fragmentHomeBinding?.J?.let { imageView ->
                    a.t(homeFragment.requireContext())
                        .x(event.icon)
                        .d0(R.drawable.ic_placeholder)
                        .q0(true)
                        .L0(imageView)
                }
                // 0 is View.VISIBLE.
                homeFragment.fragmentHomeBinding?.J?.setVisibility(0)
                homeFragment.fragmentHomeBinding?.J?.setOnClickListener { onDebouncedClick(homeFragment, it)  }

                // The animation is used only when isLottieEnabled is exactly true and lottieUrl is
                // non-null and non-empty; a null or false isLottieEnabled falls back to the static
                // image.
                if (event.isLottieEnabled == true && event.lottieUrl != null && event.lottieUrl.isNotEmpty() && event.lottieUrl.isNotEmpty()) {
                    homeFragment.showLottieAnimation(event.lottieUrl, true, event)
                } else {
                    homeFragment.showFreeEventImage(event, true)
                }
            }
            else {
                homeFragment.fragmentHomeBinding?.J?.setVisibility(View.GONE)
            }
        }


    }
}
