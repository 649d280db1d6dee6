package com.app.sugarcosmetics.cartscreen2

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.PaymentOptions
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.homescreen.view.fragments.AppliedCouponDialogFragment
import com.app.sugarcosmetics.homescreen.view.fragments.AppliedInstantCouponDialogFragment
import com.app.sugarcosmetics.juspay_Test.JusPayRetryConfig
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n

/**
 * Cart screen. It reacts to swipe-to-refresh, clicks, remote config values and the results of
 * screens it starts, and shows coupon, free product and free delivery states.
 */
class CartActivityV2 : SugarActivity(), f.c,
    View.OnClickListener, com.microsoft.clarity.b6.g.a, SwipeRefreshLayout.j, com.microsoft.clarity.y5.a {

    companion object {
        /**
         * Set to true just before the screen restarts itself, so the new instance can tell that it
         * was opened by a refresh and not by a normal launch.
         */
        var isCartRefreshRequested = false
    }

    private var isCODSelected: Boolean? = false
    private var couponFlag: Boolean? = false

    private var cartAdapter: FirebaseRemoteConfigValue? = null

    private var lastClickTime: Long = 0

    private lateinit var cvFallbackData: n

    private lateinit var paymentOptions: PaymentOptions

    val cartViewModel: com.microsoft.clarity.x4.a by viewModels()

    fun showCameraPermissionDialog() {
        val bsDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
        bsDialog.setContentView(R.layout.bottomsheet_requestpermission)
        val layoutCancel = bsDialog.findViewById<Button>(R.id.bs_permission_cancel)
        val layoutPermission = bsDialog.findViewById<Button>(R.id.bs_permission_done)
        val layoutMsg = bsDialog.findViewById<TextView>(R.id.bs_permission_msg)
        val layoutTitle = bsDialog.findViewById<TextView>(R.id.bs_permission_title)
        val permissionImage = bsDialog.findViewById<ImageView>(R.id.bs_permission_image)
        permissionImage?.setImageDrawable(
            ContextCompat.getDrawable(
                this@CartActivityV2,
                R.drawable.ic_camera_permission_settings
            )
        )
        layoutTitle?.text = "No Camera Access"
        layoutMsg?.setText("To allow us to use your camera go to\nSettings > Permissions > Camera > Allow")
        layoutCancel?.text = "NOT NOW"
        layoutPermission?.text = "SETTINGS"
        layoutCancel?.setOnClickListener { dismissSheetOnTap(bsDialog, it) }
        layoutPermission?.setOnClickListener {
            onSheetConfirm(this@CartActivityV2, bsDialog, it)
        }
        bsDialog.show()
    }

    /**
     * The checkout address wins over the stored customer address. Returns null when neither key is
     * present in the preferences file.
     */
    fun getSavedAddress(): AddressV2? {
        return SugarPreferences.let { sugarPrefs ->
            val prefs: SharedPreferences? = getSharedPreferences(sugarPrefs.preferenceName, MODE_PRIVATE)
            if (prefs != null) {
                if (prefs.contains("CheckOutAddressV2")) {
                    return sugarPrefs.getCustomerCheckOutAddressV2(this@CartActivityV2)
                }
                if (prefs.contains("AddressV2")) {
                    return sugarPrefs.getCustomerAddressV2(this@CartActivityV2)
                }
            }
            null
        }
    }


    /** Collapse Height Animation for FreeDeliveryLayout */
    fun aniCollapse(v: View) {
        // The current measured height is where the collapse starts, so the view must already be
        // laid out when this is called.
        val initialViewHeight = v.measuredHeight

        val valueAnimator: Animation = CollapseHeightAnimation(v, initialViewHeight)
        valueAnimator.duration = 1000
        valueAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // Clears the yellow highlight set in showFreeDeliveryAnimation once the layout has
                // shrunk away.
                binding.layoutFreeDelivery.freeDeliveryRoot.setBackgroundColor(
                    Color.parseColor("#00FFFFFF")
                )
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        v.startAnimation(valueAnimator)
    }

    /** Expand Height Animation for FreeDeliveryLayout*/
    fun aniExpand(v: View) {
        // Measures the view at the parent's exact width with no height limit. This gives its
        // wrap-content height, which becomes the expand target before the view is ever shown.
        val matchParentWidthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentHeightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentWidthMeasureSpec, wrapContentHeightMeasureSpec)
        val initialViewHeight = v.measuredHeight
        val layoutParams = v.layoutParams
        // Starts at 1px so the view appears almost fully collapsed the moment it turns visible,
        // then grows to the measured height.
        layoutParams.height = 1
        v.visibility = View.VISIBLE

        val valueAnimator: Animation = ExpandHeightAnimation(v, initialViewHeight)
        valueAnimator.duration = 1000
        v.startAnimation(valueAnimator)
    }


    fun showAppliedCouponDialog(cart: Cart) {
        supportFragmentManager?.let {
            AppliedCouponDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(Constants.Bundle.cart, cart)
                this.arguments = bundle
            }
                .show(supportFragmentManager, "javaClass")
        }
    }

    /**
     * Refresh works by restarting the screen. Finishing first and passing CLEAR_TOP avoids
     * stacking a second cart screen. The no-animation flag together with
     * overridePendingTransition(0, 0) makes the restart look like an in-place reload.
     */
    override fun e0() {
        isCartRefreshRequested = true
        println("Cart Refresh!")
        val intent = Intent(this, CartActivityV2::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        finish()
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun proceedToCheckout(
        cart: Cart,
        address: AddressV2,
        bundle: Bundle,
        jusPayPaymentFlow: Boolean
    ) {
        // No draft order is created when c() returns null, and nothing is shown to the user in
        // that case.
        if (com.microsoft.clarity.j5.b.a.c() != null) {
            DraftOrderTask(this@CartActivityV2, cart, address, jusPayPaymentFlow, bundle).start()
        }
    }

    override fun f0() {
        // Reloads cart details. Several result paths and the shade picker call back here.
        CartDetailLoadHandler(this@CartActivityV2).start()
    }

    fun showFreeProductEventSheet(response: FreeEventProduct) {
        val bottomsheet = FreeProductEventBottomsheet()
        bottomsheet.isCancelable = true
        if (!bottomsheet.isAdded) {
            bottomsheet.show(supportFragmentManager, "javaClass")
        }
        bottomsheet.setOnProductSelectedListener(object : FreeProductEventBottomsheet.OnProductSelectedListener {
            override fun onProductSelected(product: Product?) {
                // Priced products open their product page instead of being added directly
                if (product?.variants?.get(0)?.price != null) {
                    if (product.variants?.get(0)?.price!! > 0.0) {
                        val bundle = Bundle()
                        bundle.putString(Constants.Source_Screen_Name, "Cart Screen")
                        com.microsoft.clarity.s4.a.a.a0(this@CartActivityV2, product.handle, bundle)
                        return
                    }
                }
                // sugar_type 0 items are added straight away with their first variant. Any other
                // type has to go through shade selection.
                if (product != null && product.sugar_type == 0) {
                    val singleProduct = SingleProduct(product.id, product.variants?.get(0)?.id, null, null)
                    handleSingleProduct(singleProduct, product)
                    return
                }
                val fragment = SelectShadesDialogFragment.newInstance(
                    product,
                    null,
                    null,
                    "home screen",
                    null,
                    true,
                    response.productBanner?.gradient
                )
                com.microsoft.clarity.q5.i.a_6.U1(
                    "cart screen",
                    null,
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id,
                    product?.product_type,
                    product?.variants?.get(0)?.price,
                    com.microsoft.clarity.j5.d.a.f(product?.sugar_type),
                    product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                    "type ${product?.sugar_type}",
                    "yes"
                )
                if (!fragment.isAdded) {
                    fragment.show(supportFragmentManager, "javaClass")
                }
                // The listener is attached after show(). Picking a shade reloads the cart so the
                // added gift appears.
                fragment.setOnShadeSelectedListener { f0() }
            }
        })
    }

    fun setFreeProductBannerDetails(response: FreeEventProduct) {
        // Only "new_cycle" and "giftOOS_cart_getCart" open the selection sheet, each logging its
        // own label. Any other status shows the banner, and only when one is present.
        when (response.productBanner?.customer_status) {
            "new_cycle" -> {
                com.microsoft.clarity.q5.i.a_6.d0(
                    "cart screen",
                    "product",
                    response
                )
                showFreeProductEventSheet(response)
            }
            "giftOOS_cart_getCart" -> {
                com.microsoft.clarity.q5.i.a_6.d0(
                    "cart screen",
                    "product OOS",
                    response
                )
                showFreeProductEventSheet(response)
            }
            else -> {
                val freeProductBanner = response.productBanner
                AppStore.accessor.ignore("Is this going here?: $freeProductBanner")
                freeProductBanner?.let { showFreeProductBanner(it) }
            }
        }

    }

    fun getCartDetail_checkoutBtn(p0: View) {
        CheckoutCartDetailHandler(this@CartActivityV2, p0).start()
    }

    fun getCartDetail_payusingBtn(p0: View) {
        PayUsingCartDetailHandler(this@CartActivityV2, p0).start()
    }

    fun showFreeDeliveryAnimation(response: CartDetailResponse?) {
        val invoice = response?.resbody?.invoice
        // Plays once per AppStore session. The flag is set only when the timer finishes, so
        // leaving before the 5 seconds are up lets it play again.
        if (invoice?.isFreeShipping == true && !AppStore.accessor.isFreeShippingAnimShown) {
            binding.layoutFreeDelivery.freeDeliveryRoot.setBackgroundColor(Color.parseColor("#FFFB94"))
            Glide.with(this).load(R.raw.free_shipping_anim).into(binding.layoutFreeDelivery.freeDeliveryAnim)
            aniExpand(binding.layoutFreeDelivery.freeDeliveryLayout)
            // 5000 ms total with a 4000 ms tick interval. Only onFinish does any work; it
            // collapses the layout after about five seconds.
            object : CountDownTimer(5000, 4000) {
                override fun onFinish() {
                    AppStore.accessor.isFreeShippingAnimShown = true
                    aniCollapse(binding.layoutFreeDelivery.freeDeliveryLayout)
                }

                override fun onTick(millisUntilFinished: Long) {}
            }.start()
        }
    }

    fun showInstantCouponDialog() {
        if (supportFragmentManager != null) {
            val cart = buildCart()
            AppliedInstantCouponDialogFragment(cart).show(supportFragmentManager, "javaClass")
        }
    }

    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val config = Constants.FirebaseRemoteConfig
        val freeProductCheck = firebaseRemoteConfig.getValue(config.KEY_OUT_OF_STOCK)
        cartAdapter = firebaseRemoteConfig.getValue(config.KEY_GUESS_CURRENT_ADDRESS_FLOW)
        couponFlag = firebaseRemoteConfig.getBoolean(config.GUESS_CHECKOUT_AVAILABLE)
        isCODSelected = firebaseRemoteConfig.getBoolean(config.LOCATION_SCREEN_VISIBILITY)
        // A blank remote value keeps the previous lastClickTime. A non-blank value is read as a
        // Long.
        freeProductCheck.asString()?.let {
            if (it.trim().isNotEmpty()) {
                lastClickTime = freeProductCheck.asLong()
            }
        }

        JusPayRetryConfig.setRetryDelay(
            firebaseRemoteConfig.getValue(config.COD_ON_PAY_FAIL).asLong()
        )


        // cvFallbackData is lateinit. It must be assigned before this callback runs, or the access
        // throws UninitializedPropertyAccessException.
        cvFallbackData.apply {
            value = firebaseRemoteConfig.getBoolean(config.VTO_VISIBILITY)
        }
    }

    fun reloadCart() {
        startObserving()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        println("Is This Working in ActivityResult? $requestCode")
        // Returning from this request always reloads the cart. The payment flow starts only when a
        // coupon is applied and the platform contains "gokwik", ignoring case.
        if (requestCode == Constants.RequestCode.requestCode) {
            f0()
            if (AppStore.accessor.isCouponApplied) {
                if (AppStore.accessor.verifyOtpResponse?.resbody?.platform?.contains(
                        "gokwik",
                        true
                    ) == true
                ) {
                    println("Payment 1")

                    startGokwikPayment()
                }
            }
        } else if (requestCode == Constants.RequestCode.applyCouponRequestCode) {
            if (resultCode == RESULT_OK) {
                f0()

                val mCart = buildCart()

                // Both extras may be absent. Without discountPrice, no dialog is shown even though
                // the cart was reloaded.
                val discount_price = data?.getStringExtra("discountPrice")
                val discount_code = data?.getStringExtra("discountCode")

                if (discount_price != null) {
                    println("Before opening discount: ${mCart.invoice?.discount_code} && ${mCart.invoice?.discount_price}")
                    mCart.invoice?.discount_price = discount_price
                    mCart.invoice?.discount_code = discount_code

                    if(discount_price.toDouble()>0){
                        showAppliedCouponDialog(mCart)
                    }else{
                        showInstantCouponDialog()
                    }
                }
            } else {
                // A cancelled or failed coupon screen only refreshes the home pager and leaves the
                // cart untouched.
                notifyDataSetChangedForHomeScreenPager()
            }
        } else if (requestCode == Constants.RequestCode.razorPayRequestCode) {
            f0()
        } else if (requestCode == Constants.RequestCode.editButtonRequestCode) {
            println("CartActivityFirstTime: Start")
            if (AppStore.accessor.verifyOtpResponse != null) {
                if (AppStore.accessor.verifyOtpResponse?.resbody?.platform?.contains(
                        "gokwik",
                        true
                    ) == true
                ) {
                    // The platform is reset to "sugar" before the flow starts, so a later return
                    // from this request does not start it a second time.
                    AppStore.accessor.verifyOtpResponse?.resbody?.platform = "sugar"
                    println("Payment 2")
                    startGokwikPayment()
                }
            }
        } else {
            // Any other request code refreshes the pager. It uses the same coupon and platform
            // check as the first branch, but does not reload the cart first.
            notifyDataSetChangedForHomeScreenPager()
            if (AppStore.accessor.isCouponApplied) {
                if (AppStore.accessor.verifyOtpResponse?.resbody?.platform?.contains(
                        "gokwik",
                        true
                    ) == true
                ) {
                    println("Payment 3")
                    startGokwikPayment()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this screen is the only one in its task, I() is called so backing out does not
        // simply end the task.
        if (this.isTaskRoot) {
            com.microsoft.clarity.s4.a.a.I(this)
        } else {
            super.onBackPressed();
        }
    }
}
