/*
 * Handles the result of a cart load request for CartActivityV2, with separate paths for a failure
 * reported by the server, a successful body and a null response. On success it either treats the
 * cart as empty and reloads it, or binds the cart body through a long, ordered series of
 * CartActivityV2 helpers. That series covers the item count, upsell list, quantity limits,
 * free-shipping hint, payment, loyalty and totals, and may show a one-time membership nudge bottom
 * sheet. CartActivityV2's static refreshing flag is state shared across calls:
 * loadingBeforeResponse reads it, and each of the three result handlers clears it along with t0's
 * refreshing and enabled state.
 */
package com.app.sugarcosmetics.cartscreen2

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.j0.h
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.c9
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

/**
 * Takes the cart screen activity, the task passed to the base observer and the layout the base
 * observer is built with. The activity is kept as a property so every handler can reach its
 * binding and static helpers.
 */
class CartLoadObserver(
    private val activity: CartActivityV2,
    task: CartQuantityTask,
    layout: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<CartDetailResponse?>(layout, activity, task) {

    /**
     * The base class handles the failure first, then the refresh state is reset so another pull
     * can start a new load.
     */
    override fun responseIsOkWithFailFromSugarServer(response: CartDetailResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        activity.binding.t0.isRefreshing = false
        activity.binding.t0.isEnabled = true
        CartActivityV2.setRefreshingCart(false)


    }

    /**
     * Success covers both an empty cart and a filled one, which are told apart by the message text
     * below.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {

        // A fresh LayoutTransition is attached before binding so that the visibility and child
        // changes made below animate instead of snapping.
        activity.binding.S.layoutTransition = LayoutTransition()
        super.responseIsOkWithSuccessFromSugarServer(response)


        // Receives the login status used for the analytics events below
        var loginState = ""
        b.m(appCompatActivity, object : b.a {
            override fun w(authToken: String?) {
                loginState = "logged in"
            }

            override fun k(authToken: String?) {
            }
        })
        // The nullable equals returns false for a null message or response, so those cases fall
        // into the else branch rather than the empty-cart branch.
        if (response?.message.equals("Cart is empty")) {
            activity.binding.Y.visibility = View.VISIBLE
            // Resetting home visibility to true here re-arms the membership nudge, which only
            // shows while that flag is true.
            AppStore.accessor.apply {
                setHomeVisible(true)
                setFilterApplied(false)
                setFreeEventChecked(false)
            }
            CartActivityV2.reloadCart(activity)
        } else {
            // The body is bound before the binding field, cart state and offer are updated, since
            // those steps read from the bound activity.
            activity.bindCart(response?.resbody)
            val bindingField = CartActivityV2.getBindingField(activity)
            bindingField?.value = CartActivityV2.getBindingField(activity)?.value
            // Only a true isCvAdded sets the cart state, so a false or missing value leaves any
            // earlier true in place.
            if (response?.resbody?.isCvAdded == true) {
                CartActivityV2.getCartState(activity).value = true
            }
            val state = if (loginState == "logged in") "yes" else "no"
            val cvOffer = response?.resbody?.cvOfferText
            if (cvOffer != null) {
                CartActivityV2.showCvOffer(activity, cvOffer)
            }

            val isCvNudge = response?.resbody?.cvNudgeDetails
            if (response != null && isCvNudge != null) {
                // Clearing home visibility as soon as the nudge is chosen keeps it from showing
                // again on later loads until the empty-cart path sets the flag back to true.
                if (isCvNudge!!.show_nudge == 1 && AppStore.accessor.isHomeVisible()) {
                    AppStore.accessor.setHomeVisible(false)
                    val dialogBinding = c9.T(activity.layoutInflater)
                    val bsDialog =
                        BottomSheetDialog(
                            activity,
                            R.style.ThemeOverlay_Demo_BottomSheetDialog
                        )
                    bsDialog.setContentView(dialogBinding.a())

                    // The whole dialog is filled and shown only inside this let, so with no
                    // cvOfferText the sheet is created but never displayed.
                    response.resbody?.cvOfferText?.let {
                        dialogBinding.B.F.text = it.savingsText
                        dialogBinding.B.G.text = it.deliverChargesText
                        // "%.0f" rounds to whole rupees, so a savingsAmount of 49.6 shows as
                        // "-₹50".
                        dialogBinding.B.D.text = "-" + "\u20b9" + String.format("%.0f", it.savingsAmount)
                        dialogBinding.B.E.text =
                            "-" + "\u20b9" + String.format("%.0f", it.deliverChargesAmount)
                        dialogBinding.B.H.setImageDrawable(
                            h.f(
                                activity.resources,
                                R.drawable.ic_white_tick,
                                activity.theme
                            )
                        )
                        val myColor =
                            ColorStateList.valueOf(Color.parseColor("#50C917"))
                        dialogBinding.B.H.imageTintList = myColor
                        dialogBinding.B.I.setImageDrawable(
                            h.f(
                                activity.resources,
                                R.drawable.ic_white_tick,
                                activity.theme
                            )
                        )
                        dialogBinding.B.I.imageTintList = myColor
                        dialogBinding.B.C.visibility = View.GONE
                        // The renewal line is shown only when the master config carries a start
                        // date, and it stays hidden otherwise.
                        val newStartDate = AppStore.MasterConfig.instance.masterResBody?.cv?.newStartDate
                        if (newStartDate != null)
                        {
                            dialogBinding.B.O.visibility = View.VISIBLE
                            val spannable =
                                SpannableString("* Your renewed membership will start from $newStartDate")
                            // indexOf finds the date inside the built sentence so that only the
                            // date is coloured, for example characters 42 to 52 for a
                            // ten-character date.
                            var startString = spannable.indexOf(newStartDate, 0)
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor("#F9D46A")
                                ),
                                startString,
                                startString + newStartDate.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            dialogBinding.B.O.text = spannable
                        }
                        dialogBinding.C.text = response.resbody?.cvNudgeDetails?.cta
                        dialogBinding.F.text = response.resbody?.cvNudgeDetails?.title
                        var message = response.resbody?.cvNudgeDetails?.message
                        var sumMessage = response.resbody?.cvNudgeDetails?.message_styleText?.discount_price

                        // toString on a null price gives the text "null", which is then what gets
                        // substituted into the message.
                        var sumValue=sumMessage.toString()
                        if (message != null) {
                            // The placeholder match ignores case, so "Discount_Price" is also
                            // replaced. For example, "Save discount_price today" with a price of
                            // 99 becomes "Save 99 today" with "99" coloured green.
                            if (message!!.contains("discount_price", true)) {
                                message = message!!.replace("discount_price", sumValue, true)
                                var spanString = SpannableString(message)

                                // The span starts at the first occurrence of the value, so if the
                                // same digits appear earlier in the message, the highlight lands
                                // there instead.
                                var sentenceCalculationi = spanString.indexOf(sumValue, 0)
                                spanString.setSpan(
                                    ForegroundColorSpan(
                                        Color.parseColor("#2D8C00")
                                    ),
                                    sentenceCalculationi,
                                    sentenceCalculationi + sumValue.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                dialogBinding.D.setText(spanString)
                            }
                        }
                        var replaceSellingPrice = response.resbody?.cvNudgeDetails?.cvOfferText
                        var sellingPrice = response.resbody?.cvNudgeDetails?.cvOfferText_styleText?.selling_price
                        var sellingValue=sellingPrice.toString()
                        if (replaceSellingPrice != null) {
                            // Same placeholder scheme as the message above, but selling_price is
                            // substituted and made bold instead of coloured.
                            if (replaceSellingPrice!!.contains("selling_price", true)) {
                                replaceSellingPrice = replaceSellingPrice!!.replace("selling_price", sellingValue, true)

                                var spanString = SpannableString(replaceSellingPrice)

                                var sentenceCalculationi = spanString.indexOf(sellingValue, 0)
                                spanString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    sentenceCalculationi,
                                    sentenceCalculationi + sellingValue.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                dialogBinding.E.setText(spanString)
                            }


                        }
                        // The CTA only closes the sheet, and the dismiss listener attached below
                        // then runs the dismiss tracking.
                        dialogBinding.C.setOnClickListener {
                            dismissBottomSheet(bsDialog, it)
                        }
                        val memberShipType = AppStore.MasterConfig.instance.masterResBody?.cv?.memberState
                        // Passes the screen name and the current member state to i.F just before
                        // the sheet is shown.
                        i.F("CART SCREEN",memberShipType, )
                        bsDialog.show()
                        bsDialog.setOnDismissListener {
                            trackNudgeDismiss(it)
                        }

                    }


                }
            }


            // bag_quantity is truncated to an int for display. For example, 3.0 with a total of
            // 499 gives "3 Item(s) valued at ₹499", and a missing quantity falls back to the zero
            // text.
            if (response?.resbody?.bag_quantity?.toInt() != null) {
                activity.binding.A0.text =
                    "${response?.resbody?.bag_quantity?.toInt()} Item(s) valued at \u20b9${response?.resbody?.invoice?.total}"
            } else {
                activity.binding.A0.text =
                    "0 Item(s) valued at \u20b90.00"
            }
            // Both calls get the same leading arguments: date, yes/no login flag, quantity,
            // subtotal, products, loyalty and discount amounts, currency and discount code. The
            // first call additionally gets the delivery charge and cv discount as ints and the
            // member state.
            i.N(
                appCompatActivity,
                CartActivityV2.getSelectedDate(activity),
                isloggedIn = state.toString(),
                response?.resbody?.bag_quantity,
                response?.resbody?.invoice?.subtotal?.toDouble(),
                response?.resbody?.products,
                response?.resbody?.invoice?.loyalty_discount?.toDouble(),
                response?.resbody?.invoice?.discount_price?.toDouble(),
                CartActivityV2.getCurrencyCode(activity),
                "contain products",
                response?.resbody?.invoice?.discount_code,
                response?.resbody?.cvOfferText?.deliverChargesAmount?.toInt(),
                response?.resbody?.invoice?.cvDiscount?.toInt(),
                CartActivityV2.getBindingField(activity)?.value?.cv?.memberState
            )
            com.microsoft.clarity.q5.h.s(
                appCompatActivity,
                CartActivityV2.getSelectedDate(activity),
                isloggedIn = state.toString(),
                response?.resbody?.bag_quantity,
                response?.resbody?.invoice?.subtotal?.toDouble(),
                response?.resbody?.products,
                response?.resbody?.invoice?.loyalty_discount?.toDouble(),
                response?.resbody?.invoice?.discount_price?.toDouble(),
                CartActivityV2.getCurrencyCode(activity),
                "contain products",
                response?.resbody?.invoice?.discount_code
            )
            response?.resbody?.offers?.text
            val upsell = response?.resbody?.offers?.upsell
            // The list helper is called even when upsell is null, and the two upsell views are
            // then shown or hidden to match.
            CartActivityV2.updateProductList(activity, upsell)
            if (upsell != null) {
                activity.binding.q0.visibility = View.VISIBLE
                activity.binding.u0.visibility = View.VISIBLE
            } else {
                activity.binding.q0.visibility = View.GONE
                activity.binding.u0.visibility = View.GONE
            }

            // The cart maximum is stored as a view tag under tag_clicked_cart_qty_max on both
            // views, so it can be read back from the view later.
            activity.binding.P.B.setTag(
                R.string.tag_clicked_cart_qty_max,
                response?.resbody?.cartMaxQty
            )
            activity.binding.P.D.setTag(
                R.string.tag_clicked_cart_qty_max,
                response?.resbody?.cartMaxQty
            )

            CartActivityV2.updateMaxQty(
                activity,
                CartActivityV2.getBagProducts(activity, response?.resbody),
                response?.resbody?.cartMaxQty
            )


            CartActivityV2.updateCartList(
                activity, CartActivityV2.getGwpProducts(activity, response?.resbody))

            CartActivityV2.updatePendingItems(activity, response?.resbody?.products)
            CartActivityV2.refreshCart(activity, response?.resbody)
            System.out.println("FreeShipping: ${response?.resbody?.invoice?.isFreeShipping} && ${response?.resbody?.invoice?.isFreeShipping} && ${activity.binding.M.e.visibility == View.VISIBLE}")
            // A hint is shown only when isFreeShipping is explicitly false and an amount is
            // present. A null isFreeShipping goes to the animation branch.
            if (response != null && response?.resbody?.invoice?.isFreeShipping == false && response?.resbody?.invoice?.amountForFreeShipping != null) {
                activity.binding.B.visibility = View.VISIBLE
                if (response?.resbody?.invoice?.amountForFreeShipping?.toDouble() != null) {
                    activity.binding.B.text =
                        "Add item(s) worth \u20b9${
                            response?.resbody?.invoice?.amountForFreeShipping
                                ?.toDouble()
                                ?.toInt()
                        } for FREE shipping"

                }
                if (response?.resbody?.invoice?.amountForFreeShipping?.toDouble() != null) {
                    // ceil keeps any shortfall from rounding down. For example, 149.2 becomes
                    // ₹150, and 0.0 becomes 0, which is then replaced by ₹1 so the hint never asks
                    // for ₹0.
                    activity.binding.B.text =
                        "Add item(s) worth \u20b9${
                            kotlin.math.ceil(response?.resbody?.invoice?.amountForFreeShipping?.toDouble()!!).roundToInt()
                        } for FREE shipping"
                    if (kotlin.math.ceil(response?.resbody?.invoice?.amountForFreeShipping?.toDouble()!!).roundToInt() == 0) {
                        activity.binding.B.text =
                            "Add item(s) worth \u20b91 for FREE shipping"
                    }
                }
                // The filter flag is cleared only while the free-shipping hint is showing.
                AppStore.accessor.setFilterApplied(false)
            } else {
                // The full response is passed on to showFreeShippingAnimation, with B hidden right
                // after.
                activity.showFreeShippingAnimation(response)
                activity.binding.B.visibility = View.GONE
            }
            CartActivityV2.updatePendingItems(activity, response?.resbody?.products)
            CartActivityV2.updateCart(activity, response?.resbody)

            // Selected items are updated only when the gwp list is non-empty, and null counts as
            // empty.
            if (CartActivityV2.getGwpProducts(activity, response?.resbody)?.isNotEmpty() == true) {
                CartActivityV2.updateSelectedItems(
                    activity, CartActivityV2.getGwpProducts(activity, response?.resbody)
                )
            }

            activity.setPaymentMode(response?.resbody?.payment_mode)
            System.out.println("Cart value 1: ${response?.resbody?.payment_mode?.razorpay_offers}${response?.resbody?.payment_mode?.data}")
            System.out.println("AddressEstimatedDelivery: ${response?.resbody?.shipping?.DEFAULT_ESTIMATION_MESSAGE != null}")
            // The estimated delivery text is replaced only when the server sends a message,
            // otherwise C keeps its previous text.
            if (response?.resbody?.shipping?.DEFAULT_ESTIMATION_MESSAGE != null) {
                activity.binding.C.text =
                    response?.resbody?.shipping?.DEFAULT_ESTIMATION_MESSAGE
            }
            activity.binding.X.visibility = View.VISIBLE
            CartActivityV2.refreshWishlistView(
                activity, response?.resbody?.gwp_products
            )
            CartActivityV2.updateBagQuantity(activity, response?.resbody?.bag_quantity)
            CartActivityV2.updateCartSummary(activity, response?.resbody)

            CartActivityV2.applyCouponDialog(
                activity, response?.resbody?.cartMessageText
            )
            CartActivityV2.applyGiftCardPrice(
                activity, response?.resbody?.giftCardPrice
            )
            CartActivityV2.updatePaymentOptions(
                activity, response?.resbody?.paymentOption
            )

            CartActivityV2.updateLoyaltyDetails(
                activity, response?.resbody?.loyalty_details
            )

            // Comparing with true treats a null trial state as inactive. An active trial hides W
            // and P.B and skips updateCartTotals.
            if (AppStore.accessor.getTrialActive() == true) {
                activity.binding.W.visibility = View.GONE
                activity.binding.P.B.visibility = View.GONE
            } else {
                CartActivityV2.updateCartTotals(activity)
                activity.binding.P.B.visibility = View.VISIBLE
            }
            // Runs last in the filled-cart branch, after all cart sections have been updated.
            CartActivityV2.showActivity(
                activity, appCompatActivity
            )


        }



        // Runs after both the empty and filled branches, so the refreshing flag is cleared
        // whichever branch ran.
        activity.binding.t0.isRefreshing = false
        activity.binding.t0.isEnabled = true
        CartActivityV2.setRefreshingCart(false)
        val productbannerobj = response?.resbody?.giftProductNudge
        val productBanner = productbannerobj?.productBanner
        AppStore.accessor.ignore("LoadCart: ${productBanner}")
        // The gift nudge is shown only when customer_status begins with "giftAdded_cart_getCart",
        // and the whole nudge object is passed to the activity.
        productBanner?.customer_status?.let {
            if (it.startsWith("giftAdded_cart_getCart")) {
                activity.showGiftProductNudge(productbannerobj)
            }
        }



    }

    /**
     * A null response also resets refresh state, so the pull-to-refresh control is never left
     * spinning or disabled.
     */
    override fun responseIsNull() {
        super.responseIsNull()

        activity.binding.t0.isRefreshing = false
        activity.binding.t0.isEnabled = true
        CartActivityV2.setRefreshingCart(false)
    }

    /**
     * While a refresh is in progress, the base pre-response step is skipped; otherwise it runs as
     * usual.
     */
    override fun loadingBeforeResponse() {

        if (CartActivityV2.isRefreshingCart()) {

        } else {
            super.loadingBeforeResponse()

        }
    }

    private companion object {
        /**
         * The clicked view is passed by the click listener but not used.
         */
        @Suppress("UNUSED_PARAMETER")
        fun dismissBottomSheet(bsDialog: BottomSheetDialog, v: View) {
            bsDialog.dismiss()
        }

        /**
         * The member state is read at dismiss time, so it reflects the config as it is when the
         * sheet closes rather than when it opened.
         */
        fun trackNudgeDismiss(di: DialogInterface) {
            val memberShipType = AppStore.MasterConfig.instance.masterResBody?.cv?.memberState
            i.G("CART SCREEN",memberShipType, )
        }
    }
}
