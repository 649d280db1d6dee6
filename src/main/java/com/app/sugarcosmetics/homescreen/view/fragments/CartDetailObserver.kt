/*
 * Handles the cart-detail network result for the home fragment. On success with a positive bag
 * quantity, it fills y0 and x0 and passes the quantity and total to the fragment. It then shows
 * the snackbar and starts a SnackbarTimer that hides it later. When there is no body, it binds
 * fabVisibility to H instead. Fail and null responses go to the SugarNonBlockingUiNetworkObserver
 * base.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

internal class CartDetailObserver(
    handler: CartQuantityHandler,
    private val fragment: HomeFragment_V2,
    layout: RelativeLayout?,
    activity:FragmentActivity?
) :
    SugarNonBlockingUiNetworkObserver<SugarResponse>(layout,activity as AppCompatActivity, handler) {
    /**
     * Left empty, so nothing is shown while the request is in flight.
     */
    override fun loadingBeforeResponse() {

    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast assumes the success payload is a CartDetailResponse, and any other subtype
        // throws ClassCastException.
        onSuccessResponse(response as CartDetailResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onFailResponse(response as CartDetailResponse?)


    }

    override fun responseIsNull() {
        super.responseIsNull()
    }

    fun onSuccessResponse(response: CartDetailResponse?) {
        if (response?.resbody != null) {
            // A body with zero quantity does nothing at all; a quantity of 3 gives the label "3
            // Items" because toInt drops any fraction.
            if (response.resbody?.bag_quantity!! > 0.0) {

                val itemq = "${response.resbody!!.bag_quantity?.toInt()} Items"
                val totalPric = "\u20B9 ${response.resbody!!.invoice?.total}"
                fragment.binding?.y0?.text = itemq
                fragment.binding?.x0?.text = totalPric
                fragment.updateBagQuantity(response.resbody!!.bag_quantity.toString())
                fragment.updateCartTotal(response.resbody!!.invoice?.total.toString())
                if (fragment.binding != null) {
                    fragment.showSnackbar(fragment.binding!!.G)
                }
                // The timer is saved and started after the snackbar is shown, so its finish 3.5
                // seconds later hides it.
                fragment.saveSnackbarTimer(SnackbarTimer(fragment).also { it.start() })
                AppStore.accessor.setCartLoaded(false)
                SugarPreferences.putCartMessageOnHomePage(fragment.requireActivity() as AppCompatActivity, true)
            }

        }else{
            // requireActivity throws IllegalStateException when the fragment is detached, and the
            // catch keeps that from crashing the callback.
            try {
                if (fragment.requireActivity() != null) {
                    fragment.fabVisibility?.observe(
                        fragment.requireActivity(),
                        FunctionObserver(CartFabVisibilityObserver(fragment))
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    fun onFailResponse(response: CartDetailResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

}
