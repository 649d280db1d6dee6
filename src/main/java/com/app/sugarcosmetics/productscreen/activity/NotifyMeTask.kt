/*
 * Submits a notify-me request for a product through the activity's wishlist view model and reacts
 * to the server's reply. execute starts the request and attaches a nested observer that also
 * carries the selected variant. On success the observer passes the server message to
 * d(activity).a, then passes product, variant and activity pricing fields to two reporting calls.
 * On a server-side failure it shows the message in a Snackbar.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class NotifyMeTask(private val activity: SwatchesShadeActivity, private val product: NotifyProduct, private val variants: Variants?) :
    SugarHttpHandler(activity) {
    override fun execute() {
        // A null result from notifyProduct leaves no observer attached, so neither reply branch
        // runs.
        var op = activity.wishlistViewModel.notifyProduct(product)
        op?.observe(activity, NotifyMeTask.NotifyMeObserver(activity, this, variants))
    }


    class NotifyMeObserver(private val activity: SwatchesShadeActivity, taskHolder: SugarHttpHandler, private val variants: Variants?) :
        SugarBlockingUiNetworkObserver<SugarResponse>(activity, taskHolder) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            // The cast lets null through; any other response subtype throws ClassCastException.
            showNotifyMeSuccess(response as com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse?)
        }

        private fun showNotifyMeSuccess(response: com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            // A null message is passed as the text "null", because toString is applied to the
            // nullable value.
            d(activity).a(response?.message.toString())
            // Only the first variant image is reported; when images is null or empty the value sent
            // is the text "null".
            i.y0(
                appCompatActivity,
                "product_collection_screen",
                activity.product?.title,
                variants?.title,
                variants?.product_id,
                activity.product?.product_type, variants?.images?.firstOrNull().toString(),
                variants?.price,
                variants?.handle,
                variants?.variant_id,
                variants?.sku,
                activity.discountedPrice,
                activity.cvDiscountPercent,
                activity.cvData?.memberState

            )
            // Receives the same screen name, titles, product id, type, image and price as the call
            // above, but not the handle, variant id, sku or CV pricing fields.
            h.V(
                appCompatActivity,
                "product_collection_screen",
                activity.product?.title,
                variants?.title,
                variants?.product_id,
                activity.product?.product_type,
                variants?.images?.firstOrNull().toString(),
                variants?.price
            )
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            showNotifyMeFailure(response as com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse?)
        }

        private fun showNotifyMeFailure(response: com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            // No Snackbar appears when binding or its B view is null; a null message is shown as
            // "null".
            activity.binding?.B?.let {
                Snackbar
                    .make(it, response?.message.toString(), Snackbar.LENGTH_LONG)
                    .show()
            }

        }

    }
}
