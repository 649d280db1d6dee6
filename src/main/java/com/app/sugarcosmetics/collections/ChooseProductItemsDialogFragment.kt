package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.databinding.ChooseProductItemsDialogLayoutBinding
import com.app.sugarcosmetics.entity.CVData
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarBottomSheetDialog
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class ChooseProductItemsDialogFragment :    SugarBottomSheetDialog<ChooseProductItemsDialogLayoutBinding>(R.layout.choose_product_items_dialog_layout)
{
    val collectionViewModel : CollectionViewModel by viewModels()

    private var product : Product?= null
    private var cvData : CVData?=null
    private var selectedVariant : Variants?= null
    var discountedPrice : Int? = 0
    var discountTotal : Int? = 0
    var remainingDiscount : Int? = 0

    /**
    A listener interface for the fragment to notify the caller about the result of
    a `Wishlist` addition.
     */
    var wishListResultListener : ChooseProductItemsDialogWishListResultListener?= null

    interface ChooseProductItemsDialogWishListResultListener
    {
        /**
         * Handles the result of adding the product to the wishlist.
         *
         * @param wishListResponse The response from the wishlist addition operation.
         */
        fun onWishListResult(wishListResponse: WishListResponse?)
    }

    fun updateWishlistIcon(variant: Variants?) {
        // A null variant or an unknown wishlisted flag shows the icon as not selected.
        binding.wishlist.isSelected = variant?.wishlisted == true
    }

    private fun getOrderCountType(variant: Variants?): String {
        val dispatchDate = variant?.dispatch_date
        // A missing or unparseable dispatch date counts as a normal order.
        return if (dispatchDate != null && isPreOrderDate(dispatchDate)) "pre order" else "Normal Order"
    }

    // A dispatch date in the future marks a pre-order
    private fun isPreOrderDate(dispatchDate: String): Boolean {
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dispatchDate)
            // The date parses to midnight, so today's date is not after the current time and does
            // not count as a pre-order.
            date != null && date.after(Date())
        } catch (e: ParseException) {
            false
        }
    }

    class WishlistHandler : SugarHttpHandler{
        private var wishList: WishList?
        private var fragment : ChooseProductItemsDialogFragment

        constructor(
            fragment: ChooseProductItemsDialogFragment,
            wishList: WishList?,
            activity: FragmentActivity
        ) : super(activity as AppCompatActivity) {
                this.fragment = fragment
                this.wishList = wishList
        }

        class WishlistObserver(handler: WishlistHandler, private val wishList: WishList?, private val fragment: ChooseProductItemsDialogFragment, activity: FragmentActivity) :
            SugarBlockingUiNetworkObserver<WishListResponse>(activity as AppCompatActivity, handler) {
            override fun responseIsOkWithSuccessFromSugarServer(response: WishListResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val wishlistitem = CustomerWishlistIdsResponse.WishlistItem()
                // When wishList is null, toString() on the null result stores the text "null".
                wishlistitem.product_id = wishList?.product_id.toString()
                wishlistitem.variant_id = wishList?.variant_id.toString()
                val list = AppStore.ItemStore.items
                // Nothing is recorded locally when AppStore.ItemStore.items is null.
                list?.add(wishlistitem)
                AppStore.printLog("Update wishlist$list")

                // The matching entry in product.variants and selectedVariant are both marked, so
                // later lookups and the icon agree.
                fragment.product?.variants?.firstOrNull { it.id == fragment.selectedVariant?.id }?.wishlisted = true
                // This is null when selectedVariant has no match in the list, and the variant
                // fields read from it are then null.
                val wishlistedVariant = fragment.product?.variants?.firstOrNull { it.id == fragment.selectedVariant?.id }
                fragment.selectedVariant?.wishlisted = true

                fragment.updateWishlistIcon(fragment.selectedVariant)
                fragment.wishListResultListener?.onWishListResult(response)
                val message = response?.message.toString()
                val data = com.microsoft.clarity.k5.d(fragment.requireActivity() as AppCompatActivity)
                data.a(message)

                val sugarType = fragment.product?.sugar_type
                val productNameValue= fragment.product?.title
                val productVariantValue = wishlistedVariant?.title
                val productVariantId = wishlistedVariant?.id
                val productPrice = wishlistedVariant?.price
                val productId = fragment.product?.id
                val orderCountType = fragment.getOrderCountType(wishlistedVariant)
                val productCategory = com.microsoft.clarity.j5.d.f(fragment.product?.sugar_type)
                val productTypeValue = fragment.product?.product_type
                val sourceValue = "product screen"
                // Figures here come from the first variant, not the one wishlisted. get(0) throws
                // on an empty variants list. The amount is null when compare_at_price is null.
                val discountAmount = fragment.product?.variants?.get(0)?.compare_at_price?.let {
                    it.toDouble() - (fragment.product?.variants?.get(0)?.price ?: 0.0)
                }
                val deliveryType = fragment.product?.variants?.get(0)?.dispatch_label
                val dispatchDate = fragment.product?.variants?.get(0)?.dispatch_date
                val isPreOrderSelected = if (dispatchDate != null) fragment.isPreOrderDate(dispatchDate) else false

                // Applies the percentage of a CV_DISCOUNT tag to the first variant's price
                val tags = fragment.product?.tags
                if(tags != null){
                    // Pieces are not trimmed, but contains() still finds the tag when a space
                    // follows the comma.
                    val parts = tags.toString().split(",")
                    val discountTag = parts.find { it.contains("CV_DISCOUNT:") }

                    if(discountTag != null){
                        val cv_price = fragment.product?.variants?.get(0)?.price
                        // Takes the first run of digits in the tag, so "CV_DISCOUNT:15" gives 15.
                        // A tag with no digits leaves every discount field unchanged.
                        val percentage = """\d+""".toRegex().find(discountTag)?.value?.toDoubleOrNull()
                        if (percentage != null) {
                            val compareatprice =  fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                            if (cv_price != null) {
                                // Rounds the percentage of the first variant's price to whole
                                // units. With price 499.0 and CV_DISCOUNT:20 the discount is 99.8,
                                // so 100; the price after discount is 399 and remainingDiscount is
                                // 100.
                                val discount = (cv_price * (percentage / 100)).roundToInt()
                                val priceAfterDiscount = fragment.product?.variants?.get(0)?.price?.let { (it - discount).roundToInt() }
                                if (priceAfterDiscount != null) {
                                    // These fields are set only when a discount tag applies.
                                    // Otherwise they keep their earlier values, which start at 0.
                                    fragment.discountedPrice = priceAfterDiscount
                                    fragment.remainingDiscount = fragment.product?.variants?.get(0)?.price?.let { it.toInt() - priceAfterDiscount }
                                }
                                // Int divided by Double gives a Double, so the ratio keeps its
                                // fraction. 100 / 499 * 100 is about 20.04, so 20.
                                val originalDiscount = (discount / cv_price * 100).roundToInt()
                                fragment.discountTotal = if (compareatprice != null) {
                                    ((compareatprice - cv_price + discount).roundToInt() / compareatprice * 100).roundToInt()
                                } else {
                                    originalDiscount
                                }
                            }
                        }
                    }
                }

                com.microsoft.clarity.q5.i.k(appCompatActivity, deliveryType, productTypeValue, productNameValue, productVariantValue, orderCountType, productCategory, sourceValue,
                    wishlistedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) as String? },
                    fragment.product?.variants?.get(0)?.compare_at_price?.toDouble(),
                    discountAmount,
                    fragment.product?.variants?.get(0)?.price,
                    isPreOrderSelected,
                    fragment.product?.variants?.get(0)?.sku,
                    fragment.product?.variants?.get(0)?.id,
                    fragment.discountedPrice, fragment.discountTotal,
                    fragment.cvData?.memberState,
                    productId
                    )
                com.microsoft.clarity.q5.h.f(appCompatActivity, productTypeValue, productNameValue, productVariantValue, orderCountType, productCategory, sourceValue,
                    wishlistedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) as String? },
                    fragment.product?.variants?.get(0)?.compare_at_price?.toDouble(),
                    discountAmount,
                    fragment.product?.variants?.get(0)?.price ?: 0.0
                    )
            }
        }

        override fun execute() {
            // Each call attaches a new observer whose lifecycle is the host activity's, not the
            // dialog's.
            fragment.collectionViewModel.addProductToWishlist(wishList)?.observe(fragment.requireActivity() as AppCompatActivity, WishlistObserver(this, wishList, fragment,fragment.requireActivity()))}
    }

    /**
     * Loads CV membership data used by the wishlist observer's reporting call.
     */
    class VellvetteObserver(
        handler: SugarHttpHandler, private val fragment: ChooseProductItemsDialogFragment, activity: FragmentActivity): SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(null, activity as AppCompatActivity, handler){

        override fun responseIsOkWithFailFromSugarServer(response: VellvetteMasterResponse?) {
            super.responseIsOkWithFailFromSugarServer(response)
            // A failure without a message shows nothing.
            if (response?.message != null){
                val b = com.microsoft.clarity.k5.b(fragment.requireActivity() as AppCompatActivity)
                b.a(response.message.toString())
            }
        }
        override fun responseIsOkWithSuccessFromSugarServer(response: VellvetteMasterResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)

            println("Vellvette Home: ${response?.resbody}")

            val resbody = response?.resbody
            if (resbody != null) {
                val cv = resbody.cv
                // cvData is replaced only by an active CV. An inactive or missing one leaves the
                // previous value in place.
                if (cv != null && cv.active == true) {
                    fragment.cvData = resbody.cv
                }
            }
        }
    }
}
