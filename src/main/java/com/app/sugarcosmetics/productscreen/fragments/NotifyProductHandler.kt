/*
 * Sends a notify-me request for a product variant through the fragment's view model and handles
 * the server's answer with an anonymous observer. On success, the message is passed to d, and h.a0
 * and i.I0 are called with the product and variant titles. When the fragment holds reward coins,
 * i.y0 is also called with a computed discount, and h.V follows in every case. On failure, only
 * the message is passed to d. The product and variants may be null, and values taken from them use
 * safe calls.
 */
package com.app.sugarcosmetics.productscreen.fragments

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

// Sends the notify-me request for a variant and reports the outcome to the user and to analytics.
internal class NotifyProductHandler(
    private val fragment: ProductFragment,
    private val notifyProduct: NotifyProduct,
    private val product: Product?,
    private val variants: Variants?,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    /**
     * The observer is built here because its overrides need this handler's fragment, product and
     * variants.
     */
    override fun execute() {
        // Observed against the fragment, not the activity, so the answer is dropped once the
        // fragment is destroyed.
        fragment.notifyMeViewModel.notifyMe(notifyProduct)?.observe(
            fragment,
            object : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, fragment.activity as AppCompatActivity, this) {
                // Server success and server failure are each cast to NotifyProductResponse and
                // routed to the matching method below.
                override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                    onNotifySuccess(response as NotifyProductResponse?)
                }
                override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                    onNotifyFailure(response as NotifyProductResponse?)
                }
                fun onNotifySuccess(response: NotifyProductResponse?) {
                    // Base success handling runs first, before any of this handler's own calls.
                    super.responseIsOkWithSuccessFromSugarServer(response)
                    println("NotifyMe Product: ${response?.message}")
                    d(fragment.activity as AppCompatActivity).a(response?.message.toString())
                    h.a0(
                        fragment.requireActivity(), "product_detail_screen",
                        product?.title, variants?.title
                    )
                    i.I0(
                        fragment.requireActivity(), "product_detail_screen",
                        product?.title, variants?.title
                    )
                    // The i.y0 call happens only when the fragment holds reward coins; h.V below
                    // runs on every success.
                    if (fragment.rewardCoins != null) {
                        // Discount in percent: the coins against the price, or the whole saving
                        // against the compare-at price when there is one
                        var rewardCoinsPercent =
                            (fragment.rewardCoins!!.toDouble() / variants?.price!! * 100).roundToInt()
                        if (variants.compare_at_price != null) {
                            val totalSaving = variants.compare_at_price?.let {
                                (it.toDouble() - variants.price!! + fragment.rewardCoins!!).roundToInt()
                            }
                            // Example: a compare-at price of 800, a price of 500 and 50 coins give
                            // a saving of 800 - 500 + 50 = 350, so 350 / 800 * 100 = 43.75,
                            // rounded to 44 percent.
                            rewardCoinsPercent = totalSaving?.let {
                                (it.toDouble() / variants.compare_at_price!!.toDouble() * 100).roundToInt()
                            }!!
                        }
                        i.y0(
                            appCompatActivity,
                            "product_collection_screen",
                            product?.title, variants?.title, product?.id, product?.product_type,
                            variants?.images?.firstOrNull().toString(), variants?.price, fragment.analyticsSource,
                            variants?.variant_id, variants?.sku,
                            if (fragment.rewardCoins != null) {
                                // This is the price after coins, rounded: a price of 500 with 50
                                // coins gives 450.
                                variants?.price?.let { (it - fragment.rewardCoins!!).roundToInt() }
                            } else {
                                null
                            },
                            rewardCoinsPercent,
                            fragment.vellvetteMasterData?.value?.cv?.memberState
                        )
                    }
                    h.V(
                        appCompatActivity,
                        "product_collection_screen",
                        product?.title, variants?.title, product?.id, product?.product_type,
                        variants?.images?.firstOrNull().toString(), variants?.price
                    )
                }
                fun onNotifyFailure(response: NotifyProductResponse?) {
                    // A fail answer runs the base failure handling and passes only the message to
                    // d, with none of the calls made on success.
                    super.responseIsOkWithFailFromSugarServer(response)
                    d(fragment.activity as AppCompatActivity).a(response?.message.toString())
                }
            }
        )
    }
}
