/*
 * Handles the notify-me reply. The base observer's one-argument callbacks cast the response and
 * send it down one of two paths. On success the server message goes to b(...).a and the product
 * details go to i.y0. On failure only the message goes to b(...).a.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i

class NotifyProductObserver(
    handler: NotifyProductHandler,
    private val homeFragment: HomeFragment_V2,
    private val product: Product?,
    private val view: View,

    activity: FragmentActivity
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {


    /**
     * The view must be an AppCompatButton whose price and discount tags hold Ints, or the casts
     * throw. A product whose variants list is non-null but empty makes get(0) throw.
     */
    fun showSuccessAndTrack(response: NotifyProductResponse?) {
        // Calls the base class's no-argument overload, not the one-argument callback that this
        // class overrides.
        super.responseIsOkWithSuccessFromSugarServer()
        response?.message.apply {
            // Inside apply, this is the message; a null response or message reaches b(...).a as
            // the text "null", through toString.
            b(homeFragment.requireActivity() as AppCompatActivity).a(this.toString())
            // Every variant field comes from the first variant. A null product sends nulls for the
            // product fields, but the view tags are still read.
            i.y0(
                homeFragment.requireActivity() as AppCompatActivity,
                "Home screen",
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id?.toLong(),
                product?.product_type,
                product?.image?.src,
                product?.variants?.get(0)?.price,
                product?.handle,
                product?.variants?.get(0)?.variant_id,
                product?.variants?.get(0)?.sku,
                (view as AppCompatButton).getTag(R.string.tag_cv_price) as Int,
                (view as AppCompatButton).getTag(R.string.tag_cv_discount) as Int,
                homeFragment._vellvetteMasterResponseLiveData?.value?.cv?.memberState)
        }


    }

    fun showFailureMessage(response: NotifyProductResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        response?.message.apply {
            b(homeFragment.requireActivity() as AppCompatActivity).a(this.toString())
        }

    }

    /**
     * The cast throws if the server returns a non-null response of any other type.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        showSuccessAndTrack(response as NotifyProductResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        showFailureMessage(response as NotifyProductResponse?)
    }
}
