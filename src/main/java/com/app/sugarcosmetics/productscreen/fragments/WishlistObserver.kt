/*
 * Handles a successful add-to-wishlist response for the product fragment. It adds the product and
 * variant ids to the shared AppStore item list, flags the selected variant as wishlisted and
 * selects it again, and shows the server's message. It then recomputes the cv discount figures on
 * the fragment, from the selected variant's cv_price if present and otherwise from a CV_DISCOUNT
 * tag. Finally it passes product, price and discount details to i.k and h.f. Failure responses are
 * not overridden, so they get only the base class handling.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

class WishlistObserver(
    private val wishlist: WishList?,
    private val fragment: ProductFragment,
    activity: FragmentActivity?,
    handler: WishlistHandler
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
    /**
     * The cast needs the payload to be a WishListResponse or null; any other SugarResponse subtype
     * makes it throw before any handling runs.
     */
    override fun responseIsOkWithSuccessFromSugarServer(message: SugarResponse?) {
        handleWishlistResponse(message as WishListResponse?)
    }

    private fun handleWishlistResponse(message: WishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(message)
        val wishlistItem = CustomerWishlistIdsResponse.WishlistItem()
        wishlistItem.product_id = wishlist?.product_id.toString()
        wishlistItem.variant_id = wishlist?.variant_id.toString()
        // If getItems() returns null, the new item is not recorded anywhere, and only the log
        // shows null.
        val list = AppStore.ItemStore.getItems()
        list?.add(wishlistItem)
        AppStore.log("Update wishlist" + list)
        // The matching variant object inside the product's own list is flagged, then looked up
        // again and set as selected, so the selection points to that flagged object.
        val variant = fragment.product?.variants?.find { it.id == getSelectedVariant(fragment)?.id }
        variant?.isWishlisted = true
        val selectedVariant = fragment.product?.variants?.find { it.id == getSelectedVariant(fragment)?.id }
        setSelectedVariant(fragment, selectedVariant)
        val text: CharSequence? = message?.message
        val alertMessenger = com.microsoft.clarity.k5.d(fragment.activity as AppCompatActivity)
        alertMessenger.a(text.toString())

        val product_name = fragment.product?.title
        val variant_name = selectedVariant?.title
        val variantName = buildVariantLabel(fragment, selectedVariant)
        val productSugarType = com.microsoft.clarity.j5.d.f(fragment.product?.sugar_type)
        val product_category = fragment.product?.product_type
        // Prices, dispatch data, sku and id sent on are taken from the first variant, not from the
        // selected one.
        val compare_at_price = fragment.product?.variants?.get(0)?.compare_at_price
        val price = fragment.product?.variants?.get(0)?.price
        // Null when compare_at_price is missing or not numeric. For example, "1200" and a price of
        // 1000 give 200.0.
        val discount_amount = compare_at_price?.toDoubleOrNull()?.minus(price!!)
        val dispatch_label1 = fragment.product?.variants?.get(0)?.dispatch_label
        val dispatch_date1 = fragment.product?.variants?.get(0)?.dispatch_date
        // Counts as a pre-order only when a dispatch date exists and isDispatchDateValid accepts
        // it.
        val isPreOrder: Boolean = dispatch_date1 != null && isDispatchDateValid(fragment, dispatch_date1)

        // A non-null cv_price on the selected variant takes priority; the tag branch runs only
        // when it is null and the product has tags.
        val vel_v_price : Int? = selectedVariant?.cv_price
        if (vel_v_price != null) {
            println("cv_pf 1")
            // The base price is compare_at_price when it parses as a number, and otherwise the
            // variant price.
            var corPrice: Double? = selectedVariant?.price
            val comparePrice = selectedVariant?.compare_at_price?.toDoubleOrNull()
            if (comparePrice != null) {
                corPrice = comparePrice
            }
            val cvDiscountAmount: Int?
            val discountPercent: Int?
            if (corPrice != null) {
                // With cv_price 800 and base 1200: 800/1200*100 = 66.67, so the percent is 33
                // after rounding, and the amount is 400. If there is no base price, both are null.
                discountPercent = (100 - ((vel_v_price / corPrice) * 100)).roundToInt()
                cvDiscountAmount = (corPrice - vel_v_price).roundToInt()
            } else {
                discountPercent = null
                cvDiscountAmount = null
            }
            // Both setters run even with nulls, which overwrites any earlier values on the
            // fragment.
            fragment.setCvDiscountAmount(cvDiscountAmount)
            fragment.setDiscountPercent(discountPercent)
        } else if (fragment.product?.tags != null) {
            // Convert tags to string and extract CV_DISCOUNT percentage
            val tags = fragment.product?.tags.toString()
            // Takes the first comma-separated piece that contains "CV_DISCOUNT:".
            val vellvetteDiscountTag = tags.split(",").find { it.contains("CV_DISCOUNT:") }

            if (vellvetteDiscountTag != null) {
                val cashbackAmount = fragment.product?.variants?.get(0)?.price
                // Only the first run of digits is used, so "CV_DISCOUNT:12.5" yields 12.
                val pattern = Regex("\\d+")
                val match = pattern.find(vellvetteDiscountTag)
                val cashbackPercentage = match?.value?.toDoubleOrNull()

                val compareAtPrice1 = fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()


                // Needs both a first-variant price and a parsed percentage; otherwise the
                // fragment's price-off, savings and percent stay as they were.
                if (cashbackAmount != null && cashbackPercentage != null) {
                    // With price 500 and tag 10: the cashback is 50, the price off is 450 and the
                    // savings are 50.
                    val calculatedCashback = (cashbackAmount * (cashbackPercentage / 100)).roundToInt()
                    val cashback = fragment.product?.variants?.get(0)?.price?.minus(calculatedCashback)?.roundToInt()
                    if (cashback != null) {
                        fragment.setCvPriceOff(cashback)
                        val saving1 = fragment.product?.variants?.get(0)?.price?.toInt()?.minus(cashback)
                        fragment.setSavings(saving1)
                    }

                    // Continuing 500 and 50, percentOff is 10. With a compare price of 600, the
                    // reported percent is (600-500+50)/600*100 = 25.
                    val percentOff = ((calculatedCashback / cashbackAmount) * 100).roundToInt()
                    // If no compareAtPrice1, just calculate it as percentage of the price
                    val percentageOff = if (compareAtPrice1 != null) {
                        ((compareAtPrice1.minus(cashbackAmount).plus(calculatedCashback)).roundToInt() / compareAtPrice1 * 100).roundToInt()
                    } else {
                        percentOff
                    }

                    fragment.setDiscountPercent(percentageOff)
                }
            }
        }

        // i.k gets the dispatch label, pre-order flag, sku, variant id, cashback fields, member
        // state and product id. h.f does not get these. Both get the literal "product screen".
        i.k(
            appCompatActivity,
            dispatch_label1,
            product_category,
            product_name,
            variant_name,
            variantName,
            productSugarType,
            "product screen",
            selectedVariant?.images?.getOrNull(0),
            fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
            discount_amount,
            fragment.product?.variants?.get(0)?.price,
            isPreOrder,
            fragment.product?.variants?.get(0)?.sku,
            fragment.product?.variants?.get(0)?.id,
            fragment.cashbackPercent,
            fragment.cashbackAmount,
            (fragment.masterConfig?.value as VellvetteMasterResBody?)?.cv?.memberState,
            fragment.product?.id
        )
        // Gets the same product, variant, image and price fields as i.k, without the extra
        // details.
        h.f(
            appCompatActivity,
            product_category,
            product_name,
            variant_name,
            variantName,
            productSugarType,
            "product screen",
            selectedVariant?.images?.getOrNull(0),
            fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
            discount_amount,
            fragment.product?.variants?.get(0)?.price,

            )
    }
}
