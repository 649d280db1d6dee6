package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * Despite its name, this handler sends a notify-me request for the product and variant, not an
 * add-to-cart request.
 */
internal class AddToCartHandler2(
    private val fragment: SelectShadesDialogFragment,
    private val notifyProduct: NotifyProduct,
    private val variants: Variants?,
    ctx: FragmentActivity
) :
    SugarHttpHandler(
        ctx as AppCompatActivity
    ) {

    override fun execute() {
        // A null LiveData from the view model means nothing is observed, so neither success nor
        // failure handling runs.
        val response = fragment.viewModel.notifyProduct(notifyProduct)
        response?.observe(
            (fragment.requireActivity() as AppCompatActivity),
            AddToCartObserver(this, fragment, variants, fragment.requireActivity())
        )
    }

    /**
     * Observer for the notify-me request
     */
    class AddToCartObserver(
        handler: AddToCartHandler2,
        private val fragment: SelectShadesDialogFragment,
        private val variants: Variants?,
        ctx: FragmentActivity) :
        SugarBlockingUiNetworkObserver<NotifyProductResponse>(
            ctx as AppCompatActivity,
            handler
        ) {

        fun showAddToCartSuccess(response: NotifyProductResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            // The message is passed through toString(), so a null response or message is shown as
            // the text "null".
            d(fragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
            // The image argument is the first image of the variant; an empty image list throws
            // here rather than passing null.
            i.y0(
                appCompatActivity,
                        "product_collection_screen",
                fragment.product()?.title,
                variants?.title,
                variants?.product_id,
                fragment.product()?.product_type,
                variants?.images?.get(0).toString(),
                variants?.price,
                variants?.handle,
                variants?.variant_id,
                variants?.sku,
                fragment.positionInList(),
                fragment.totalCount(),
          fragment.cvData()?.memberState
            )

            // This second event gets the same leading fields as the one above, without list
            // position, total count or member state.
            h.V(appCompatActivity,
                "product_collection_screen",
                fragment.product()?.title,
                variants?.title,
                variants?.product_id,
                fragment.product()?.product_type,
                variants?.images?.get(0).toString(),
                variants?.price)
        }

        fun showAddToCartFailure(response: NotifyProductResponse?) {
            // The base failure handling runs before the snackbar so the blocking UI state is
            // settled first.
            super.responseIsOkWithFailFromSugarServer()
            Snackbar.make(fragment.bottomSheetDialogSwatchesShadesBinding.buttonAddToCart, response?.message.toString(), Snackbar.LENGTH_LONG).show()
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
            showAddToCartSuccess(response)
        }

        override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
            showAddToCartFailure(response)
        }
    }
}
