/*
 * Sends a notify-me request through the collection view model and observes the returned LiveData
 * on the fragment. A server success runs the base success handling, shows the response message
 * through d, and hands product and variant details to h and i. When the fragment has a bag
 * discount, it also derives a cashback percent first. A server failure runs the base failure
 * handling and shows the message. If the view model returns null, nothing is observed and no
 * callback runs.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

class NotifyProductHandler(
    private val fragment: GiftCardDialogFragment,
    private val request: NotifyProduct,
    private val product: Product?,
    private val variants: Variants?,
    activity: FragmentActivity?
) :
    SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

    override fun execute() {

        val notifyProductLD =
            getCollectionViewModelOf(fragment).notifyProduct(request)

        if (notifyProductLD != null) {
            // Observing on the fragment keeps the observer alive until the fragment is destroyed.
            notifyProductLD.observe(fragment, object : SugarNonBlockingUiNetworkObserver<SugarResponse>(
                getBinding(fragment).T,
                (fragment.requireActivity() as AppCompatActivity?)!!,
                this
            ) {

                // The response is narrowed to NotifyProductResponse before it is handed on, and a
                // null response passes through as null.
                override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                   onSuccess(response as NotifyProductResponse?)
                }

                override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                    onFailure(response as NotifyProductResponse?)
                }

                fun onSuccess(response: NotifyProductResponse?) {
                    // The base success handling runs before the message is shown and the details
                    // are sent.
                    super.responseIsOkWithSuccessFromSugarServer(response)

                    println("NotifyMe Product: ${response?.message}")

                    // A null message is shown as the text "null", because toString is called on
                    // the nullable value.
                    d(fragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
                    h.a0(fragment.requireActivity(), "product_detail_screen", product?.title, variants?.title)
                    i.I0(fragment.requireActivity(), "product_detail_screen", product?.title, variants?.title)
                    if (fragment.bagDiscount != null) {
                        // This is the bag discount as a whole percent of the variant price, e.g.
                        // bagDiscount 400 and price 500 give 80. It requires variants and its
                        // price to be non-null, or the !! throws.
                        val percentCashBack = (fragment.bagDiscount!!.toDouble() / variants?.price!! *100).roundToInt()
                        // With a compare-at price, the percent is taken against that price
                        // instead: 600 − 500 + 400 = 500, and 500 / 600 × 100 rounds to 83.
                        val cashbackPersent: Int? =  if (variants.compare_at_price != null){
                            val differenceInValue = ((variants.compare_at_price?.toDouble()?.minus(variants.price!!))
                                ?.plus(fragment.bagDiscount!!))?.roundToInt()
                            val growthPercent = differenceInValue?.let {
                                ((it.toDouble()) / variants.compare_at_price?.toDouble()!!).times(100)
                                    .roundToInt()
                            }
                            growthPercent!!
                        }else percentCashBack
                        // The argument before the cashback percent is the price minus the bag
                        // discount, rounded, e.g. 500 − 400 = 100. It is null when the price is
                        // null.
                        i.y0(appCompatActivity, "product_collection_screen", product?.title, variants.title, product?.id, product?.product_type, variants.images?.getOrNull(0).toString(), variants.price, null, variants.variant_id, variants.sku,
                            if (fragment.bagDiscount != null && variants.price != null) (variants.price!!.minus(fragment.bagDiscount!!)).roundToInt() else null,
                            cashbackPersent, getCvData(fragment)?.memberState)
                    }

                    // Runs whether or not a bag discount exists; an empty image list gives the
                    // text "null".
                    h.V(appCompatActivity, "product_collection_screen", product?.title, variants?.title, product?.id, product?.product_type, variants?.images?.getOrNull(0).toString(), variants?.price)

                }

                // The message is shown the same way as on success, so a null message appears as
                // "null".
                fun onFailure(response: NotifyProductResponse?) {
                    super.responseIsOkWithFailFromSugarServer(response)
                    d(fragment.requireActivity() as AppCompatActivity).a(response?.message.toString())

                }
            })
        }
    }
}
