/*
 * Applies a successful add-to-wishlist response on the product screen. It records the ids in
 * AppStore.ItemStore.items, flags the clicked variant, refreshes the heart and passes the server
 * message on. It then gathers price, stock and dispatch details and recomputes the member discount
 * from the CV_DISCOUNT tag into the activity's fields. Finally it hands everything to two q5
 * calls.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import kotlin.math.roundToInt

class WishlistAddObserver(private val activity: SwatchesShadeActivity, handler: WishlistAddHandler, private val wishList: WishList?) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    fun handleWishlistResponse(response: WishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val wishlistItem = CustomerWishlistIdsResponse.WishlistItem()
        // The ids are stored as text, so a null WishList or id becomes the string "null".
        wishlistItem.product_id = wishList?.product_id.toString()
        wishlistItem.variant_id = wishList?.variant_id.toString()
        val wishlist = AppStore.ItemStore.items
        // When the shared list is null nothing is added, but the log line still runs.
        wishlist?.add(wishlistItem)
        AppStore.accessor.logMessage("Update wishlist" + wishlist)

        // Both the product's matching variant and clickedVariant are flagged before
        // updateWishlistHeart reads clickedVariant.
        activity.product?.variants?.firstOrNull {
            it.id == activity.clickedVariant?.id}
            ?.let { it.isWishlisted = true }

        // This is null when there is no clicked variant or no id match, and the variant name, id
        // and price below are then null too.
        val selectedVariant = activity.product?.variants?.firstOrNull {
            it.id == activity.clickedVariant?.id}

        activity.clickedVariant?.isWishlisted = true


        activity.updateWishlistHeart(activity.clickedVariant)
        val wishlistMsg = response?.message.toString()

        com.microsoft.clarity.k5.d(activity).a(wishlistMsg)

        val brand = activity.product?.sugar_type
        val productName = activity.product?.title
        val selectedVariantName = selectedVariant?.title
        val selectedVariantId = selectedVariant?.id
        val selectedVariantPrice = selectedVariant?.price
        val productId = activity.product?.id
        val inventoryLeft = activity.getStockLabel(
            selectedVariant
        )

        val productCategory = com.microsoft.clarity.j5.d.a.f(activity.product?.sugar_type)
        val productSubCategory = activity.product?.product_type
        // This is the gap between the first variant's compare-at price and its sale price: compare
        // "500" with price 400 gives 100.0. A missing price leaves sale_price at 0.0, and a
        // non-numeric compare price makes the result null.
        val mrpPrice = activity.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()?.let { selected_mrp ->
            var sale_price =0.0
                activity.product?.variants?.get(0)?.price?.toDouble().let { it1 ->
                    if (it1 != null) {
                        sale_price = it1
                    }}
          (selected_mrp-sale_price)

        }
        val inventoryDate = activity.product?.variants?.get(0)?.dispatch_label
        val dispatchDate = activity.product?.variants?.get(0)?.dispatch_date
        val inventoryLabel =
            if (dispatchDate != null) activity.isDispatchableToday( dispatchDate) else false

        // Apply the member discount given by the product's CV_DISCOUNT tag
        if (activity.product?.tags != null) {
            // Tags are matched by splitting their text on commas. Without a CV_DISCOUNT tag, the
            // activity's discount fields keep their earlier values, which the calls below still
            // read.
            val tags = activity.product?.tags.toString()
            val tagList = tags.split(",")
            val cvTag = tagList.find { it.contains("CV_DISCOUNT:") }
            if (cvTag != null) {
                val price = activity.product?.variants?.get(0)?.price
                // Only the first run of digits is read, so a tag ending in 12.5 yields 12.
                val percentage = Regex("""\d+""").find(cvTag)?.value?.toDoubleOrNull()
                if (percentage != null) {
                    val priceBeforeDiscount = activity.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                    if (price != null) {
                        // For example, 20 percent on price 400 gives a discount of 80, a
                        // cvDiscountedPrice of 320 and a discountedPrice of 400 - 320 = 80.
                        val discount = (price * (percentage / 100)).roundToInt()
                        val sugarPrice = activity.product?.variants?.get(0)?.price?.minus(discount)?.roundToInt()
                        sugarPrice?.let {
                            activity.cvDiscountedPrice = it
                            activity.discountedPrice = activity.product?.variants?.get(0)?.price?.toInt()?.minus(it)
                        }
                        val discountPercentage = ((discount / price) * 100).roundToInt()
                        // With compare price 500, the total saving 500 - 400 + 80 = 180 gives a
                        // cvDiscount of 36. Without a compare price, the plain 20 percent is used.
                        activity.cvDiscount = if (priceBeforeDiscount != null) {
                            ((priceBeforeDiscount - price + discount).roundToInt() / priceBeforeDiscount * 100).roundToInt()
                        } else discountPercentage
                    }
                }
            }
        }

        // This call receives the values above plus the constant "product screen", including the
        // activity's cvDiscountedPrice, cvDiscount and cvData memberState, so the discount block
        // must run first.
        com.microsoft.clarity.q5.i.a_6.k(
            appCompatActivity,
            inventoryDate,
            productSubCategory,
            productName,
            selectedVariantName,
            inventoryLeft,
            productCategory,
            "product screen",
            selectedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) as String? },
            activity.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
            mrpPrice,
            activity.product?.variants?.get(0)?.price,
            inventoryLabel,
            activity.product?.variants?.get(0)?.sku,
            activity.product?.variants?.get(0)?.id,
            activity.cvDiscountedPrice,
            activity.cvDiscount,
            activity.cvData?.memberState,
            productId

        )


        // This call gets a shorter set of the same values; a missing first-variant price is sent
        // as 0.0.
        com.microsoft.clarity.q5.h.a_6.f(
            appCompatActivity,
            productSubCategory,
            productName,
            selectedVariantName,
            inventoryLeft,
            productCategory,
            "product screen",
            selectedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) as String? },
            activity.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
            mrpPrice,
            activity.product?.variants?.get(0)?.price?.toDouble()?: 0.0

        )

    }

    /**
     * Only success is overridden here, so failure responses go to the inherited handling.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleWishlistResponse(response as WishListResponse?)
    }

}
