/*
 * Takes the free-event product result, stores its body in app state, and then either shows the
 * event on the landing page or hides binding field B once the event is over.
 * FreeEventProductHandler2 creates this observer. The base class calls the success hook, which
 * casts the response and hands it to onFreeEventProductResponse.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import android.widget.ProgressBar
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore.accessor as AppState
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide

class FreeEventProductObserver : SugarNonBlockingUiNetworkObserver<SugarResponse> {

    private val activity: LandingPageActivity

    constructor(
        activity: LandingPageActivity,
        handler2: FreeEventProductHandler2,
        progressBar: ProgressBar?
    ) : super(progressBar, activity, handler2) {

        this.activity = activity
    }

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        // A null response passes through as null; any other SugarResponse type fails the cast with
        // ClassCastException.
        onFreeEventProductResponse(sugarResponse as FreeEventProductResponse?)
    }

    fun onFreeEventProductResponse(response: FreeEventProductResponse?) {
        // Runs the base class's success handling first; calling through super keeps it from
        // re-entering the override above.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val freeEventProduct = response?.resbody
        // Called even when the body is null, in which case it passes null and nothing else
        // happens.
        AppState.instance.setFreeEventProduct(freeEventProduct)
        freeEventProduct?.let {
            // For an open event, Glide loads the icon into B when both the binding and B exist,
            // and then the page shows the event. For an event that is over, B is hidden.
            if (!it.isEventOver) {
                activity.getBinding()?.B?.let { itFcomImgB ->
                    Glide.with(activity)
                        .load(freeEventProduct.icon)
                        .d0(R.drawable.ic_placeholder)
                        .q0(true)
                        .into(itFcomImgB)
                }

                activity.showFreeEventProduct(freeEventProduct)
            } else {
                activity.getBinding()?.B?.visibility = View.GONE
            }
        }


    }

}
