package com.app.sugarcosmetics.cartscreen2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.PaymentMode
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.m
import com.microsoft.clarity.q5.f

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener, com.microsoft.clarity.b6.g.a,
    SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {

    // ── Layout & data fields ─────────────────────────────────────────────────
    lateinit var dataBinding: m
    private var cartId: Long? = null
    var cart: Cart? = null
    private var couponFlag: Boolean? = null
    var paymentMode: PaymentMode? = null
    companion object {
        private var cartRefreshRequested = false
    }

    var cameraPermissions: Array<String>? = null

    private var selectedAddressId: String? = null

    var cvApplied: Boolean = false

    private var appliedOfferCode: String? = null

    var cvPrice: Int? = null
    var cvDiscount: Int? = null
    var cvDiscountedPrice: Int? = null

    var cartLoadedAt: Long = 0L
    private val addressViewModel: j by lazy { j() }
    private var isAddressSelected: Boolean = false
    private var isCodSelected: Boolean? = null
    val lazyGiftDialog: j by lazy { j() }
    private var processing = false
    private var pincode: String? = null
    val lazyWishlistDialog: r by lazy { r() }
    val lazyFreeGift: com.microsoft.clarity.g6.b by lazy { com.microsoft.clarity.g6.b() }
    val checkoutViewModel: com.microsoft.clarity.j7.c by lazy { com.microsoft.clarity.j7.c() }
    val configViewModel: com.microsoft.clarity.w6.a by lazy { com.microsoft.clarity.w6.a() }

    /**
     * Builds the final product list in display order:
     *  Normal → Free → GWP → CV
     */
    private fun buildProductList(cart: Cart?): ArrayList<Product>? {
        // A cart with no product list gives null rather than an empty list, so callers must handle
        // both.
        val products = cart?.products ?: return null

        // ✅ Split once
        val normalProducts = products.filter { it.is_gwp == 0 }
        val gwpProducts = products.filter { it.is_gwp == 1 }

        val finalList = ArrayList<Product>()

        // 1️⃣ Normal products
        finalList.addAll(
            normalProducts.filter {
                // Products with is_gwp outside 0 and 1 fall into no group and are dropped. Only
                // the first variant is checked, and a product with no variants counts as not free.
                it.variants?.get(0)?.freeQuantity == null && it.isCvAdded != true
            }
        )

        // 2️⃣ Free products
        finalList.addAll(
            normalProducts.filter {
                // A free product is kept here even if isCvAdded is true, so it can appear again in
                // step 4.
                it.variants?.get(0)?.freeQuantity != null
            }
        )

        // 3️⃣ GWP products
        finalList.addAll(gwpProducts)

        // 4️⃣ CV product (always last)
        products.firstOrNull { it.isCvAdded == true }
            ?.let { finalList.add(it) }

        // Products keep their cart order inside each group. For example, cart [GWP A, normal B,
        // free C, CV D] becomes [B, C, A, D].
        return finalList
    }

    private fun moveToWishlist(
        wishListSingleProduct: WishListSingleProduct,
        product: Product,
        selectedVariant: Variants?
    ) {
        val handler =
            MoveToWishlistHandler(this, wishListSingleProduct, product, selectedVariant)
        handler.start()
    }

    private fun requestInstanceId() {
        com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a().addOnSuccessListener { result ->
            this@CartActivityV2.onMsSuccess(
                result
            )
        }
    }

    fun onMsSuccess(result: Any?) {
    }

    private fun stockLabel(variant: Variants): String =
        if (isOverStockLimit(variant)) "in stock" else "oos"

    private fun onDebugClick(view: View) {
        println("Yes, it is me!")
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme URI opens this app's own details page in system settings.
        val uri = Uri.fromParts("package", getPackageName(), null)
        intent.setData(uri)
        startActivity(intent)
    }

    fun checkPincode(pincode: String) {
        PincodeCheckHandler(this, pincode).start()
    }

    fun openCheckout() {
        val bundle = Bundle()
        val cart = buildCart()
        val user = SugarPreferencesUser.getUserObject(this)
        bundle.putParcelable(Constants.Bundle.cart, cart)
        bundle.putParcelable(Constants.Bundle.user, user)
        // A missing stored user sends the cart to the login path; the address and payment flags
        // are sent only for a signed-in user.
        if (user == null) { // if user not logged in
            com.microsoft.clarity.s4.a.C(this, bundle)
        } else {
            isAddressSelected = true
            bundle.putBoolean(Constants.Bundle.LOCATION_DENIED_ADDRESS_SAVE, true)
            bundle.putBoolean(Constants.Bundle.Proceed_To_Payment, true)
            com.microsoft.clarity.s4.a.o(this, Constants.RequestCode.requestCode, bundle)
        }
    }

    fun buildDraftOrder(cart: Cart, address: AddressV2, isCOD: Boolean): DraftOrder? {
        // Nothing is built unless this lookup returns a value.
        if (com.microsoft.clarity.j5.b.c() != null) {
            println("JusPayDraftOrdrr isCOD: $isCOD")
            val userObject = SugarPreferencesUser.getUserObject(this)
            // A draft order needs both email and phone; without either the method returns null.
            if (userObject?.email != null && userObject.phoneNumber != null) {
                println("SIMPL_Payload: " + appliedOfferCode)

                return DraftOrder(
                    userObject.email,
                    Constants.PaymentType.paymentGateWay,
                    Constants.PaymentGateWay.justPay,

                    cart.invoice?.total,
                    cart.payment_mode?.data?.offerId,
                    userObject.phoneNumber,
                    address, address, null,
                    SugarPreferences.getAdvertisingID(this),
                    null, null, pincode,
                    userObject.first_name,
                    // Use the last name if it is not null or empty, otherwise "."
                    if (!userObject.last_name.isNullOrEmpty()) userObject.last_name else ".",
                    null,
                    "webhook", null, null, null, true,
                    isCOD,
                    null, null, null, appliedOfferCode,
                    AppStore.MasterConfig.getMasterResBody()?.cv?.master_customer_id,
                    null, false
                )
            }
        }
        return null
    }

    fun onFreeEventProduct(response: FreeEventProduct) {
        AppStore.accessor.ignore("Free Product " + AppStore.accessor.isFreeEventChecked() + ", " + response)

        // The flag is set before the response is handled, so this runs once per stored flag even
        // when called again with a new response.
        if (!AppStore.accessor.isFreeEventChecked()) {
            AppStore.accessor.setFreeEventChecked(true)
            handleFreeProductResponse(response)
        }
    }

    /**
     * Remove Single Product from Cart
     *
     * @param singleProduct Single Product of product
     * @param product  Product
     */
    fun removeSingleProduct(
        singleProduct: SingleProduct,
        product: Product,
        buyNow: Boolean
    ) {
        val productHandler: RemoveSingleProductHandler =
            RemoveSingleProductHandler(this, singleProduct, product, buyNow)
        productHandler.start()
    }
    fun updateProgress(v: cg, millisUntilFinished: Long) {
        val appStore = AppStore.accessor

        // Both stored values must be present; if either is null, the badge keeps its current
        // offset.
        if (appStore.getRatingValue() != null && appStore.getDiscountValue() != null) {
            v.C.translationX = appStore.getRatingValue()!!
            v.C.translationY = appStore.getDiscountValue()!!
        }

        v.C.visibility = View.VISIBLE
        // A new player is created on every tick and is never started or released here.
        val mp = MediaPlayer.create(this, R.raw.loot_tick)
        mp.setVolume(0.2f, 0.2f)

        // Calculate whole seconds
        val secondsRemaining = (millisUntilFinished / 1000).toInt()

        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.shake)

        // The shake runs only on the tick whose whole-second value is exactly 10.
        if (secondsRemaining == 10) {
            v.D.startAnimation(shake)
        }

        // The raw remaining milliseconds are stored, not the rounded seconds.
        appStore.setCacheDurationMs(millisUntilFinished)
        println("progress: $secondsRemaining")

        // Build text + change font size
        val text = "$secondsRemaining\nSec"
        val ss = SpannableString(text)

        // make "Sec" smaller
        ss.setSpan(
            RelativeSizeSpan(0.6f),               // 0.6 = 60% of normal size
            text.indexOf("Sec"),
            text.indexOf("Sec") + 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        v.B.text = ss
        // The progress bar gets whole seconds, so its max must be set in seconds.
        v.E.progress = secondsRemaining
    }

    /**
     * Add to cart
     */
    fun addToCart(product: Product, quantity: String) {
        // The collection id is read again on each add, so every item type uses the current cart
        // id.
        cartId = SugarPreferences.getCollectionId(this)

        // A sugar_type that matches none of the branches does nothing.
        when (product.sugar_type) {
            com.microsoft.clarity.j5.d.e() -> {
                // quantity.toInt() throws NumberFormatException on text that is not a whole
                // number.
                val singleProduct = SingleProduct(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    cartId,
                    0
                )
                addSingleProduct(singleProduct, product)
            }

            com.microsoft.clarity.j5.d.a() -> {
                val giftCard = ProductWithGiftCard(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    product.product_options_giftcard,
                    cartId,
                    0
                )
                removeGiftCardProduct(giftCard, product)
            }

            com.microsoft.clarity.j5.d.c() -> {
                val kitProduct = ProductWithKit(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    product.product_options_kit,
                    cartId,
                    0
                )
                addKitToCart(kitProduct, product)
            }

            com.microsoft.clarity.j5.d.d() -> {
                val swatchProduct = ProductWithSwatches(
                    product.id,
                    product.variants?.get(0)?.id,
                    quantity.toInt(),
                    null,
                    cartId,
                    0
                )
                addSwatchProduct2(swatchProduct, product)
            }
        }
    }

    fun applyCoupon() {
        com.microsoft.clarity.q5.h.k(this)
        // A missing or non-Boolean tag matches neither check, so the call does nothing.
        val applied = dataBinding.L.F.getTag(R.string.tag_applied) as? Boolean
        if (applied == true) return
        if (applied == false) {
            val cart = buildCart()
            val productList = com.microsoft.clarity.g8.e.d(cart?.products)
            val bundle = Bundle()
            bundle.putParcelableArrayList(Constants.Bundle.productDataList, productList)
            bundle.putParcelable(Constants.Bundle.INVOICE, cart?.invoice)
            cart?.giftCardPrice
                ?.let { bundle.putInt(Constants.Bundle.GIFT_CARD_PRICE, it) }

            bundle.putBoolean(
                Constants.Bundle.isCVAdded,
                (cart != null && cart.isCvAdded == true)
            )
            // Set before the coupon screen opens, like in openCheckout.
            com.microsoft.clarity.q5.i.Q()
            isAddressSelected = true
            com.microsoft.clarity.s4.a.h0(bundle, this, Constants.RequestCode.applyCouponRequestCode)
        }
    }

    /**
     * Check Camera permission for Cart Activity
     *
     * @return Permission granted or Not
     */
    fun checkCameraPermission(): Boolean {
        // check if camera permission is enabled or not
        // return true or false
        val result: Boolean =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) ==
                    PackageManager.PERMISSION_GRANTED

        // A permission that was granted returns true and leaves processing unchanged.
        if (result) {
            return true
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA,
            )
        ) {
            println("RequestRationalDone Here")
            processing = false
            return false
        } else {
            // No rationale while the permission is still denied sets processing to true; a
            // rationale sets it to false. Either way the method returns false.
            processing = true
            return false
        }
    }

    fun logFirstTimeCart() {
        val user = SugarPreferencesUser.getUserObject(this)

        val id = user?.id

        println("CartActivityFirstTime: " + id)
        // The quantity request runs only for a stored user with a non-null id.
        if (id != null) {
            CartQuantityHandler(this).start()
        }
    }
}
