/*
 * Sends a notify-me request for a product from HomeFragment_V2 and reacts to the server's answer.
 * execute passes the NotifyProduct to homeViewModel.V and observes the result with
 * NotifyMeResponseObserver, using the hosting activity as lifecycle owner. On success the observer
 * passes the server message to b(...).a, then sends product fields, two view-tag values and the
 * member state to i.a_6.y0; on failure it only passes the message.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i

class NotifyMeRequestHandler(
        private val fragment: HomeFragment_V2,
        private val notifyProduct: NotifyProduct,
        private val product: Product?,
        private val view: View,
        activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        // The activity, not the fragment, owns the observation, so it keeps receiving results for
        // as long as the activity's lifecycle is active.
        fragment.homeViewModel.V(notifyProduct)?.observe(fragment.requireActivity() as AppCompatActivity, NotifyMeResponseObserver(this, fragment, product, view, fragment.requireActivity()))

    }

    class NotifyMeResponseObserver(handler: NotifyMeRequestHandler,
                                   private val fragment: HomeFragment_V2,
                                   private val product: Product?,
                                   private val view: View,
                                   activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
        /**
         * Title, price, variant id and sku come from the first variant; the view must carry Int
         * tags tag_cv_price and tag_cv_discount for the casts below.
         */
        override fun responseIsOkWithSuccessFromSugarServer(data: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            val notifyProductResponse = data as NotifyProductResponse?
            b(fragment.requireActivity() as AppCompatActivity).a(notifyProductResponse?.message.toString())
            // Report the notify-me request for this product
            i.a_6.y0(fragment.requireActivity() as AppCompatActivity, "Home screen",
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id,
                    product?.product_type,
                    product?.image?.src,
                    product?.variants?.get(0)?.price,
                    product?.handle,
                    product?.variants?.get(0)?.variant_id,
                    product?.variants?.get(0)?.sku,
                    view.getTag(R.string.tag_cv_price) as Int,
                    view.getTag(R.string.tag_cv_discount) as Int,
                    fragment.vellvetteMasterData?.value?.cv?.memberState
            )
        }

        /**
         * The failure path shows the server message and reports nothing.
         */
        override fun responseIsOkWithFailFromSugarServer(data: SugarResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val notifyProductResponse = data as NotifyProductResponse?
            b(fragment.requireActivity() as AppCompatActivity).a(notifyProductResponse?.message.toString())
        }
    }
}
