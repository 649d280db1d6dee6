/*
 * Handles a successful free-event response for the layout request. The base observer processes the
 * response first. The resbody is then stored in AppStore.accessor.freeEventProduct, and the
 * fragment's J image view and free-event layout are updated according to whether the event is
 * over.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.a

class FreeEventLayoutObserver(
    handler: FreeEventLayoutHandler,
    private val homeFragment: HomeFragment_V2,
    layout: RelativeLayout?,
    activity: FragmentActivity
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    view = layout,
    activity = (activity) as AppCompatActivity,
    handler = handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(r: SugarResponse?) {
        // The cast requires r to be a FreeEventProductResponse or null; any other type throws
        // ClassCastException.
        val m = r as FreeEventProductResponse?
        super.responseIsOkWithSuccessFromSugarServer(m)
        val event = m?.resbody
        // The value is stored even when null, so a null response or missing resbody resets any
        // earlier free event and leaves the UI untouched.
        AppStore.accessor.freeEventProduct = event
        if(event != null) {
            // While the event is running, J gets event.icon through a Glide chain with
            // ic_placeholder, and then showFreeEventLayout renders the event. An ended event only
            // hides J.
            if (!event.isEventOver) {
                homeFragment.fragmentHomeBinding?.J?.let { imageView ->
                     a.t(homeFragment.requireContext())
                        .x(event.icon)
                        .d0(R.drawable.ic_placeholder)
                        .q0(true)
                        .L0(imageView)
                 }

                homeFragment.showFreeEventLayout(event)
           } else {
               homeFragment.fragmentHomeBinding?.J?.setVisibility(View.GONE)
           }
        }

    }
}
