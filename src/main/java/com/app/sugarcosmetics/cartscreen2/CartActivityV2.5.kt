package com.app.sugarcosmetics.cartscreen2

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.b6.d1
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b6.l
import com.microsoft.clarity.j0.h
import com.microsoft.clarity.p5.c9
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import kotlin.math.ceil
import kotlin.math.roundToInt

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, g.a,
    SwipeRefreshLayout.j, com.microsoft.clarity.y5.a {
    val binding by lazy { m.T(layoutInflater) }
    private var cart: Cart? = null
    private var cvLiveData: n<VellvetteMasterResBody?>? = null
    private var cartState: n<Boolean> = n()
    private var bagUpdated = false
    private var cartLoaded = false
    private var cartAdapter2: g? = null
    private var cartAdapter3: l? = null

    private fun bindCartResponse(response: CartDetailResponse?) {
        binding.S.layoutTransition = LayoutTransition()
        val resbody = response?.resbody
        cart = response?.resbody
        resbody?.offers?.text
        if (response?.resbody?.isCvAdded == true) {
            cartState.value = true
        }

        val masterConfig = AppStore.MasterConfig.instance
        if (masterConfig.masterResBody != null) {
            println("CV Recalled ${response?.resbody?.cvOfferText?.showCvCard}")
            cvLiveData?.value =
                masterConfig.masterResBody
        }

        if (response?.resbody?.cvNudgeDetails?.show_nudge == 1) {
            // The nudge sheet opens only while isHomeVisible is true and clears it first, so it
            // shows once until the empty-cart path sets the flag back to true.
            if (AppStore.accessor.isHomeVisible == true) {
                AppStore.accessor.isHomeVisible = false
                // Inflating layout using View Binding class
                val bottomBinding = c9.T(layoutInflater)
                // create instance of the BottomSheetDialog class
                val bsDialog =
                    BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                bsDialog.setContentView(bottomBinding.a())
                // The sheet is built and shown only when cvOfferText is present; without it
                // nothing appears, although isHomeVisible has already been cleared.
                response.resbody?.cvOfferText?.let {
                    bottomBinding.B.F.text = it.savingsText
                    bottomBinding.B.G.text = it.deliverChargesText
                    // Amounts are formatted with no decimals and a leading minus to read as
                    // savings, e.g. 49.6 shows as "-₹50".
                    bottomBinding.B.D.text = "-₹" + String.format("%.0f", it.savingsAmount)
                    bottomBinding.B.E.text =
                        "-₹" + String.format("%.0f", it.deliverChargesAmount)
                    bottomBinding.B.H.setImageDrawable(
                        h.f(
                            this.getResources(),
                            R.drawable.ic_white_tick,
                            theme
                        )
                    )
                    val csl = ColorStateList.valueOf(Color.parseColor("#50C917"))
                    bottomBinding.B.H.imageTintList = csl
                    bottomBinding.B.I.setImageDrawable(
                        h.f(
                            this.getResources(),
                            R.drawable.ic_white_tick,
                            theme
                        )
                    )
                    bottomBinding.B.I.imageTintList = csl
                    bottomBinding.B.C.visibility = View.GONE
                    // Both placeholder rewrites below are case-insensitive; the text is left unset
                    // when the message lacks the placeholder or is null.
                    bottomBinding.C.text = response.resbody?.cvNudgeDetails?.cta
                    bottomBinding.F.text = response.resbody?.cvNudgeDetails?.title
                    val cvContent: String? = response.resbody?.cvNudgeDetails?.message
                    val offerPrice: String? =
                        response.resbody?.cvNudgeDetails?.message_styleText?.discount_price
                    // toString on a null price yields the text "null", so a missing discount_price
                    // is written into the message as that word.
                    val discountPrice = offerPrice.toString()
                    // replace the placeholder with the price and highlight it
                    if (cvContent?.contains("discount_price", true) == true) {
                        val otp: String = cvContent.replace("discount_price", discountPrice, true)
                        val spannableString = SpannableString(otp)
                        // indexOf finds the first occurrence of the price in the whole message, so
                        // the highlight lands on earlier text if the same digits appear before the
                        // placeholder.
                        val startIndexTv = spannableString.indexOf(discountPrice)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#2D8C00")),
                            startIndexTv,
                            startIndexTv + discountPrice.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        bottomBinding.D.text = spannableString
                    }
                    val cvContent2: String? = response.resbody?.cvNudgeDetails?.cvOfferText
                    val sellingPrice: String? =
                        response.resbody?.cvNudgeDetails?.cvOfferText_styleText?.selling_price
                    // Same rule as the discount price: a null selling_price becomes the text
                    // "null" before substitution.
                    val offerTxt = sellingPrice.toString()
                    if (cvContent2?.contains("selling_price", true) == true) {
                        val otp: String = cvContent2.replace("selling_price", offerTxt, true)
                        val spannableString = SpannableString(otp)
                        val startIndexTv = spannableString.indexOf(offerTxt)
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndexTv,
                            startIndexTv + offerTxt.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        bottomBinding.E.text = spannableString
                    }
                    bottomBinding.C.setOnClickListener {
                        bsDialog.dismiss()
                    }
                    bsDialog.show()
                }

            }
        }

        // A missing bag quantity falls back to the fixed zero summary instead of printing "null".
        if (response?.resbody?.bag_quantity?.toInt() != null) {
            binding.A0.text =
                (response?.resbody?.bag_quantity?.toInt()).toString() + " Item(s) valued at ₹" + response?.resbody?.invoice?.total
        } else {
            binding.A0.text = "0 Item(s) valued at ₹0.00"
        }
        // Both flags are set before the list and invoice bindings below, whatever the response
        // holds.
        bagUpdated = true
        cartLoaded = true

        if (response?.resbody?.offers?.upsell == null) {
            binding.q0.visibility = View.GONE
            binding.u0.visibility = View.GONE
        } else {
            // The upsell list is replaced in place on the existing adapter, and the strip with its
            // header stays visible only while upsell data exists.
            response.resbody?.offers?.upsell?.let {
                val cartAdapter = binding.q0.adapter as d1?
                cartAdapter?.d()?.clear()
                cartAdapter?.d()?.addAll(it)
                cartAdapter?.notifyDataSetChanged()
                binding.q0.visibility = View.VISIBLE
                binding.u0.visibility = View.VISIBLE
            } ?: run {
                binding.q0.visibility = View.GONE
                binding.u0.visibility = View.GONE
            }
        }

        cartAdapter2?.u(buildCartItems(resbody))
        cartAdapter3?.g(getGwpItems(resbody))
        showInvoice(resbody)
        // getGwpItems is called three times here, so each call must return the same list for the
        // applied coupon to match what the adapter shows.
        if (!getGwpItems(resbody).isNullOrEmpty()) {
            showCouponApplied(getGwpItems(resbody))
        }
        setPaymentMode(resbody?.payment_mode)
        println("Cart value 2: ${response?.resbody?.payment_mode?.razorpay_offers}" + response?.resbody?.payment_mode?.data)

        showGwpOrLogin(resbody?.gwp_products)

        // An empty or missing cart shows the empty state, clears the filter flag, re-enables the
        // home nudge flag and triggers a fresh load.
        if (response?.resbody == null) {
            AppStore.accessor.isFilterApplied = false
            binding.Y.visibility = View.VISIBLE
            AppStore.accessor.isHomeVisible = true
            loadCartData()
        } else if (response.message?.contains("Cart is empty") == true) {
            AppStore.accessor.isFilterApplied = false
            binding.Y.visibility = View.VISIBLE
            AppStore.accessor.isHomeVisible = true
            loadCartData()
        } else {
            // re-post the current value so observers refresh
            cvLiveData?.value = cvLiveData?.value
            cart = response.resbody
            binding.Y.visibility = View.GONE
        }

        setBagQuantity(resbody?.bag_quantity)
        setCartAmountThreshold(resbody)
        setCouponCode(resbody?.cartMessageText)
        setGiftCardPrice(resbody?.giftCardPrice)
        setPaymentOptions(resbody?.paymentOption)
        resbody?.cvOfferText?.let { bindCvOffer(it) }

        // The wishlist listener and its section are only set up when no trial is active; during a
        // trial the wishlist views are hidden.
        if (AppStore.accessor.trialActive != true) {
            registerWishlistListener()
            binding.P.B.visibility = View.VISIBLE
        } else {
            binding.W.visibility = View.GONE
            binding.P.B.visibility = View.GONE
        }
        setLoyaltyDetails(resbody?.loyalty_details)
        updateOfferBanner(resbody)

        println("FreeShipping: ${response?.resbody?.invoice?.isFreeShipping} && ${response?.resbody?.invoice?.amountForFreeShipping}")
        // A missing body, a free-shipping invoice and a missing remaining amount all hide the
        // banner and run the free-shipping animation instead.
        if (response?.resbody == null) {
            showFreeShippingAnimation(response)
            binding.B.visibility = View.GONE
        } else if (response.resbody?.invoice != null && response.resbody?.invoice?.isFreeShipping == false) {
            if (response.resbody?.invoice?.amountForFreeShipping != null) {
                binding.B.visibility = View.VISIBLE
                if (response.resbody?.invoice?.amountForFreeShipping?.toDouble() != null) {
                    binding.B.text =
                        "Add item(s) worth " + "₹" + ceil(response.resbody?.invoice?.amountForFreeShipping?.toDouble()!!)
                            .roundToInt() + " for FREE shipping"
                    // ceil turns a fractional shortfall up to the next rupee, e.g. 0.4 shows as
                    // ₹1; only an exact or negative remainder rounds to 0, and that case is forced
                    // to ₹1 so the banner never asks for ₹0.
                    if (ceil(response.resbody?.invoice?.amountForFreeShipping?.toDouble()!!).roundToInt() == 0) {
                        binding.B.text = "Add item(s) worth ₹1 for FREE shipping"
                    }
                }
                AppStore.accessor.isFilterApplied = false
            } else {
                showFreeShippingAnimation(response)
                binding.B.visibility = View.GONE
            }
        } else {
            showFreeShippingAnimation(response)
            binding.B.visibility = View.GONE
        }

        // Both calls receive the same cart totals, with total and discount converted to Double;
        // either may be null when the body is missing.
        com.microsoft.clarity.q5.i.K2(
            response?.resbody?.bag_quantity,
            response?.resbody?.invoice?.total?.toDouble(),
            response?.resbody?.invoice?.discount_code,
            response?.resbody?.products,
            response?.resbody?.invoice?.discount_price?.toDouble()
        )
        com.microsoft.clarity.q5.h.b1(
            this,
            response?.resbody?.bag_quantity,
            response?.resbody?.invoice?.total?.toDouble(),
            response?.resbody?.invoice?.discount_code,
            response?.resbody?.products,
            response?.resbody?.invoice?.discount_price?.toDouble()
        )

    }

}
