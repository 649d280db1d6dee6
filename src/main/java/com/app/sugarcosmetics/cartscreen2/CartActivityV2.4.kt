package com.app.sugarcosmetics.cartscreen2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppGlobals
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CVOfferObject
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartAmountThreshold
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.addtocart.Loyalty_details
import com.app.sugarcosmetics.entity.addtocart.PaymentMode
import com.app.sugarcosmetics.entity.addtocart.PaymentOptions
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.mycartscreen.ChooseAddressFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b6.l
import com.microsoft.clarity.b6.y0
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.g6.c
import com.microsoft.clarity.h6.a1
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.m
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, g.a, SwipeRefreshLayout.OnRefreshListener,
    com.microsoft.clarity.y5.a {

    private val adapterLazy: a1 by viewModels()


    private val addressViewModel: com.microsoft.clarity.f5.j by viewModels()

    /**
     * This flag is held in the companion object, so it is shared by every instance of the activity
     * and kept across recreation while the process is alive.
     */
    companion object {
        private var cartRefreshRequested: Boolean = false

        fun checkFlag(): Boolean {
            return cartRefreshRequested
        }

        fun setActive(flag: Boolean) {
            cartRefreshRequested = flag
        }
    }


    private val cartViewModel: w by viewModels()
    private var bestsellerAdapter: y0? = null
    private var cartId: Long? = null
    /**
     * Holds the current cart for observers; it starts with no value until the first load.
     */
    private var cartLiveData: n<Cart> = n()

    private var comingAfterOnPause = false
    private var cvApplied: Boolean = false

    private var couponFlag: Boolean? = false
    private val couponRepository: com.microsoft.clarity.g6.g by viewModels()
    private val cartOffersViewModel: com.microsoft.clarity.g6.a by viewModels()
    private val productViewModel: com.microsoft.clarity.x4.a by viewModels()
    private val cartBannerViewModel: com.microsoft.clarity.g6.b by viewModels()
    private val addressListViewModel: com.microsoft.clarity.f5.j by viewModels()
    private val cartCouponViewModel: c by viewModels()
    private val cartRewardsViewModel: com.microsoft.clarity.g6.e by viewModels()
    private val cartPaymentViewModel: com.microsoft.clarity.g6.d by viewModels()
    private val recommendationViewModel: r by viewModels()
    private val loyaltyViewModel: com.microsoft.clarity.j7.c by viewModels()
    private val giftCardViewModel: com.microsoft.clarity.w6.a by viewModels()
    private val minuteLootViewModel: com.microsoft.clarity.r5.a by viewModels()
    private var offerCode: String = ""
    private var cvPrice: Int? = null
    private var cvDiscount: Int? = null
    private var cvDiscountedPrice: Int? = null
    private var cvLiveData: n<VellvetteMasterResBody>? = n()
    private var pincode: String? = null
    private var lastClickTime: Long = 0
    private var lastBannerTime: Long = 0L
    private var lastRefreshTime: Long = 0L

    private var orderProductsTagList: ArrayList<Long>? = null
    private var cartAdapter2: g? = null

    private var cartAdapter3: l? = null
    private var cartItems: ArrayList<*>? = null
    private var isCodSelected: Boolean? = false


    private var isCheckoutPending = false
    private var giftCardPrice: Int? = null
    private var giftCardLiveData: n<Any> = n(null)
    private var cartState: n<Boolean> = n(false)
    private var bagQuantity: Double? = null

    private var cart: Cart? = null
    private var cartAmountThreshold: CartAmountThreshold? = null
    private var loyaltyDetails: Loyalty_details? = null

    private fun setCouponCode(couponText: String?) {
        pincode = couponText
    }

    private var selectedProduct: Product? = null

    private var paymentOptions: PaymentOptions? = null

    lateinit var binding: m
    private var cartMessageText: String? = null
    private var selectedAddressId: String? = null
    private var isAddressSelected: Boolean = false
    private var appliedOfferCode: String? = null
    private var paymentMode: PaymentMode? = null
    private var currencyCode: String = ""

    private fun setBagQuantity(bagQuantity: Double?) {
        this.bagQuantity = bagQuantity
    }

    private var invoice: Invoice? = null


    private fun applyCoupon() {
        val cpCode = binding.L.F.getTag(R.string.tag_coupon_code) as String?
        val discount = Discount(cpCode, null)
        // The tag may be missing; a null code is still passed to the handler, together with a
        // Discount built from it.
        RemoveCouponHandler(this, discount, cpCode).start()
    }

    private val loginRequestCode = 1

    private fun proceedToPayment(addressIsEmpty: Boolean) {
        val b = Bundle()
        val cart = buildCart()
        val userObject = SugarPreferencesUser.getUserObject(this@CartActivityV2)
        b.putParcelable(Constants.Bundle.user, userObject)
        b.putParcelable(Constants.Bundle.cart, cart)
        b.putBoolean(Constants.Bundle.proceed_To_Payment, true)
        b.putBoolean(Constants.Bundle.addressListEmpty, addressIsEmpty)
        // Marks that checkout has started, so later lifecycle callbacks can tell that the user
        // went to the next step.
        isCheckoutPending = true
        // A null couponFlag is not equal to false, so it takes the same path as true.
        if (couponFlag == false) {
            isAddressSelected = true
            com.microsoft.clarity.s4.a.o(
                this@CartActivityV2,
                Constants.RequestCode.requestCode,
                b
            )
        } else {
            com.microsoft.clarity.s4.a.p(this@CartActivityV2, b)
        }
    }

    private fun sendRequest(jsonObject: String?) {
        if (jsonObject != null) {
            CustomerAddressHandler(this, jsonObject).start()
        }
    }


    private var cartMessageAdapter: com.microsoft.clarity.bn.k? = null
    private var cartInitialized: Boolean = false


    private var addressFragment = ChooseAddressFragment()

    private var cartLoaded: Boolean = true

    /**
     * The global refresh flag is cleared before the request starts, so another screen does not
     * start the same refresh again.
     */
    private fun sendRequestAfterReset(now: String?) {
        if (now != null) {
            AppGlobals.setCartRefreshNeeded(false)
            NotifyMeHandler(this, now).start()
        }
    }


    private var bagUpdated: Boolean = true

    private var processing: Boolean = true


    private var orderLiveData: n<Any> = n(null)
    private var cvFallbackData: n<Boolean> = n(true)

    private fun saveSimplPayload(payload: String) {
        AppGlobals.log(javaClass.getSimpleName() + " SIMPL: " + payload + "}")
        appliedOfferCode = payload
    }


    /**
     * Each emitted value redraws the minute clock; updates are dropped while the clock layout is
     * absent.
     */
    private val addressObserver = o<Long> { l4 ->

        if (binding.Z != null) {
            val binding2 = binding.Z
            updateMinuteClockView(binding2, l4)
        }

    }

    /**
     * A true value means the minute-loot timer has run out: the clock views are reset, the stored
     * timer is cleared and the status screen is shown once.
     */
    private val couponObserver = o<Boolean> {
        if (it) {
            val binding2 = binding.Z
            binding2?.E?.setProgress(0)
            binding2?.D?.clearAnimation()
            binding2?.C?.visibility =
                View.GONE
            AppGlobals.setMinuteLootTimer(null)
            if (binding.Z != null) {
                resetMinuteClock()
                // Skips opening the status screen when it is already open, and SINGLE_TOP reuses
                // an instance already on top of the stack.
                if (!AppGlobals.isMinuteLootStatusOpen()) {
                    val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    private fun onCvButtonClick(view: View) {

        // The button is disabled for one second after a tap, so repeated taps within that window
        // cannot add the offer product more than once.
        binding.Q.K.isEnabled = false
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            binding.Q.K.isEnabled = true
        }
        // Nothing is added until the offer data has loaded; ids that do not parse as numbers are
        // passed on as null.
        cvLiveData?.value?.let {
            addSingleProduct(SingleProduct(
                it.cv?.productId?.toLongOrNull(),
                it.cv?.variantId?.toLongOrNull(),
                null,
                null,
                null
            ), null, true)
        }
    }

    private fun bindCvOffer(object_: CVOfferObject) {

    binding.Q.F.setText(object_.savingsText)
    com.app.sugarcosmetics.R.F.setText(object_.savingsText)
    binding.Q.G.setText(object_.deliverChargesText)
    com.app.sugarcosmetics.R.G.setText(object_.deliverChargesText)
    // "%.0f" rounds to a whole number, so a saving of 49.6 is shown as "-₹50".
    binding.Q.D.text = "-\u20b9" + String.format("%.0f", object_.savingsAmount)
    com.app.sugarcosmetics.R.D.text = "-\u20b9" + String.format("%.0f", object_.savingsAmount)
    binding.Q.E.text = "-\u20b9" + String.format("%.0f", object_.deliverChargesAmount)
    com.app.sugarcosmetics.R.E.text = "-\u20b9" + String.format("%.0f", object_.deliverChargesAmount)

    if (object_.cvMembershipDuration != null) {
        var duration: String

        // Default label, kept unchanged when the duration is 30 days or less.
        duration = "${object_.cvMembershipDuration} DAYS"
        // Thresholds are checked from largest to smallest, so 400 days gives "1 YEARS" (400 /
        // 365.0 = 1.10, rounded) and 90 days gives "3 MONTHS"; 30 or fewer days stay as "<n>
        // DAYS".
        if (object_.cvMembershipDuration.toInt() > 365) {  // More than 365 days -> Convert to years
            val years = object_.cvMembershipDuration.toInt() / 365.0
            duration = "${years.roundToInt()} YEARS"
        } else if (object_.cvMembershipDuration.toInt() > 30) {  // More than 30 days -> Convert to months
            val months = object_.cvMembershipDuration.toInt() / 30.0
            duration = "${months.roundToInt()} MONTHS"
        }

        object_.cvMembershipPrice?.let { price ->
            val text = "Pay only \u20b9${price.roundToInt()}"
            val fullText = "$text for $duration"
            val spannable = SpannableString(fullText)

            // Find the start and end positions of the price in the string
            val startIndex = text.indexOf(text)
            val endIndex = startIndex + text.length

            // Apply a different color to the price part
            AppGlobals.log("PayOnlyLabel: " + text)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#F9D46A")),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            // Set the spannable to the TextView
            binding.Q.N.text = spannable
        }

    }

}

/**
 * The launcher is registered when the field is initialised, before the activity starts, as the
 * result API requires.
 */
private val requestPermissionLauncher =
    registerForActivityResult(com.microsoft.clarity.i.b())
    { isGranted: Map<String, @JvmSuppressWildcards Boolean> ->
        onPermissionsResult(isGranted)
    }

private fun onPermissionsResult(isGranted: Map<String, Boolean>) {
    System.out.println("Permission:");
    for (entry in isGranted.entries) {
        // The first denied permission ends the loop, so the AR screen is opened only when every
        // requested permission was granted.
        if (!entry.value) {
            // Denied without a rationale to show: the camera permission can no longer be requested here
            if (processing && !com.microsoft.clarity.g0.a.i(
                    this,
                    android.Manifest.permission.CAMERA
                )
            ) {
                System.out.println("RequestRationalDone!");


                showPermissionSettingsDialog()

            }


            // Returns whether or not the settings dialog was shown, so a denial never falls
            // through to launching the AR screen.
            return
        }
    }
    val intent = Intent(this, VTOShadesMakeupARActivity::class.java)
    // The variant title comes from the first variant only; a product with no variants yields null
    // here rather than failing.
    com.microsoft.clarity.q5.i.o2(
        offerCode,
        null,
        com.microsoft.clarity.j5.b.c() != null,
        selectedProduct?.title,
        selectedProduct?.variants?.get(0)?.title,
        selectedProduct?.id.toString(),
        null,
        selectedProduct?.sugar_type.toString(),
        null,
        true,
        "Cart Screen"
    )
    val data = Bundle()
    // The product may be null; it is placed in the extras as is.
    data.putParcelable("product", selectedProduct)
    intent.putExtras(data)
    startActivity(intent)
}

private var permissions = arrayOf(
    android.Manifest.permission.CAMERA
)

}
