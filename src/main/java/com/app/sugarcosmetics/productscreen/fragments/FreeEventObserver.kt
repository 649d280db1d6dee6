/*
 * Handles a successful free event answer: it stores the body in AppStore, and while the event runs
 * it fills and shows the Y view, wires its taps and shows the product; once the event is over, Y
 * is hidden.
 */
package com.app.sugarcosmetics.productscreen.fragments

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

// Shows the free event icon while the event runs and hides it once the event is over.
internal class FreeEventObserver(
    handler: FreeEventHandler,
    private val fragment: ProductFragment,
    activity: FragmentActivity
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleFreeEventResponse(response as FreeEventProductResponse?)
    }

    fun handleFreeEventResponse(response: FreeEventProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val body = response?.resbody
        // The store happens before the null check, so an empty answer clears the stored product.
        AppStore.accessor.freeEventProduct = body
        if (body == null) return
        if (!body.isEventOver) {
            a.t(fragment.requireContext()).x(body.icon)
                .d0(R.drawable.ic_placeholder).q0(true).L0(fragment.fragmentProductBinding.Y)
            fragment.fragmentProductBinding.Y.visibility = View.VISIBLE

            // Taps are throttled using the fragment's lastClickTime and requestTimeoutMs; with a
            // timeout of 1000 ms, a tap 400 ms after the last accepted tap is dropped.
            fragment.fragmentProductBinding.Y.setOnClickListener {
                // Ignores taps that follow the previous one too closely
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime < AppStore.accessor.requestTimeoutMs) return@setOnClickListener
                // The time is recorded before opening, so a repeat tap during the open is measured
                // against this one.
                fragment.lastClickTime = SystemClock.elapsedRealtime()
                fragment.openFreeEventProduct()
            }
            // Unlike EventProductObserver, this call passes isClicked = true.
            fragment.showFreeEventProduct(body, isClicked = true)
        } else {
            fragment.fragmentProductBinding.Y.visibility = View.GONE
        }
    }
}
