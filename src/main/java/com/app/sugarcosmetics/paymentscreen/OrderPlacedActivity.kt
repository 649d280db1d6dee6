/*
 * Shows the order confirmation screen after checkout. The content comes from one of two
 * parcelables in the launching Intent: a PlacedOrderDetailsResponse, or a ThankyouResbody when the
 * first is absent. onCreate reads the extras and sends the data through the product list, shipping
 * address and invoice setters, which all write into the single view binding held in thisBinding.
 * Background requests (referral code, loot banner, pincode, placed order, CV data) run through
 * SugarHttpHandler objects and write their results into the same binding from callbacks. A delayed
 * coroutine checks the notification permission and picks a bottom sheet, using flags that the
 * permission launcher and the lifecycle methods also read and write.
 */
package com.app.sugarcosmetics.paymentscreen

import android.Manifest
import android.animation.Animator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.bold
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.AppController
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.guest_checkout.GuestUserDetails
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.entity.placedorder.Product
import com.app.sugarcosmetics.entity.placedorder.Resbody
import com.app.sugarcosmetics.entity.placedorder.ShippingAddress
import com.app.sugarcosmetics.entity.placedorder.ThankyouAddress
import com.app.sugarcosmetics.entity.placedorder.ThankyouResbody
import com.app.sugarcosmetics.entity.referral.ReferralCodeRequest
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponseBody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.microsoft.clarity.a7.t
import com.microsoft.clarity.b7.z
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.p5.m1
import com.microsoft.clarity.w1.n
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class OrderPlacedActivity : SugarActivity(), View.OnClickListener {

    /**
     * Serves only getLootBanner. Its result reaches the screen indirectly: the callback posts into
     * analytics, and observeLootBanner renders it.
     */
    private val homeLootBannerViewModel: com.microsoft.clarity.g6.i by viewModels()
    /**
     * Assigned in onCreate before any other method runs. Every view access uses safe calls, so
     * while this is null those calls simply do nothing.
     */
    var thisBinding: m1? = null
    /**
     * onCreate checks this first and uses thankyouResponse only when this is null, so in practice
     * one of the two drives the whole screen.
     */
    private var placedOrderDetailsResponse: PlacedOrderDetailsResponse? = null
    private var thankyouResponse: ThankyouResbody? = null
    /**
     * Read from the isLoot extra. Bundle.getBoolean returns false for a missing key, so this is
     * null only when there are no extras at all. When true, onCreate starts the loot banner
     * request and observer, and continue shopping makes one extra call.
     */
    private var isLoot: Boolean? = null
    /**
     * Taken from the extras. It is sent with the placed order request and written as the WebEngage
     * Customer Id attribute after the guest login request completes.
     */
    private var customerId: String? = null
    /**
     * Filled by the getReferralCode callback just before the code is displayed. The share and copy
     * branches of onClick build their text from it.
     */
    var referralData: ReferralCodeResponseBody? = null
    /**
     * Holds the loot banner response. getLootBanner's callback calls postValue on it and
     * observeLootBanner's observer renders each value, so onCreate sets up both together.
     */
    var analytics: n<com.app.sugarcosmetics.entity.homeV2.LootBannerResponse>? = n()

    private val loginViewModel: com.microsoft.clarity.f5.j by viewModels()
    /**
     * These three are built lazily, so the provider lookup happens only on first use inside a
     * request.
     */
    private val vellvetteVM: t by lazy { ViewModelProviders.of(this).get(t::class.java) }
    val CVDetailsVM: com.microsoft.clarity.m7.h by lazy { ViewModelProviders.of(this).get(com.microsoft.clarity.m7.h::class.java) }
    private val addToCartViewModel: com.microsoft.clarity.x4.b by lazy { ViewModelProviders.of(this).get(com.microsoft.clarity.x4.b::class.java) }
    private val placedOrderViewModel: c by viewModels()
    /**
     * Written by isNotificationPermissionGranted: false when its second POST_NOTIFICATIONS check
     * returns true, true otherwise. The delayed check in onCreate shows the settings sheet when it
     * is false. The launcher callback offers settings only while it is true.
     */
    private var showCVSheet = true
    /**
     * A single-element permission array passed to the multiple-permission launcher. The launcher's
     * result map is keyed by these same names.
     */
    private var rationale = Array<String>(1) { Manifest.permission.POST_NOTIFICATIONS }
    /**
     * True between onResume and onPause. showNotificationSettingsSheet does nothing while it is
     * false, so that sheet never opens over a paused screen.
     */
    private var permitToShowDialog = true
    /**
     * Holds the delayed permission coroutine so onDestroy can cancel it. Its scope is not tied to
     * the activity lifecycle.
     */
    private var permissionJob: Job? = null

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it starts. Registering later in the lifecycle is not allowed. The
     * callback receives a map from each permission name to whether it was granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(com.microsoft.clarity.i.b()) { results ->
        println("Permission:")
        // Acts only if at least one requested permission was refused. When everything is granted,
        // nothing more happens.
        if (!results.all { it.value }) {
            // The settings sheet is offered only when showCVSheet is still true and the same check
            // used in isNotificationPermissionGranted now returns false.
            if (showCVSheet && !com.microsoft.clarity.g0.a.i(this, Manifest.permission.POST_NOTIFICATIONS)) {
                println("RequestRationalDone!")
                showNotificationSettingsSheet()
            }
        }
    }

    /**
     * Read from GUEST_AVAILABLE. When true, onCreate runs the guest login request and hides the
     * referral section instead of fetching a referral code.
     */
    private var fromGuestCheckout: Boolean? = false
    var guestUserDetails: GuestUserDetails? = null
    private var paymentProcedure: String? = null
    /**
     * Fetched once, when the activity is constructed. getShopifyUserData sets the Customer Id
     * attribute on this object.
     */
    val user: User = WebEngage.get().user()


    /**
     * The product list is shown only when the cart has line items and products is non-null. The
     * shipping address is handled on its own, so either part can appear without the other.
     */
    private fun showPlacedOrderDetails(resBody: Resbody) {//track order spannable
        val content = "Track Order"
        val underlineSpan = UnderlineSpan()
        val content1 = SpannableString(content)
        content1.setSpan(underlineSpan, 0, content1.length, 0)
        if (resBody.cartData?.line_items != null) {
            println("Products: " + resBody.products)
            if (resBody.products != null) {
                setProductList(resBody.products!!)
            }
        }

        if (resBody.cartData?.shipping_address != null) {
            //Get Shipping address
            setShippingAddress(resBody.cartData!!.shipping_address)
        }
    }

    /**
     * Products go to the shared adapter as its second argument, with the third left null.
     * setThankyouProductList swaps these, so one adapter serves both response shapes.
     */
    private fun setProductList(products: ArrayList<Product>) {
        thisBinding?.Z?.c?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val productAdapter = com.microsoft.clarity.b7.a(this, products, null, isLoot, false)
        thisBinding?.Z?.c?.adapter = productAdapter
        val itemDecoration = z(this)
        thisBinding?.Z?.c?.addItemDecoration(itemDecoration)

        // Updates the count label, for example "(4 items)" for four products.
        setItemCount(products.size)

        //Get Payment Method
        if (placedOrderDetailsResponse?.resbody?.cartData?.transactions?.get(0)?.gateway == "cash_on_delivery") {
            thisBinding?.Z?.f?.text = "Payment Method : Cash On Delivery"
        } else {
            thisBinding?.Z?.f?.text = "Payment Method : Prepaid"
        }
    }

    /**
     * Formats the count without singular handling: size 3 becomes "(3 items)".
     */
    fun setItemCount(size: Int) {
        thisBinding?.Z?.d?.text = "($size items)"
    }

    /**
     * availableCV goes straight to the adapter. onCreate passes true only when the invoice's
     * cvDiscount is above 0.0. A null list shows a count of 0.
     */
    private fun setThankyouProductList(products: ArrayList<com.app.sugarcosmetics.entity.product.Product>?, availableCV: Boolean) {
        thisBinding?.Z?.c?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val productAdapter = com.microsoft.clarity.b7.a(this, null, products, isLoot, availableCV)
        thisBinding?.Z?.c?.adapter = productAdapter
        val itemDecoration = z(this)
        thisBinding?.Z?.c?.addItemDecoration(itemDecoration)

        setItemCount(products?.size ?: 0)

        //Get Payment Method
        if (placedOrderDetailsResponse?.resbody?.cartData?.transactions?.get(0)?.gateway == "cash_on_delivery") {
            thisBinding?.Z?.f?.text = "Payment Method : Cash On Delivery"
        } else {
            thisBinding?.Z?.f?.text = "Payment Method : Prepaid"
        }
    }

    /**
     * Called from both onCreate paths with an Invoice. Each price row follows the same rule: a
     * rupee-prefixed value when present, empty text when absent. Discount and CV rows also switch
     * visibility based on their amounts.
     */
    fun setInvoiceDetails(invoice: Invoice) {
        println("OrderPlacedActivity: $invoice")

        thisBinding?.G?.D?.visibility = View.VISIBLE

        // The chain is null-safe, so a null subtotal stays null and takes the empty branch.
        var subtotalPrice = invoice.subtotal?.toString()?.trim()
        if (!subtotalPrice.isNullOrEmpty()) {
            thisBinding?.G?.V?.text = "₹" + invoice.subtotal
        } else {
            thisBinding?.G?.V?.text = ""
        }

        // Kotlin's toString on a null value gives the text "null", which is not empty. The
        // explicit null check is what actually sends a null tax to the empty branch. The same
        // holds for discount, cvDiscount, shipping and total below.
        var totalTax = invoice.taxes.toString().trim()
        if (totalTax.isNotEmpty() && invoice.taxes != null) {
            thisBinding?.G?.W?.text = "₹" + invoice.taxes
        } else {
            thisBinding?.G?.W?.text = ""
        }

        var discountPrice = invoice.discount_price.toString().trim()
        if (discountPrice.isNotEmpty() && invoice.discount_price != null) {
            val discount = invoice.discount_price
            // toInt drops the fraction, so a discount of 0.9 counts as zero. Both discount rows
            // are hidden in that case.
            if (discount != null && discount.toDouble().toInt() == 0) {
                thisBinding?.G?.P?.visibility = View.GONE
                thisBinding?.T?.visibility = View.GONE
            } else {
                thisBinding?.G?.P?.visibility = View.VISIBLE
                thisBinding?.T?.visibility = View.VISIBLE
            }
            if (invoice.discount_price?.toDouble() != null) {
                thisBinding?.G?.S?.text = "₹" + invoice.discount_price!!.toDouble().roundToInt()
                // Both values are rounded before display. For a discount of 149.6 and cvDiscount
                // 49.7, S shows ₹150 and p0 shows ₹200 (150 + 50). A null cvDiscount adds 0.
                thisBinding?.p0?.text = "₹" + (invoice.discount_price!!.toDouble().roundToInt() +
                        (if (invoice.cvDiscount?.roundToInt() != null) invoice.cvDiscount!!.roundToInt() else 0))
            }
        } else {
            thisBinding?.G?.S?.text = ""
        }
        println("Invoice CVDiscount:" + invoice.cvDiscount)
        //Show CV Discount
        var cvDiscount = invoice.cvDiscount.toString().trim()
        if (cvDiscount.isNotEmpty() && invoice.cvDiscount != null) {
            // toInt truncates here too: a cvDiscount of 0.5 hides the CV rows, while 12.6 shows
            // them with ₹13 after rounding.
            if (invoice.cvDiscount!!.toInt() == 0) {
                thisBinding?.G?.N?.visibility = View.GONE
                thisBinding?.G?.Q?.visibility = View.GONE
            } else {
                // Clicks on this view go to onClick, which acts only if the view's id matches one
                // of its handled cases.
                thisBinding?.G?.C?.setOnClickListener(this)
                thisBinding?.G?.T?.text = "₹" + invoice.cvDiscount!!.roundToInt()
                thisBinding?.G?.T?.visibility = View.VISIBLE
                thisBinding?.G?.N?.visibility = View.VISIBLE
                thisBinding?.G?.Q?.visibility = View.VISIBLE
            }
        } else {
            thisBinding?.G?.N?.visibility = View.GONE
            thisBinding?.G?.T?.visibility = View.GONE
        }

        var shippingCharge = invoice.shipping.toString().trim()
        if (shippingCharge.isNotEmpty() && invoice.shipping != null) {
            // Any shipping value below 1.0, for example 0.0 or 0.5, is shown as Free in the
            // default colour. Larger values show the raw amount in grey.
            if (invoice.shipping!!.toDouble() < 1.0) {
                thisBinding?.G?.U?.text = "Free"
            } else {
                thisBinding?.G?.U?.text = "₹" + invoice.shipping
                thisBinding?.G?.U?.setTextColor(Color.parseColor("#757575"))
            }
        } else {
            thisBinding?.G?.U?.text = ""
        }

        var total = invoice.total.toString().trim()
        if (total.isNotEmpty() && invoice.total != null) {
            thisBinding?.G?.X?.text = "₹" + invoice.total
        } else {
            thisBinding?.G?.X?.text = ""
        }
    }

    /**
     * Fills the address block for the thank-you response type; setShippingAddress does the same
     * for the placed-order type. The address text must be fully built before getPincodeDetails
     * runs, because its callback appends the district to the end of that text.
     */
    private fun setThankyouShippingAddress(shippingAddress: ThankyouAddress?) {
        //Shipping Address
        if (shippingAddress?.name == null) {
            thisBinding?.F?.D?.text = ""
        } else {
            // The name keeps a trailing space and is made bold on top of the view's current
            // typeface.
            thisBinding?.F?.D?.text = shippingAddress.name.toString() + " "
            thisBinding?.F?.D?.setTypeface(thisBinding?.F?.D?.typeface, Typeface.BOLD)
        }
        if (shippingAddress?.address1 == null) {
            thisBinding?.F?.C?.text = ""
        } else {
            // address1 replaces any earlier text. Everything after this only appends, so the block
            // is rebuilt from scratch on each call.
            thisBinding?.F?.C?.text = shippingAddress.address1.toString() + " "
        }
        if (shippingAddress?.address2 == null) {
            thisBinding?.F?.C?.append("")
        } else {
            thisBinding?.F?.C?.append("\n" + shippingAddress.address2)
        }
        // String concatenation writes a null part as the word null. For city Pune, province null
        // and zip 411001, the appended text is ", Pune, null, 411001".
        thisBinding?.F?.C?.append(
            "" + "," + " " + shippingAddress?.city + "," + " " + shippingAddress?.province + "," + " " + shippingAddress?.zip
        )

        // Contact
        if (shippingAddress?.phone != null) {
            thisBinding?.F?.E?.text = "Contact: ${shippingAddress.phone}"
        }
        //Get Data from Pincode Api
        if (shippingAddress?.zip != null && shippingAddress.zip!!.isNotEmpty()) {
            getPincodeDetails(shippingAddress.zip)
        }
    }

    /**
     * Same layout and order as setThankyouShippingAddress, for the ShippingAddress type from the
     * placed-order response. The same null rules apply, including the literal null in the city,
     * province and zip line.
     */
    private fun setShippingAddress(shippingAddress: ShippingAddress?) {
        //Shipping Address
        if (shippingAddress?.name == null) {
            thisBinding?.F?.D?.text = ""
        } else {
            thisBinding?.F?.D?.text = shippingAddress.name.toString() + " "
            thisBinding?.F?.D?.setTypeface(thisBinding?.F?.D?.typeface, Typeface.BOLD)
        }
        if (shippingAddress?.address1 == null) {
            thisBinding?.F?.C?.text = ""
        } else {
            thisBinding?.F?.C?.text = shippingAddress.address1.toString() + " "
        }
        if (shippingAddress?.address2 == null) {
            thisBinding?.F?.C?.append("")
        } else {
            thisBinding?.F?.C?.append("\n" + shippingAddress.address2)
        }
        thisBinding?.F?.C?.append(
            "" + "," + " " + shippingAddress?.city + "," + " " + shippingAddress?.province + "," + " " + shippingAddress?.zip
        )

        // Contact
        if (shippingAddress?.phone != null) {
            thisBinding?.F?.E?.text = "Contact: ${shippingAddress.phone}"
        }
        //Get Data from Pincode Api
        if (shippingAddress?.zip != null && shippingAddress.zip!!.isNotEmpty()) {
            getPincodeDetails(shippingAddress.zip)
        }
    }

    //Share, copy, continue shopping and info clicks
    override fun onClick(view: View?) {
        // Dispatches on the view id. A null view gives a null id, which matches no branch, and ids
        // not listed here are ignored.
        when (view?.id) {
            R.id.btn_share_whatsapp -> {
                com.microsoft.clarity.q5.h.p0(this)
                // Sharing happens only when the referral URL is present and not blank. Otherwise
                // just the tracking call before this check runs.
                if (referralData?.referralUrl != null && referralData?.referralUrl.orEmpty().trim().isNotEmpty()) {
                    com.microsoft.clarity.q5.h.p0(this)

                    com.microsoft.clarity.q5.i.C1(this, "Whatsapp", referralData?.referralCode.toString())
                    // Both share helpers get the same text, the config message and the URL on
                    // separate lines. The choice between them depends only on whether the named
                    // package is installed.
                    if (isPackageInstalled(this, "com.whatsapp")) {
                        com.microsoft.clarity.q5.h.m0(this, "referral_screen", "yes")
                        com.microsoft.clarity.s4.a.i("${referralData?.config?.message}\n${referralData?.referralUrl}", this)
                    } else {
                        com.microsoft.clarity.s4.a.e(
                            "${referralData?.config?.message}\n${referralData?.referralUrl}",
                            this,
                            resources?.getString(R.string.title_subject_referral_flow)
                        )
                    }
                    val userId = com.microsoft.clarity.j5.b.c()
                    // The shared flag is recorded in SugarPreferences only when a non-null user id
                    // comes back.
                    if (userId != null) SugarPreferences.updateReferralUrlShareFlag(this, userId)
                }
            }
            R.id.btn_share -> {
                com.microsoft.clarity.q5.h.o0(this)
                if (referralData?.referralUrl != null && referralData?.referralUrl.orEmpty().trim().isNotEmpty()) {
                    com.microsoft.clarity.q5.h.o0(this)

                    val share_url = "${referralData?.config?.message}\n${referralData?.referralUrl}"
                    com.microsoft.clarity.s4.a.e(share_url, this, resources?.getString(R.string.title_subject_referral_flow))
                    val userId = com.microsoft.clarity.j5.b.c()
                    if (userId != null) SugarPreferences.updateReferralUrlShareFlag(this, userId)
                }
            }
            R.id.refer_code_tab -> {
                //Copy Code to Clipboard
                val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the same message-plus-URL text the share buttons send, not the referral
                // code alone.
                val clip = ClipData.newPlainText("Refer Code", "${referralData?.config?.message}\n${referralData?.referralUrl}")
                clipboard.setPrimaryClip(clip)
                com.microsoft.clarity.k5.b(this).a("Copied")
            }
            R.id.btn_continue_shopping -> {
                if (isLoot == true) {
                    com.microsoft.clarity.q5.i.b1(com.microsoft.clarity.j5.b.c())
                }
                com.microsoft.clarity.s4.a.I(this)
                // The flag is true for memberState member or nearexpirymember. Calling equals on a
                // null state returns false, so a missing state counts as not a member.
                val memberState = AppController.getCVMasterData()?.cv?.memberState
                com.microsoft.clarity.q5.i.b2(
                    "regular thank you page",
                    memberState.equals("member") || AppController.getCVMasterData()?.cv?.memberState.equals("nearexpirymember"),
                    "Order Placed screen"
                )
            }
            R.id.imageViewInfo -> {
                // Fetches the CV data on each tap; the sheet appears only after that request
                // returns data.
                getCVDetails()
            }
            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "Order Placed screen")
                com.microsoft.clarity.s4.a.o0(this, bundle)
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, which becomes false
     * here. A null name fails at the non-null assertion with a NullPointerException, which is not
     * caught.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        try {
            val packageManager: PackageManager = context.packageManager
            packageManager.getApplicationInfo(packageName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    private fun getShopifyUserData() {
        // Each SugarHttpHandler here is an anonymous subclass whose execute makes the request. The
        // request starts only when start is called on it.
        object : SugarHttpHandler() {
            override fun execute() {
                // Used on the guest path instead of getReferralCode. On completion, the handler
                // writes customerId from the extras into the WebEngage user.
                loginViewModel.getShoify(ShopifyLoginHandler(this@OrderPlacedActivity, this) {
                    user.setAttribute("Customer Id", customerId)
                })
            }
        }.start()
    }

    // The handler is created and started here
    private fun getReferralCode() {
        // The request is sent with a default-constructed body; no fields are set here.
        val body = ReferralCodeRequest()

        object : SugarHttpHandler() {
            override fun execute() {
                // The callback stores the response in referralData before showing it. This keeps
                // the share and copy actions in step with the code on screen.
                addToCartViewModel.getReferralCodeFlowAlt(
                    ShopifyCallback(this@OrderPlacedActivity, handler = {
                        referralData = it
                        showReferralCode(it)
                    }),
                    this@OrderPlacedActivity, body
                )
            }
        }.start()
    }

    /**
     * Uses the layout's own default texts with the third message hidden. Done asks for the
     * permission and then always dismisses. If launching throws, the exception is printed, and the
     * sheet still closes.
     */
    fun showNotificationPermissionSheet() {
        val bottomSheetDialog = BottomSheetDialog(this@OrderPlacedActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_order_notification_permission)
        val cancel = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionCancel)
        val done = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionDone)
        val notificationDone = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionMsg3)
        notificationDone?.visibility = View.GONE

        cancel?.setOnClickListener { bottomSheetDialog.dismiss() }

        done?.setOnClickListener {
            try {
                requestPermissionLauncher.launch(rationale)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * Reuses the permission sheet layout with its texts replaced, so that Done opens this app's
     * system settings page. Does nothing while the activity is paused.
     */
    fun showNotificationSettingsSheet() {
        if (permitToShowDialog) {
            val bottomSheetDialog = BottomSheetDialog(this@OrderPlacedActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_order_notification_permission)
            val cancel = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionCancel)
            val done = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionDone)
            val message1 = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionMsg1)
            val message2 = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionMsg2)
            val message3 = bottomSheetDialog.findViewById<TextView>(R.id.bsOrderPermissionMsg3)
            message1?.text = "Don't Miss Real-Time\nOrder Updates"
            message2?.text = "To receive them, go to"
            message3?.text = "Settings > Permissions > Notifications > Allow"
            done?.text = "GO TO SETTINGS"
            cancel?.text = "No, I don't want updates"

            cancel?.setOnClickListener { bottomSheetDialog.dismiss() }

            done?.setOnClickListener {
                openAppSettings()
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
        }
    }

    /**
     * These four views send their clicks to onClick. The first two stay hidden until
     * showReferralCode receives a code or URL.
     */
    private fun setShareClickListeners() {
        thisBinding?.m0?.b_4?.setOnClickListener(this)
        thisBinding?.m0?.c?.setOnClickListener(this)
        thisBinding?.C?.setOnClickListener(this)
        thisBinding?.m0?.i?.setOnClickListener(this)
    }

    private fun showReferralCode(body: ReferralCodeResponseBody?) {
        var referralCode = body?.referralCode
        var referralCodeUrl = body?.referralUrl
        // Both buttons are hidden only when the code and the URL are both null. If either is
        // present, both buttons show, and the code view gets the code, possibly null.
        if (referralCode == null && referralCodeUrl == null) {
            thisBinding?.m0?.c?.visibility = View.GONE
            thisBinding?.m0?.b_4?.visibility = View.GONE
            thisBinding?.m0?.k?.text = ""
        } else {
            thisBinding?.m0?.c?.visibility = View.VISIBLE
            thisBinding?.m0?.b_4?.visibility = View.VISIBLE
            // The body is also stored as a view tag, but onClick in this class reads referralData
            // rather than these tags.
            thisBinding?.m0?.b_4?.setTag(R.string.tag_share_referral_code, body)
            thisBinding?.m0?.c?.setTag(R.string.tag_share_referral_code, body)
            thisBinding?.m0?.k?.text = referralCode
        }
    }

    private fun getLootBanner() {
        // Resets the shared failure flag before each request, so a new failure can be reported
        // again.
        AppController.setLootApiFailureEventSent(false)
        object : SugarHttpHandler() {
            override fun execute() {
                homeLootBannerViewModel.getLootBanner(
                    ShopifyCallback(this@OrderPlacedActivity, handler = {
                        analytics?.postValue(it)
                    }),
                    this@OrderPlacedActivity
                )
            }
        }.start()
    }

    private fun getCVDetails() {
        AppController.log("CVCVCVCV")
        object : SugarHttpHandler() {
            override fun execute() {
                // The sheet opens only when the response contains a cv object. A null response or
                // a null cv does nothing.
                CVDetailsVM.getCVMasterData(ShopifyCallback(this@OrderPlacedActivity, null, handler = {
                    if (it?.cv != null) {
                        showCVBenefitsSheet(it.benefits, it.cv!!)
                    }
                }))
            }
        }.start()
    }

    /**
     * Builds a benefits list sheet with a terms panel. The list and the terms layout swap
     * visibility on the terms-link and terms-title taps. The sheet is shown only when benefits is
     * non-null; otherwise only the error message appears.
     */
    private fun showCVBenefitsSheet(benefits: ArrayList<*>?, cvMasterData: ClubVellvette) {
        var bottomSheetDialog = BottomSheetDialog(this@OrderPlacedActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_review_benefits)
        val darkClose = bottomSheetDialog.findViewById<ImageView>(R.id.tnc_back)
        val darkTitle = bottomSheetDialog.findViewById<TextView>(R.id.tncTitle)
        val darkRecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.recycler_view_cv)
        val tncOption = bottomSheetDialog.findViewById<TextView>(R.id.tnc)
        val layout_tnc = bottomSheetDialog.findViewById<View>(R.id.layout_tnc)
        val thankYouLayout = bottomSheetDialog.findViewById<View>(R.id.layout_thank_you)
        val submitButton = bottomSheetDialog.findViewById<TextView>(R.id.submitButton)
        val totalSave = bottomSheetDialog.findViewById<TextView>(R.id.cvThankYouText1)
        val cvThankYouText2 = bottomSheetDialog.findViewById<TextView>(R.id.cvThankYouText2)
        val cvThankYouText3 = bottomSheetDialog.findViewById<TextView>(R.id.cvThankYouText3)
        val tncWebview = bottomSheetDialog.findViewById<WebView>(R.id.tncWebview)
        val cvTncTitle = bottomSheetDialog.findViewById<TextView>(R.id.title_tnc)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        darkRecyclerView?.visibility = View.VISIBLE
        darkRecyclerView?.layoutManager = layoutManager
        val cvAdapter = com.microsoft.clarity.c5.a(this, benefits, cvMasterData)
        darkRecyclerView?.adapter = cvAdapter
        darkTitle?.text = "Club Vellvette"

        //Thank You Screen Code
        submitButton?.visibility = View.GONE

        //Text Button for Club Vellvette
        tncOption?.visibility = View.VISIBLE
        // Hides the list and the link and shows the terms panel. The terms are loaded as HTML only
        // when tnc is present; otherwise the web view keeps its old content.
        tncOption?.setOnClickListener {
            darkRecyclerView?.visibility = View.INVISIBLE
            tncOption.visibility = View.INVISIBLE
            layout_tnc?.visibility = View.VISIBLE
            thankYouLayout?.visibility = View.GONE
            if (cvMasterData.tnc != null) {
                tncWebview?.loadDataWithBaseURL(null, cvMasterData.tnc!!, null, "charset=UTF-8", null)
            }
        }

        // Returns from the terms panel to the list. The thank-you layout hidden by the terms link
        // stays hidden.
        cvTncTitle?.setOnClickListener {
            darkRecyclerView?.visibility = View.VISIBLE
            tncOption?.visibility = View.VISIBLE
            layout_tnc?.visibility = View.GONE
        }

        if (benefits != null) {
            darkClose?.setOnClickListener { bottomSheetDialog.dismiss() }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.show()
        } else {
            com.microsoft.clarity.k5.b(this).a("Oops! Something went wrong, Try Again later")
        }
    }

    /**
     * Applies four independent parts of the banner: background image, gradient, top tint and a
     * one-off animation. Each part runs only when its own fields are present.
     */
    private fun showFreeProductBanner(product: FreeEventProduct?) {
        if (product?.productBanner?.smBackgroundImg != null) {
            Glide.with(this).load(product?.productBanner?.smBackgroundImg)
                .into(object : com.microsoft.clarity.wc.c<Drawable>() {
                    override fun f(resource: Drawable, transition: com.microsoft.clarity.xc.d<in Drawable>?) {
                        // Only a BitmapDrawable is applied as the background; any other drawable
                        // type that Glide delivers is ignored.
                        if (resource is BitmapDrawable) {
                            thisBinding?.u0?.background = resource
                        }
                    }

                    override fun j(placeholder: Drawable?) {}
                })
        }

        val gradient = product?.productBanner?.gradient
        // Needs at least two colour strings and uses only the first two, top to bottom.
        // Color.parseColor throws IllegalArgumentException on a malformed colour.
        if (gradient != null && !gradient.isEmpty() && gradient.size > 1) {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(gradient[0]), Color.parseColor(gradient[1]))
            )
            val radius = resources.getDimensionPixelSize(R.dimen.tweleve_dp).toFloat()
            // The eight values are x and y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. Only the two top corners are rounded.
            drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            thisBinding?.t0?.background = drawable
        }

        if (product?.productBanner?.thankyouTopDiv != null) {
            thisBinding?.Q?.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(product?.productBanner?.thankyouTopDiv))
        }

        val thankyouLottieUrl = product?.thankyouLottieUrl
        // The animation is shown only when it is enabled and the URL is non-empty. The listener
        // below hides the view again once the animation ends.
        if (product != null && product.thankyouLottieEnabled == true && !thankyouLottieUrl.isNullOrEmpty()) {
            thisBinding?.s0?.setAnimationFromUrl(thankyouLottieUrl)
            thisBinding?.s0?.visibility = View.VISIBLE
            thisBinding?.s0?.v()
            thisBinding?.s0?.i(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    thisBinding?.s0?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }

    /**
     * Registered with this activity as lifecycle owner, so each loot response renders while the
     * screen is active. Only banners whose content_type is the string 8 are drawn. Each drawn
     * banner replaces earlier inflated views.
     */
    fun observeLootBanner() {
        analytics?.observe(this) { response ->
            println("Product Print Print Print")
            if (response?.resbody?.banner_details != null) {
                val savedData = response.resbody?.banner_details
                thisBinding?.v0?.removeAllViewsInLayout()
                // Any other content type leaves v0 empty, because its views were removed just
                // above, and leaves D as it was.
                if (savedData != null && savedData.content_type == "8") {
                    thisBinding?.v0?.removeAllViewsInLayout()
                    thisBinding?.v0?.visibility = View.VISIBLE
                    thisBinding?.D?.visibility = View.GONE

                    println("Yes, This is called! $savedData")
                    val layout = com.microsoft.clarity.p5.z5.T(LayoutInflater.from(this), thisBinding?.v0, false)
                    thisBinding?.v0?.addView(layout.B)
                    Glide.with(this)
                        .n()
                        .load(savedData.banner_img)
                        .q0(true)
                        .d0(R.drawable.ic_placeholder)
                        .into(layout.C)
                    layout.F.text = savedData.message
                    layout.F.setTextColor(Color.parseColor("#FFFFFF"))

                    val savedCV = "₹" + savedData.bag_amount
                    // Appends the amount line once. Text that already contains 60 seconds in any
                    // case is left alone, so the same object is never extended twice. For
                    // main_text "You saved" and bag_amount 250, this gives "You saved\n₹250 in 60
                    // seconds".
                    if (savedData.main_text != null && !savedData.main_text!!.contains("60 seconds", ignoreCase = true)) {
                        savedData.main_text += ("\n" + savedCV + " in 60 seconds")
                    }
                    val spannableString = SpannableString(savedData.main_text)
                    layout.E.setTextColor(Color.parseColor("#FFFFFF"))
                    if (savedData.bag_amount != null) {
                        // Colours just the amount. In the example, indexOf finds "₹250" at 10, and
                        // the span covers 10 to 14.
                        val discountedValueStart = savedData.main_text?.indexOf(savedCV)
                        val discountedValueEnd = discountedValueStart?.plus(savedCV.length)
                        val colorSpan = ForegroundColorSpan(Color.parseColor(savedData.bag_amount_color))
                        if (discountedValueStart != null && discountedValueEnd != null) {
                            spannableString.setSpan(colorSpan, discountedValueStart, discountedValueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // The text is set only when bag_amount is non-null; otherwise E keeps its
                        // inflated text.
                        layout.E.text = spannableString
                    }
                }
            }
        }
    }

    /**
     * Asks the Play review API for a flow and launches it only if that request succeeds. A failed
     * request and the launch result are both ignored.
     */
    fun requestInAppReview() {
        var reviewManager = ReviewManagerFactory.create(this)

        var request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                var reviewInfo = request.result
                var flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {}
            }
        }
    }

    /**
     * Runs only on the thank-you path. When the response carries cvPlaceOrderData, a snackbar with
     * it is shown on u0.
     */
    private fun fetchPlacedOrder() {
        object : SugarHttpHandler() {
            override fun execute() {
                placedOrderViewModel.placedOrder(ShopifyCallback(this@OrderPlacedActivity, handler = {
                    if (it?.resbody?.cvPlaceOrderData != null) {
                        showSnackBar(thisBinding?.u0, it.resbody?.cvPlaceOrderData!!)
                    }
                }), customerId)
            }
        }.start()
    }

    private fun getPincodeDetails(address: String?) {
        object : SugarHttpHandler() {
            override fun execute() {
                // The zip is sent as the request parameter. Only the first entry of data is used,
                // and a null first entry changes nothing.
                placedOrderViewModel.getShippingDetails(ShopifyCallback(this@OrderPlacedActivity, handler = {
                    if (it?.data?.get(0) != null) {
                        // An empty district hides y. Otherwise ", Pune", for example, is appended
                        // to the address text set earlier.
                        when (it.data?.get(0)?.district.isNullOrEmpty()) {
                            true -> thisBinding?.F?.y?.visibility = View.GONE
                            false -> thisBinding?.F?.C?.append(", ${it.data?.get(0)?.district}")
                        }
                        thisBinding?.F?.y?.text = it?.data?.get(0)?.state.orEmpty()
                        val shippingTime = "Delivered By 3-5 days from dispatch"
                        // A non-null availableTimeMin shows the fixed 3 to 5 day text. Otherwise
                        // estimatedTime is shown, or empty text.
                        if (it?.data?.get(0)?.availableTimeMin != null) thisBinding?.F?.z?.text = shippingTime else thisBinding?.F?.z?.text = it?.data?.get(0)?.estimatedTime.orEmpty()
                    }
                }), address)
            }
        }.start()
    }

    /**
     * Returns true as soon as the permission check reports PERMISSION_GRANTED, leaving showCVSheet
     * unchanged. Otherwise it stores the inverse of the second check in showCVSheet and returns
     * false.
     */
    private fun isNotificationPermissionGranted(): Boolean {
        if (com.microsoft.clarity.h0.a.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (com.microsoft.clarity.g0.a.i(this, Manifest.permission.POST_NOTIFICATIONS)) {
                AppController.log("RequestRationalDone Here")
                showCVSheet = false
            } else {
                showCVSheet = true
            }
            return false
        }
        return true
    }

    override fun onBackPressed() {
        // Back goes through the same helper as the toolbar's home item.
        com.microsoft.clarity.s4.a.E(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.isThankyouScreenResumeCalled(true)
        // The binding must exist before setContentView and before any setter below, since all of
        // them write through it.
        thisBinding = m1.T(LayoutInflater.from(this))
        setContentView(thisBinding?.a())
        setSupportActionBar(thisBinding?.w0)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        thisBinding?.r0?.text = "Order Created"

        // With no extras, every value read below is null, and the screen is left with its layout
        // defaults.
        val intentBundle = intent.extras
        fromGuestCheckout = intentBundle?.getBoolean("GUEST_AVAILABLE")
        customerId = intentBundle?.getString(Constants.Bundle.customer_Id)
        placedOrderDetailsResponse = intentBundle?.getParcelable(Constants.Bundle.placedOrder)
        thankyouResponse = intentBundle?.getParcelable(Constants.Bundle.thankYouOrder)
        isLoot = intentBundle?.getBoolean("isLoot")

        println("ThankyouOrderDetail: $thankyouResponse")
        println("isLoot: $isLoot")
        // Loot Banner
        if (isLoot == true) {
            getLootBanner()
            observeLootBanner()
        }
        //COD
        val codOption = intentBundle?.getBoolean(Constants.TagsForUi.COD_ON_FAIL)
        // COD_ON_FAIL true shows V and hides E. False, missing or null extras all show E and hide
        // V.
        if (codOption != null) {
            if (codOption) {
                thisBinding?.V?.visibility = View.VISIBLE
                thisBinding?.E?.visibility = View.GONE
            } else {
                thisBinding?.V?.visibility = View.GONE
                thisBinding?.E?.visibility = View.VISIBLE
            }
        } else {
            thisBinding?.V?.visibility = View.GONE
            thisBinding?.E?.visibility = View.VISIBLE
        }

        thisBinding?.W?.setOnClickListener {
            com.microsoft.clarity.q5.i.r0(this, "my_account_screen")
            com.microsoft.clarity.s4.a.Y(this)
        }

        // Ask for the notification permission after a short delay
        permissionJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            if (!isNotificationPermissionGranted()) {
                if (!showCVSheet) {
                    showNotificationSettingsSheet()
                } else {
                    showNotificationPermissionSheet()
                }
            }
        }

        //Check guest user data
        if (fromGuestCheckout == true) {
            getShopifyUserData()
            thisBinding?.m0?.h?.visibility = View.GONE
        } else {
            getReferralCode()
        }

        //Share button Click events
        setShareClickListeners()

        // Asks for an in-app review each time this activity is created.
        requestInAppReview()
        thisBinding?.R?.i(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        var userData = SugarPreferencesUser.getUserObject(this@OrderPlacedActivity)
        // The greeting is set only when a stored user exists, with the first name in bold.
        userData?.let {
            val text = SpannableStringBuilder()
                .append("Thank you ")
                .bold { append(it.first_name) }
                .append(" for shopping with us!!")
            thisBinding?.A0?.text = text
        }

        // The placed-order path: details, shipping rows and invoice all come from
        // placedOrderDetailsResponse.
        if (placedOrderDetailsResponse != null) {
            paymentProcedure = intentBundle?.getString(Constants.Bundle.paymentProcedure)
            val bodyData = placedOrderDetailsResponse!!.resbody


            if (bodyData != null) {
                showPlacedOrderDetails(bodyData)
            }

            // shipping charges
            if (placedOrderDetailsResponse!!.resbody != null) {
                val cartData = placedOrderDetailsResponse!!.resbody?.cartData
                if (cartData != null) {
                    // More than one shipping line counts as multiple shipping. The second line's
                    // price is then shown in R, for example ₹30 when the prices are 0 and 30.
                    if (cartData.shipping_lines != null && cartData.shipping_lines!!.size > 1) {
                        // The field starts false when the activity is constructed and is set only
                        // here.
                        isThereMultipleShipping = true
                        thisBinding?.G?.E?.visibility = View.VISIBLE
                        thisBinding?.G?.R?.visibility = View.VISIBLE
                        thisBinding?.G?.R?.text = "₹" + cartData.shipping_lines?.get(1)?.price

                    } else {
                        thisBinding?.G?.E?.visibility = View.GONE
                        thisBinding?.G?.R?.visibility = View.GONE
                    }

                    // The two Invoice calls differ only in the eighth argument, the second
                    // shipping line's price.
                    if (isThereMultipleShipping == false) {
                        setInvoiceDetails(
                            Invoice(
                                cartData.total_tax,
                                cartData.subtotal_price.toString(),
                                null,
                                cartData.total_discounts.toString(),
                                cartData.total_price,
                                cartData.shipping_lines?.get(0)?.price,
                                cartData.divided_discount?.get(0)?.value,
                            )
                        )
                    } else {
                        setInvoiceDetails(
                            Invoice(
                                cartData.total_tax,
                                cartData.subtotal_price.toString(),
                                null,
                                cartData.total_discounts.toString(),
                                cartData.total_price,
                                cartData.shipping_lines?.get(0)?.price,
                                cartData.divided_discount?.get(0)?.value,
                                cartData.shipping_lines?.get(1)?.price
                            )
                        )
                    }
                }
            }

            val freeProducts = placedOrderDetailsResponse?.resbody?.freeEventProducts
            freeProducts?.let {
                showFreeProductBanner(it)
            }
        } else {

            // The thank-you path: invoice, products and CV banner come from thankyouResponse. The
            // convenience fee reuses the same E and R row the other path uses for a second
            // shipping line.
            if (thankyouResponse != null) {
                if (thankyouResponse!!.cart_json?.invoice != null) {
                    setInvoiceDetails(thankyouResponse?.cart_json?.invoice!!)
                }

                if (thankyouResponse!!.products != null) {
                    // CV availability is passed as true only when the invoice's cvDiscount is
                    // non-null and above 0.0.
                    setThankyouProductList(thankyouResponse!!.products, thankyouResponse?.cart_json?.invoice?.cvDiscount != null && thankyouResponse?.cart_json?.invoice?.cvDiscount!! > 0.0)
                }

                if (thankyouResponse!!.cart_json?.invoice != null && thankyouResponse!!.cart_json?.invoice?.isConvenienceFee == true) {
                    thisBinding?.G?.E?.visibility = View.VISIBLE
                    thisBinding?.G?.R?.visibility = View.VISIBLE
                    thisBinding?.G?.R?.text = "₹" + thankyouResponse!!.cart_json?.invoice?.convenienceFee

                } else {
                    thisBinding?.G?.E?.visibility = View.GONE
                    thisBinding?.G?.R?.visibility = View.GONE
                }

                fetchPlacedOrder()
                println("ThankYouResponse: ${thankyouResponse!!.cvThankyouPage}")
                // The CV banner block appears only when a thank-you banner URL exists. The same
                // condition decides whether the K button gets a listener.
                if (thankyouResponse!!.cvThankyouPage?.thankyouBanner != null) {
                    thisBinding?.H?.visibility = View.VISIBLE
                    thisBinding?.I?.let {
                        Glide.with(this).load(thankyouResponse!!.cvThankyouPage?.thankyouBanner).into(it)
                    }

                    thisBinding?.J?.text = "Active"

                    //Submit Button
                    thisBinding?.K?.setOnClickListener {
                        com.microsoft.clarity.s4.a.t(this, null)
                        com.microsoft.clarity.q5.i.I(
                            thankyouResponse?.cvThankyouPage?.expiry_date,
                            thankyouResponse?.cart_json?.invoice?.cvDiscount
                        )
                    }
                }
                // Set after the invoice and products, so the address text already exists when the
                // pincode callback appends to it.
                setThankyouShippingAddress(thankyouResponse!!.shipping_address)

                //Free Event Products
                val freeProducts = thankyouResponse?.freeEventProducts
                freeProducts?.let {
                    showFreeProductBanner(it)
                }
            }

        }

        // The second payment failure message is shown only for a stored user, only when the flag
        // is true and the message is non-empty. Every other case hides z0.
        if (userData != null) {
            val secondPaymentFailed = intentBundle?.getBoolean(Constants.Bundle.SECOND_PAY_FAILED)
            val paymentFailMsg = intentBundle?.getString(Constants.Bundle.SECOND_PAY_FAILED_MSG)
            thisBinding?.z0?.visibility = if (secondPaymentFailed == true && !paymentFailMsg.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (secondPaymentFailed == true && !paymentFailMsg.isNullOrEmpty()) {
                val paymentFailStyle = ForegroundColorSpan(Color.parseColor("#212121"))
                thisBinding?.z0?.text = com.microsoft.clarity.g8.b.d(paymentFailMsg, paymentFailStyle)
            } else thisBinding?.z0?.visibility = View.GONE
        }


        //Share Referral
        thisBinding?.S?.setOnClickListener(this)
        com.microsoft.clarity.q5.i.g2("regular thank you page", true)

    }

    //variables
    private var isThereMultipleShipping = false
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item returns true. navigation_chat runs its two calls and then falls through to
        // return false.
        when (item.itemId) {
            android.R.id.home -> {
                com.microsoft.clarity.s4.a.E(this)
                return true
            }
            R.id.navigation_chat -> {
                com.microsoft.clarity.v5.a.b(this, Constants.ScreenName.myOrders)
                com.microsoft.clarity.q5.i.P(this, "Orders")
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Allows the settings sheet again once the screen is visible.
        permitToShowDialog = true
    }

    override fun onPause() {
        super.onPause()
        permitToShowDialog = false
    }

    override fun onDestroy() {
        // Cancels the pending permission coroutine before the activity is torn down, so no sheet
        // opens after destruction.
        permissionJob?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen to WebEngage analytics on every start, including returns from
        // settings.
        WebEngage.get().analytics().screenNavigated("Order Placed Screen")
    }

    fun openAppSettings() {
        // Opens the system app details page for this package, built from a package URI with this
        // app's package name.
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        i.data = uri
        startActivity(i)
    }
}
