/*
 * Handles a successful wishlist-removal response for RemoveWishListHandler as a blocking observer;
 * every other response case is left to the base class. After the base handling, it drops the
 * product from AppStore's item store and marks the selected variant as not wishlisted. It then
 * recomputes discount fields on the fragment and passes the product details to i.G1 and h.w0. The
 * fragment state it changes is selectedVariant, cvAmount, discountPercent and discountAmount.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

class RemoveWishListObserver(
    handler: RemoveWishListHandler,
    private val fragment: ProductFragment,
    private val wishList: WishList,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity as AppCompatActivity,
    handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleRemoveSuccess(response as RemoveWishListResponse?)
    }

    fun handleRemoveSuccess(response: RemoveWishListResponse?) {
        // The base success handling runs before any local state changes.
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Item product_ids are strings, so the wishlist's product_id is converted to a string
        // before comparing. A null store stays null.
        AppStore.ItemStore.setItems(
            AppStore.ItemStore.getItems()?.filterNot {
                it.product_id == wishList.product_id.toString()
            } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?)
        // Flags the matching entry inside product.variants. The lookup is then repeated so that
        // selectedVariant points at that list entry, or becomes null if none matches.
        fragment.product?.variants?.find { it.id == fragment.selectedVariant?.id }?.isWishlisted =
            false
        val newVariant = fragment.product?.variants?.find { it.id == fragment.selectedVariant?.id }
        // A missing message becomes the string "null" rather than an empty message.
        val msg = response?.message.toString()
        fragment.selectedVariant = newVariant
        d(fragment.activity as AppCompatActivity).a(msg)
        var title = fragment.product?.title
        var subTitle = newVariant?.title
        val mrp = newVariant?.price
        // The id and compare-at price come from the first variant, while mrp comes from the
        // selected variant.
        val id = fragment.product?.variants?.get(0)?.product_id.toString()
        val compareAtPrice = fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
        // This is null when either price is missing; for example, a compare-at price of 500 and an
        // mrp of 400 give 100.
        val discount = if (mrp != null) compareAtPrice?.minus(mrp) else null
        val image = response?.resbody?.get(0)?.image?.src.toString()
        val dispatch = fragment.product?.variants?.get(0)?.dispatch_label
        // This is false when the first variant has no dispatch_date.
        val isDated = fragment.product?.variants?.get(0)?.dispatch_date?.let {
            fragment.checkDispatchDate(
                it
            )
        } ?: false
        val cvDiscountPrice = newVariant?.cv_price
        // The variant's cv_price takes precedence over any CV_DISCOUNT tag, and when neither
        // applies the discount fields keep their old values.
        if (newVariant != null && cvDiscountPrice != null) {
            println("cv_pf 9")
            var cvDiscountPercentage: Int?
            var cvDiscountAmount: Int?
            val actualPrice = newVariant.price
            // If compare_at_price is missing or not numeric, the variant's price is used in its
            // place.
            val compareAtPrice = newVariant.compare_at_price?.toDoubleOrNull() ?: actualPrice
            if (compareAtPrice != null) {
                // For example, a compare-at price of 500 and a cv_price of 400 give 100 - 80 = 20
                // percent and a cvAmount of 100.
                cvDiscountPercentage = (100.00 - cvDiscountPrice.div(compareAtPrice).times(100.00))
                    .roundToInt()
                cvDiscountAmount = compareAtPrice.minus(cvDiscountPrice).roundToInt()
            } else {
                cvDiscountPercentage = null
                cvDiscountAmount = null
            }
            fragment.cvAmount = cvDiscountAmount
            fragment.discountPercent = cvDiscountPercentage
        } else if (fragment.product?.tags != null) {
            // A "CV_DISCOUNT:<percent>" tag gives the discount on the first variant's price
            val tags = "${fragment.product?.tags}"
            // The tags string is split on commas, and only the first segment containing
            // CV_DISCOUNT: is used.
            val cvTag: String? = tags.split(",").firstOrNull { it.contains("CV_DISCOUNT:") }
            if (cvTag != null) {
                val actualPrice = fragment.product?.variants?.get(0)?.price
                val cvDiscountPercentage = cvTag.let {
                    // The first run of digits in that segment is taken as the percentage.
                    Regex("\\d+").find(it)?.value?.toDoubleOrNull()
                }
                if (cvDiscountPercentage != null) {
                    val compareAtPrice = fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                    if (actualPrice != null) {
                        // For example, a price of 400 with a 10 percent tag gives a discountValue
                        // of 40 and a discountAmount of 360.
                        val discountValue = actualPrice.times(cvDiscountPercentage / 100).roundToInt()
                        fragment.discountAmount = fragment.product?.variants?.get(0)?.price?.minus(
                            discountValue
                        )?.roundToInt()
                        // This ratio becomes discountPercent only when there is no compare-at
                        // price; with the example above it is 40 / 400 * 100 = 10.
                        val priceDiscountPercentage = discountValue.div(actualPrice).times(100.00)
                            .roundToInt()
                        // With a compare-at price of 500, the example gives (500 - 400 + 40) / 500
                        // * 100 = 28.
                        fragment.discountPercent = compareAtPrice?.let {
                            (it - actualPrice + discountValue).roundToInt().div(it).times(100.00)
                                .roundToInt()
                        } ?: priceDiscountPercentage
                    }
                }
            }
        }
        // This is null when the master value or its cv part is absent.
        val cvState = fragment.vellvetteMaster?.value?.cv?.memberState
        // This call also receives isDated, the fragment's cart and stock quantities, and the CV
        // member state, which h.w0 does not get.
        i.G1(
            fragment.activity as AppCompatActivity,
            dispatch,
            title,
            subTitle,
            id ,
            compareAtPrice,
            _mrp = mrp,
            _discount = discount,
            from = "product_detail_screen",
            image =image,
            isDated,
            fragment.cartQuantity,
            fragment.stockQuantity,
            cvState
        )
        h.w0(
            fragment.activity as AppCompatActivity,
            title,
            subTitle,
            id ,
            compareAtPrice,
            _mrp = mrp,
            _discount = discount,
            from = "product_detail_screen",
            image =image
        )
    }

}
