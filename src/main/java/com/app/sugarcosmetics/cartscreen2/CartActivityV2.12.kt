package com.app.sugarcosmetics.cartscreen2

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppUtils
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.addtocart.PaymentMode
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListGiftCard
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithGiftCardCartParam
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithKit
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithKitCartParam
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithSwatchesCartParam
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProduct
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProductCartParam
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.b6.y0
import com.microsoft.clarity.p5.m9
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import java.util.ArrayList
import kotlin.math.roundToInt

// Cart screen: payment-draft error sheet, stock and per-item limit checks,
// and the routines that add cart items back to the cart.
class CartActivityV2 : SugarActivity(), View.OnClickListener, com.microsoft.clarity.b6.g.a, SwipeRefreshLayout.j,
    com.microsoft.clarity.y5.a, f.c {


    private var serviceClient: com.microsoft.clarity.bn.k? = null
    private var paymentMode: PaymentMode? = null
    private var lastEventTime: Long = 0
    private var cvPrice: Int? = null
    private var cvDiscount: Int? = null
    private var bagAdapter: y0? = null
    private var selectedProduct: Product? = null
    private var cartAmount: Double? = null
    private var lastClickTime: Long = 0
    private var savedId: Long? = null
    private var currentCode: String = ""
    private val cartViewModel: com.microsoft.clarity.jx.k<*>
    private val lazyWishlistDialog: com.microsoft.clarity.jx.k<*>
    private val bindingLazy: com.microsoft.clarity.jx.k<*>
    private var cameraPermissions: Array<String>? = null
    private val permissionLauncher: com.microsoft.clarity.h.b<String>
    private val addressObserver: o<Any>
    private val couponObserver: o<Boolean>
    private var cvLiveData: n<VellvetteMasterResBody>? = null

    private fun hasFineLocationPermission(): Boolean {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        return com.microsoft.clarity.h0.a.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
    }

    private fun showJusPayDraftSheet(jusPayDraftData: JusPayDraftOrderData) {
        val binding: m9 = m9.T(layoutInflater)
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
        bottomSheetDialog.setContentView(binding.a())
        if (jusPayDraftData.resbody?.errorMessage != null) {
            binding.H.text = jusPayDraftData.resbody?.errorMessage
        } else {
            // Visibility 8 is View.GONE. Each field left out of the response takes no space in the
            // sheet.
            binding.H.visibility = 8
        }
        if (jusPayDraftData.resbody?.errorDescription != null) {
            binding.D.text = jusPayDraftData.resbody?.errorDescription
        } else {
            binding.D.visibility = 8
        }
        if (jusPayDraftData.resbody?.phone != null) {
            // The first occurrence of the phone text is highlighted, so the span never covers the
            // "Phone: " label.
            var spannable: SpannableString = SpannableString("Phone: " + jusPayDraftData.resbody!!.phone)
            spannable.setSpan(
                ForegroundColorSpan(
                    com.microsoft.clarity.j0.h.d(resources, R.color.colorAccent, this.theme)
                ),
                spannable.indexOf(
                    jusPayDraftData.resbody!!.phone!!
                ),
                (spannable.indexOf(
                    jusPayDraftData.resbody!!.phone!!
                ) + (jusPayDraftData.resbody!!.phone!!.length)),
                18
            )
            binding.G.text = spannable
            binding.G.setOnClickListener { view: View? ->
                this.phoneClicked(
                    jusPayDraftData,
                    bottomSheetDialog,
                    view
                )
            }
        } else {
            binding.G.visibility = 8
        }
        if (jusPayDraftData.resbody?.email != null) {
            var spannable2: SpannableString = SpannableString("Email: " + jusPayDraftData.resbody!!.email)
            spannable2.setSpan(
                ForegroundColorSpan(
                    com.microsoft.clarity.j0.h.d(this.resources, R.color.colorAccent, this.theme)
                ),
                spannable2.indexOf(
                    jusPayDraftData.resbody!!.email!!
                ),
                (spannable2.indexOf(
                    jusPayDraftData.resbody!!.email!!
                ) + (jusPayDraftData.resbody!!.email!!.length)),
                18
            )
            binding.E.text = spannable2
            binding.E.setOnClickListener { view: View? ->
                this.emailClicked(
                    jusPayDraftData,
                    bottomSheetDialog,
                    view
                )
            }
        } else {
            binding.E.visibility = 8
        }
        // Without a renew date the whole "Hang tight" line is hidden, not shown with a blank date.
        if (jusPayDraftData.resbody?.renewDate != null) {
            var spannable3: SpannableString = SpannableString(
                "Hang tight! You will be able to place an order\n" + jusPayDraftData.resbody!!.renewDate + " onwards"
            )
            spannable3.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable3.indexOf(
                    jusPayDraftData.resbody!!.renewDate!!
                ),
                (spannable3.indexOf(
                    jusPayDraftData.resbody!!.renewDate!!
                ) + (jusPayDraftData.resbody!!.renewDate!!.length)),
                18
            )
            binding.C.text = spannable3
        } else {
            binding.C.visibility = 8
        }
        binding.B.setOnClickListener { view: View? ->
            this.dismissSheetOnTap(
                bottomSheetDialog,
                view
            )
        }

        // This event is sent each time the sheet opens, and onSheetDismissed sends the matching
        // close event. memberState may be null when cvLiveData has no value yet.
        com.microsoft.clarity.q5.i.a_6.J0(
            "Cart Page",
            cvLiveData?.value?.cv?.memberState
        )
        bottomSheetDialog.setOnDismissListener { di: DialogInterface? ->
            this.onSheetDismissed(di)
        }
        bottomSheetDialog.show()
    }

    private fun phoneClicked(
        jusPayDraftData: JusPayDraftOrderData,
        bottomSheetDialog: BottomSheetDialog,
        view: View?
    ) {
        AppUtils.Companion.log("I")
        // ACTION_DIAL only opens the dialer with the number filled in. The user must still place
        // the call.
        val uri = Uri.parse("tel:" + jusPayDraftData.resbody!!.phone)
        val intent = Intent("android.intent.action.DIAL", uri)
        // startActivity throws when no app handles the intent. The error is only logged, and the
        // sheet is dismissed either way.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomSheetDialog.dismiss()
    }

    private fun emailClicked(
        jusPayDraftData: JusPayDraftOrderData,
        bottomSheetDialog: BottomSheetDialog,
        view: View?
    ) {
        // SENDTO with a bare "mailto:" limits the chooser to email apps. The address goes in
        // EXTRA_EMAIL as an array.
        val intent = Intent("android.intent.action.SENDTO")
        intent.data = Uri.parse("mailto:")
        intent.putExtra("android.intent.extra.EMAIL", arrayOf(jusPayDraftData.resbody!!.email))
        intent.putExtra("android.intent.extra.SUBJECT", "Feedback from Petal App")
        try {
            // When no email app resolves, nothing is started, but the sheet is still dismissed
            // below.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bottomSheetDialog.dismiss()
    }

    private fun dismissSheetOnTap(bottomSheetDialog: BottomSheetDialog, view: View?) {
        bottomSheetDialog.dismiss()
    }

    // True when the variant's inventory quantity is greater than lastClickTime.
    private fun isOverStockLimit(v: Variants?): Boolean {
        return v?.inventory_quantity != null && v.inventory_quantity!!.toInt() > lastClickTime
    }

    private fun loadCartData() {
        BestsellerLoadHandler(this).start()
    }

    // True when no bag item's quantity exceeds the per-item maximum.
    private fun isWithinPerItemLimit(qtyBody: CartMaxQty?, activeCart: Cart?): Boolean {
        // A missing per-item maximum means no limit applies. An empty or null bag also passes,
        // because find then yields null.
        val perItemMax = qtyBody?.per_item ?: return true
        return getBagItems(activeCart)?.find {
            it.quantity!! > perItemMax
        } == null
    }

    private fun reloadAfterUpdate() {
        // t0 is disabled before the quantity task starts.
        getMainBinding().t0.isEnabled = false
        CartQuantityTask(this).start()
    }

    private fun getBagQuantityText(): String {
        val cart = buildCart()
        // A null bag quantity is shown as "0", so callers always get a number as text.
        if (cart.bag_quantity != null) {
            return cart.bag_quantity.toString()
        }
        return "0"
    }

    private fun addProductToCart(product: Product) {
        val mBSE: String = com.microsoft.clarity.j5.b.a.e(this)
        if (product.tags != null) {
            // Tags are one comma-separated string, so each entry is matched by prefix. Entries
            // that do not start with the prefix are ignored.
            for (tag in product.tags.toString().split(",").toTypedArray()) {
                if (tag.startsWith("CV_DISCOUNT:")) {
                    val originalPrice = product.variants?.get(0)?.price
                    // Only the first run of digits in the tag is read. A tag with no digits leaves
                    // cvPrice and cvDiscount unchanged.
                    val tagDiscount = Regex("\\d+").find(tag)?.value?.toDoubleOrNull()
                    if (tagDiscount != null) {
                        AppUtils.Companion.log("Yes, CV_DISCOUNT $tagDiscount found")
                        val cvCompareAtPrice =
                            product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

                        if (originalPrice != null) {
                            // With a price of 500 and the tag "CV_DISCOUNT:20", this is round(500
                            // * 0.2) = 100, so cvPrice becomes 400. The value is the discount
                            // amount in money, not the final price.
                            val discountedPrice = (originalPrice * (tagDiscount / 100)).roundToInt()

                            cvPrice = (product.variants?.get(0)
                                ?.price)?.minus(discountedPrice)?.roundToInt()
                            // Calculate new discount percentage
                            cvDiscount = (((discountedPrice / originalPrice) * 100).roundToInt())
                            // A compare-at price widens the discount to cover the gap from
                            // compare-at to price. With compare-at 800: round(800 - 500 + 100) =
                            // 400, and 400 / 800 * 100 gives 50.
                            if (cvCompareAtPrice != null) {
                                cvDiscount = ((((cvCompareAtPrice - originalPrice
                                        + discountedPrice).roundToInt() / cvCompareAtPrice) * 100).roundToInt())
                            }
                        }
                    }
                    // The loop stops at the first CV_DISCOUNT tag, even when it held no usable
                    // number, so later CV_DISCOUNT tags are never read.
                    break
                }
            }
        }

        // A sugar_type that matches none of the branches adds nothing to the cart. The kit branch
        // passes no variant, unlike the other three.
        when (product.sugar_type) {
            com.microsoft.clarity.j5.d.a.e() -> {
                addSingleProductToCart(
                    WishListSingleProduct(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListSingleProductCartParam(
                            product.quantity,
                            mBSE = mBSE,
                        )
                    ), product, product.variants?.get(0)
                )
            }

            com.microsoft.clarity.j5.d.a.d() -> {
                addSwatchesToCart(
                    WishListProductWithSwatches(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListProductWithSwatchesCartParam(
                            product.quantity,
                            mBSE = mBSE
                        )
                    ), product, product.variants?.get(0)
                )
            }

            com.microsoft.clarity.j5.d.a.a() -> {
                addGiftCardToCart(
                    WishListGiftCard(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListProductWithGiftCardCartParam(
                            product.quantity,
                            null,
                            product.product_options_giftcard,
                            mBSE = mBSE
                        )
                    ), product, product.variants?.get(0)
                )
            }

            com.microsoft.clarity.j5.d.a.c() -> {
                addKitToCart(
                    WishListProductWithKit(
                        product.id,
                        product.variants?.get(0)?.id,
                        WishListProductWithKitCartParam(
                            product.quantity,
                            null,
                            product.product_options_kit,
                            mBSE = mBSE
                        )
                    ), product
                )
            }
        }
    }

    private fun onSheetDismissed(di: DialogInterface?) {
        com.microsoft.clarity.q5.i.a_6.K0(
            "Cart Page",
            cvLiveData?.value?.cv?.memberState
        )
    }
    // Collects the cart's GWP products when the cart carries no separate GWP list.
    private fun getGwpProductsFor(activeCart: Cart?): ArrayList<Product>? {
        // A null cart also returns null here, because its products list is then null.
        if (activeCart?.gwp_products != null || activeCart?.products == null) return null
        // Only products with is_gwp equal to 1 are kept. The result may be an empty list when none
        // match.
        return activeCart?.products?.filter { it.is_gwp == 1 }?.map { it } as ArrayList<Product>
    }

    private fun addKitToCart(
        product: WishListProductWithKit,
        details: Product
    ) {
        MoveKitToWishlistHandler(this,product,details).start()
    }

    private fun addSwatchesToCart(
        product: WishListProductWithSwatches,
        details: Product,
        variant: Variants?
    ) {
        MoveToWishListHandler(this,product,details,variant).start()
    }

    private fun addGiftCardToCart(
        product: WishListGiftCard,
        details: Product,
        variant: Variants?
    ) {
        MoveWishListGiftCardTask(this,product,details,variant).start()
    }
}
