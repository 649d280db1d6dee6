package com.app.sugarcosmetics.cartscreen2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.a5.p0
import com.microsoft.clarity.b6.d1
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b6.l
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import java.util.ArrayList
import kotlin.math.roundToInt

class CartActivityV2 : SugarActivity(), f.c, View.OnClickListener,
        g.a,
        SwipeRefreshLayout.OnRefreshListener, com.microsoft.clarity.y5.a {

    private var cvLiveData: n? = null
    private lateinit var addressRepository: Lazy<*>
    private var cartAdapter2: g? = null
    private var cartAdapter3: l? = null
    private lateinit var addressViewModel2: Lazy<*>
    private lateinit var couponRepository: Lazy<*>
    private var cartItems: ArrayList<Product>? = null
    private var appliedOffers: ArrayList<Product>? = null
    private lateinit var lazyWishlistDialog: Lazy<*>
    private lateinit var checkoutViewModel: Lazy<*>
    private lateinit var configViewModel: Lazy<*>
    private var cartId: Long? = null
    private var cvDiscount: Int? = null
    private var cvDiscountedPrice: Int? = null
    private var cvPrice: Int? = null
    private var selectedProduct: Product? = null
    private var couponFlag: Boolean? = null
    private var giftCardPrice: Int? = null
    private var pincode: String? = null

    companion object {
        var cartRefreshRequested = false

        private fun dismissSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        private fun closeSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        private fun handleProductClick(
            view: View,
            cartActivity: CartActivityV2,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            val product = view.getTag(R.string.tag_clicked_product) as Product

            // Apply the CV_DISCOUNT percentage from the product tags to the first variant's price
            val tags = product.tags
            if (tags != null) {
                val givenTags = product.tags.toString().split(",")
                // Only the first tag that holds "CV_DISCOUNT:" is used. Later matches are ignored.
                val cvStringValue = givenTags.firstOrNull { it.contains("CV_DISCOUNT:") }
                cvStringValue?.let {
                    val mainVariant = product.variants
                    val mainProductPrice1 = mainVariant?.get(0)?.price
                    val cvStringValue1 = it
                    val regex = Regex("\\d+")
                    // Only the first run of digits in the tag is read, so a decimal value keeps
                    // just its whole part.
                    val matchResult = regex.find(cvStringValue1)
                    val includedCV1 = matchResult?.value?.toDoubleOrNull()
                    if (includedCV1 != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $includedCV1 found")
                        val mainProductPrice2 = product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                        // A zero or missing price skips the CV fields entirely. They then keep
                        // whatever an earlier click stored.
                        if (mainProductPrice1 != null && mainProductPrice1 > 0) {
                            // The CV_DISCOUNT number is a percentage of the first variant's price,
                            // rounded to whole rupees. Example: price 500 with CV_DISCOUNT:20
                            // gives 100 off and cvPrice 400.
                            val afterCVDisc = (mainProductPrice1 * (includedCV1 / 100)).roundToInt()
                            val cvPrice = product.variants?.get(0)?.price?.minus(afterCVDisc)?.roundToInt()
                            cartActivity.cvPrice = cvPrice

                            // cvDiscountedPrice is the price minus cvPrice, so it equals the
                            // rounded discount amount. With price 500 and cvPrice 400 it is 100.
                            cartActivity.cvDiscountedPrice = product.variants?.get(0)?.price?.toInt()?.minus(cvPrice!!)

                            // This is the fallback percent against the selling price only. With a
                            // cut of 100 on 500 it is 20.
                            val thisCVDiscount = (afterCVDisc / mainProductPrice1 * 100).roundToInt()
                            // When compare_at_price is set, the percent is taken against it,
                            // counting both the markdown and the CV cut. Example: compare 800,
                            // price 500, cut 100 gives (800-500+100)/800, which is 50%.
                            cartActivity.cvDiscount = if (mainProductPrice2 != null && mainProductPrice2 > 0) {
                                ((mainProductPrice2 - mainProductPrice1 + afterCVDisc).roundToInt()
                                        / mainProductPrice2 * 100).roundToInt()
                            } else thisCVDiscount
                        }

                    }
                }
            }

            // Every branch sends only the first variant's id. A product with no variants throws
            // when variants is null-checked by get(0) on an empty list.
            when (product.sugar_type) {
                com.microsoft.clarity.j5.d.a.e() -> {
                    val singleProduct = SingleProduct(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        null,
                        0
                    )
                    cartActivity.addSingleProduct(singleProduct, product)
                }
                com.microsoft.clarity.j5.d.a.a() -> {
                    val productWithGiftCard = ProductWithGiftCard(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        product.product_options_giftcard,
                        null,
                        0
                    )
                    cartActivity.addGiftCardProduct(productWithGiftCard, product)
                }
                com.microsoft.clarity.j5.d.a.c() -> {
                    val productWithKit = ProductWithKit(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        product.product_options_kit,
                        null,
                        0
                    )
                    cartActivity.addKitProduct(productWithKit, product)
                }
                com.microsoft.clarity.j5.d.a.d() -> {
                    val productWithSwatches = ProductWithSwatches(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null,
                        null,
                        0
                    )
                    cartActivity.addSwatchesProduct(productWithSwatches, product)
                }
            }
            dialog.dismiss()
        }

        private fun handleSheetAction(
            button: Button,
            cartActivity: CartActivityV2,
            view: View,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            // The action is chosen by the button's visible label, so changing the text in the
            // layout or a translation stops the branch from running.
            when (button.text.toString()) {
                "ADD TO WISHLIST" -> {
                    cartActivity.addProductToCart(view.getTag(R.string.tag_clicked_product) as? Product)
                }
                "CANCEL" -> {
                    (cartActivity.binding().cartProductsRecycler.adapter as g).notifyDataSetChanged()
                }
            }
            dialog.dismiss()
        }

        private fun onAddToWishlist(
            cartActivity: CartActivityV2,
            listwithoutGWP: ArrayList<Product>,
            listOfGWP: ArrayList<Product>,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            // Moving items to the wishlist needs a stored user. Otherwise only a message is shown,
            // and the sheet still closes.
            if (SugarPreferencesUser.getUserObject(cartActivity) != null) {
                cartActivity.removeOutOfStock(listwithoutGWP, listOfGWP)
            } else {
                com.microsoft.clarity.k5.b(cartActivity).a("Login First to add this product to Wishlist")
            }
            dialog.dismiss()
        }

        private fun removeOutOfStockItems(
            cartActivity: CartActivityV2,
            productsListOOS: ArrayList<Product>,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            cartActivity.removeOutOfStockProducts(productsListOOS)
            dialog.dismiss()
        }

        private fun moveOutOfStockToCart(
            cartActivity: CartActivityV2,
            productsListOOS: ArrayList<Product>,
            dialog: BottomSheetDialog,
            clickedView: View
        ) {
            cartActivity.removeUnavailableProducts(productsListOOS)
            dialog.dismiss()
        }

        private fun dismissSheetOnTap2(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }
    }

    private fun showCartProducts(list: ArrayList<Product>?, cartMaxQty: CartMaxQty?) {

        list?.let {
            binding().cartProductsRecycler.visibility = View.VISIBLE
            // The layout manager and adapter are rebuilt on each call. A null list leaves the last
            // shown items in place.
            binding().cartProductsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            cartAdapter2 = g(null, cartMaxQty, list, this, cvLiveData)
            binding().cartProductsRecycler.adapter = cartAdapter2
        }

    }

    private fun showOutOfStockSheet(list: ArrayList<Product>) {
        val bsDialog: BottomSheetDialog =
            BottomSheetDialog(this,R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_cartproducts)
        val save: Button? = bsDialog.findViewById<Button>(R.id.bs_cart_saveforlater)
        val remove: View? = bsDialog.findViewById<Button>(R.id.bs_cart_remove)
        val title: TextView? = bsDialog.findViewById<TextView>(R.id.bs_cart_title)
        val msg: TextView? = bsDialog.findViewById<TextView>(R.id.bs_cart_msg)
        val recycler: RecyclerView? = bsDialog.findViewById<RecyclerView>(R.id.bs_cart_productRecycler)
        (bsDialog.findViewById<ImageView>(R.id.cart_close) as ImageView?)?.setOnClickListener { closeSheet(bsDialog, it) }
        recycler?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler?.adapter = p0(list)
        // This message is set first and then replaced below when every item is a gift offer.
        if (list.size == 1) msg?.text = "This item is currently out of stock.\n Please remove it to proceed." else msg?.text =
            "These items are currently out of stock.\n Please remove them to proceed."
        // is_gwp is treated as 1 for gift items and 0 for others. Any other value falls into
        // neither split list but still counts toward list.size.
        val giftProducts = list.filter { it.is_gwp==1 }.size
        // The cast relies on filter returning an ArrayList at runtime. It holds for the standard
        // library's filter.
        val listwithoutGWP = list.filter { it.is_gwp==0 } as ArrayList<Product>
        val listOfGWP = list.filter { it.is_gwp==1 } as ArrayList<Product>
        // If every out-of-stock item is a gift offer, the save button becomes "View Offers" and
        // passes the whole list instead of the split lists.
        if(list.size == giftProducts){
            save?.text = "View Offers"
            title?.text = "Item is out of stock!"
            msg?.text = "Don’t worry \uD83D\uDE0A!\nChoose another offer, or continue without it."
            save?.setOnClickListener { moveOutOfStockToCart(this, list, bsDialog, it) }
        } else save?.setOnClickListener { onAddToWishlist(this, listwithoutGWP, listOfGWP, bsDialog, it) }
        remove?.setOnClickListener { removeOutOfStockItems(this, list, bsDialog, it) }
        bsDialog.show()
    }

    private fun showAppliedCoupon(cart: Cart?) {
        val invoice = cart?.invoice

        this.binding().couponHeading.text = "Applied COUPON"
        this.binding().appliedCoupon.couponCode.text = invoice?.discount_code
        this.binding().appliedCoupon.couponContainer.visibility = View.VISIBLE
        this.binding().applyCoupon.applyCouponContainer.visibility = View.GONE
        this.binding().appliedCoupon.couponStatus.text = "Coupon Applied!"
        this.binding().appliedCoupon.removeCoupon.setOnClickListener(this)
        // The savings line is built before the payment mode is checked, so a cashback offer
        // overwrites it with a label.
        this.binding().appliedCoupon.couponSavings.text = "₹${invoice?.discount_price}"
        if (cart != null) {
            val paymentDetails = cart.payment_mode
            // The savings label is hidden only when Razorpay offers are on and the discount type
            // names cashback.
            if (paymentDetails != null && paymentDetails.razorpay_offers==true) {
                val paymentData = paymentDetails.data
                if (paymentData != null) {
                    val discount = paymentData.discount_type
                    if (discount != null) {
                        val discountType = discount
                        if (discountType.contains("cashback")) {
                            this.binding().appliedCoupon.savingsLabel.visibility=View.GONE
                            this.binding().appliedCoupon.couponSavings.text="Cashback Earned"
                        }
                    }
                }
            }
        }
        this.binding().appliedCoupon.couponIcon.setImageResource(R.drawable.ic_offer_pink)

        // The code and applied flag are kept on the status view as tags. Later clicks read the
        // coupon state from there.
        this.binding().appliedCoupon.couponStatus.setTag(R.string.tag_coupon_code, invoice?.discount_code)
        this.binding().appliedCoupon.couponStatus.setTag(R.string.tag_applied, true)
    }

    private fun showRecommendedProducts(list: ArrayList<Product>?) {
        if(list.isNullOrEmpty()){
            binding().recommendedRecycler.visibility= View.GONE
            binding().recommendedTitle.visibility= View.GONE
            binding().recommendedDivider.visibility= View.GONE

        } else {
            binding().recommendedRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding().recommendedRecycler.adapter = d1(list, this, this, cvLiveData)
            // A new item decoration is added on every call. Repeated calls stack spacing on the
            // same recycler.
            binding().recommendedRecycler.addItemDecoration(com.microsoft.clarity.c6.g())
        }
    }

    /**
     * This returns true only when both the limit and a non-blank bag count exist and the count is
     * within the overall limit. Missing data counts as over the limit.
     */
    private fun isWithinMaxQty(cartMaxQty: CartMaxQty?, cart: Cart?): Boolean {
        val totalQty = cartMaxQty?.overall
        val bagQty = this.getBagQuantityText()
        totalQty?.let {
            bagQty?.let { bag ->
                if (bag.trim().isNotEmpty()) {
                    // The text is parsed as a double first so values like "3.0" are accepted. Text
                    // that isn't a number throws here.
                    return bag.toDouble().toInt() <= it
                }
            }
        }
        return false
    }

    /**
     * This collects out-of-stock offers into appliedOffers and out-of-stock cart items into
     * cartItems. It returns true only when both lists are empty.
     */
    private fun hasNoAvailableItems(): Boolean {
        // The cast fails if the offers adapter is not set yet, because a null list cannot be cast
        // to ArrayList.
        var currentList = this.cartAdapter3?.currentList?.toMutableList() as ArrayList<Product>
        val zeroQuantityItems = ArrayList<Product>()
        for ( item in currentList) {
            // A missing inventory quantity makes the Int cast fail, so each item needs a first
            // variant with a quantity.
            if (item.variants?.get(0)?.inventory_quantity?.toInt() as Int<=0) zeroQuantityItems.add(item)
        }

        this.appliedOffers = ArrayList(zeroQuantityItems)
        var cartList = this.cartAdapter2?.k()?.toMutableList() as ArrayList<Product>
        val cartItemsTemp = ArrayList<Product>()
        for (item in cartList) {
            if (item.variants?.get(0)?.inventory_quantity?.toInt() as Int<=0) {
                // Out-of-stock items with a dispatch date, such as preorders, and gift items are
                // not counted as blocking.
                if(item.variants?.get(0)?.dispatch_date.isNullOrEmpty() && item.is_gwp==0){
                    cartItemsTemp.add(item)
                }
            }
        }

        this.cartItems = ArrayList(cartItemsTemp)
        if (this.cartItems?.isEmpty()==true) {
            if (this.appliedOffers?.isEmpty()==true) return true
        }
        return false
    }

}
