/*
 * Removes a wishlist entry through the activity's analytics view model and, on success, updates
 * local state and reports the removal. The observer drops every stored wishlist item with a
 * matching product_id, clears the wishlisted flag on the clicked variant and its match in the
 * product's variant list, and refreshes the heart. It then derives prices, a discount, same-day
 * dispatch and CV pricing from the product. The CV fields are written onto the activity and read
 * back before two reporting calls receive them.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

class RemoveWishlistTask(private val activity: SwatchesShadeActivity, private val wishlist: WishList) : SugarHttpHandler(activity) {
    override fun execute() {
        // Nothing is observed when removeFromWishlist returns null.
        var op = activity.analyticsViewModel.removeFromWishlist(wishlist)
        op?.observe(activity, RemoveWishlistTask.RemoveWishlistObserver(activity, this, wishlist))
    }

    class RemoveWishlistObserver(
        private val activity: SwatchesShadeActivity, taskHolder: SugarHttpHandler,
        private val wishlist: WishList
    )
        : SugarBlockingUiNetworkObserver<SugarResponse>(activity, taskHolder) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onWishlistRemoved(response as RemoveWishListResponse?)
        }

        private fun onWishlistRemoved(response: RemoveWishListResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val removeItems: List<CustomerWishlistIdsResponse.WishlistItem>? =
                AppStore.ItemStore.items?.filter { it.product_id != wishlist.product_id.toString() }
            // The filtered list is cast to ArrayList; a null store stays null.
            AppStore.ItemStore.items = removeItems as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
            val selectedVariant: Variants? = activity.product?.variants?.find { it.id == activity.clickedVariant?.id }
            selectedVariant?.isWishlisted = false
            val v = activity.product?.variants?.find { it.id == activity.clickedVariant?.id }
            activity.clickedVariant?.isWishlisted = false
            // The heart is refreshed only after both wishlisted flags are cleared, so it reflects
            // the removal.
            activity.updateWishlistHeart(activity.clickedVariant)
            val name = activity.product?.title
            val variantName = v?.title
            val price = v?.price
            // Product id, compare-at price, dispatch fields and the CV base price come from the
            // first variant, while name, price and image come from the clicked one; a non-null but
            // empty variant list makes get(0) throw.
            val productId = activity.product?.variants?.get(0)?.product_id.toString()
            val compare_at_price = activity.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
            var discount: Double? = null
            // discount is the compare-at price minus the clicked variant's price, e.g. 500 - 400 =
            // 100; it stays null if either value is missing or the compare-at text is not numeric.
            if (price != null && compare_at_price != null) {
                discount = compare_at_price?.minus(price)
            }
            val imageUrl = activity.clickedVariant?.image
            response?.message?.let {
                d(activity).a(it)
            }
            val dispatchLabel = activity.product?.variants?.get(0)?.dispatch_label
            val dispatches = activity.product?.variants?.get(0)?.dispatch_date
            var dispatchesNow = false
            // Without a dispatch date, dispatchesNow stays false.
            if (dispatches != null) {
                dispatchesNow = activity.isDispatchableToday(dispatches)
            }
            val tagCouponLocal = activity.product?.tags
            tagCouponLocal?.let {
                // Looks for a tag of the form "CV_DISCOUNT:<percent>"
                val allTags: List<String>? = it.toString().split(",")
                val cvDiscount: String? = allTags?.find { tag -> tag.startsWith("CV_DISCOUNT:") }
                cvDiscount?.let {
                    val productPriceLocal: Double? = activity.product?.variants?.get(0)?.price
                    // Only the first run of digits is used, so CV_DISCOUNT:12.5 yields 12.
                    val percentage = Regex("\\d+").find(it)?.value
                    percentage?.let { per ->
                        val discountBrand = per.toDoubleOrNull()
                        discountBrand?.let { discountInDouble ->
                            val priceDiscount: Double? = activity.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                            productPriceLocal?.let { productPrice ->
                                val discountPrice = (productPrice * (discountInDouble / 100)).roundToInt()
                                activity.cvDiscountedPrice = activity.product?.variants?.get(0)?.price?.let { variantPrice ->
                                    (variantPrice - discountPrice).roundToInt()
                                }
                                val firstDiscount = (discountPrice / productPrice * 100).roundToInt()
                                // Discount relative to the compare-at price when one is known
                                activity.cvDiscount = priceDiscount?.let { priceDis ->
                                    ((priceDis - productPrice + discountPrice).roundToInt() / priceDis * 100).roundToInt()
                                } ?: firstDiscount
                            }
                        }
                    }
                }

            }
            // These values are read from the activity after the block, so when no CV tag or price
            // is found they carry whatever the activity already held.
            val priceOnCV: Int? = activity.cvDiscountedPrice
            val cvDiscountPercent: Int? = activity.cvDiscount
            i.G1(
                activity,
                dispatchLabel,
                name,
                variantName,
                productId,
                compare_at_price,
                price,
                discount,
                "product_detail_screen",
                imageUrl,
                dispatchesNow,
                priceOnCV,
                cvDiscountPercent,
                activity.cvData?.memberState
                )
            h.w0(
                activity,
                name,
                variantName,
                productId,
                compare_at_price,
                price,
                discount,
                "product_detail_screen",
                imageUrl
            )

        }
    }


}
