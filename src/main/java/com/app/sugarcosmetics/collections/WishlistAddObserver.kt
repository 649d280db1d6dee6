/*
 * Updates local and fragment state after a wishlist add succeeds, then reports it. The cast
 * success override runs onWishlistAdded in a fixed order. Stored ids and variant flags change
 * before the fragment and its listener hear of it. The analytics part reads the selected product's
 * first variant, and a CV_DISCOUNT tag also makes it write discount fields on the fragment.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import kotlin.math.roundToInt

/**
 * Handles the add-to-wishlist response: records the new item among the
 * stored wishlist ids, marks the selected variant as wishlisted, notifies
 * the fragment's listener, shows the server message and emits analytics.
 */
class WishlistAddObserver(
    handler: WishlistAddHandler,
    private val wishList: WishList?,
    private val fragment: SelectShadesDialogFragment,
    activity: FragmentActivity,
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {

    fun onWishlistAdded(response: WishListResponse?) {
        // Calls the base version by name, because the override would re-enter this method.
        super.responseIsOkWithSuccessFromSugarServer(response)

        // Remember the new entry among the stored wishlist ids.
        val item = CustomerWishlistIdsResponse.WishlistItem().apply {
            // A null wishList or id becomes the literal string "null", because Kotlin's toString
            // on a nullable value does that.
            product_id = (wishList?.product_id).toString()
            variant_id = (wishList?.variant_id).toString()
        }
        val list = AppStore.ItemStore.instance.items
        // If the store holds no list, nothing is recorded, but the log still runs.
        list?.add(item)
        AppStore.accessor.logMessage("Update wishlist$list")

        // Flag the product's copy of the chosen variant, then the chosen
        // variant itself.
        fragment.selectedProduct()?.variants
            ?.firstOrNull { it.id == fragment.selectedVariant()?.id }?.isWishlisted = true
        // This is the same lookup as the line above, kept for analytics. It is null when the
        // selected variant is not among the product's variants.
        val wishlistedVariant = fragment.selectedProduct()?.variants
            ?.firstOrNull { it.id == fragment.selectedVariant()?.id }
        fragment.selectedVariant()?.isWishlisted = true

        fragment.updateSelectedVariant(fragment.selectedVariant())
        fragment.wishListResultListener?.onResult(response)

        val message = (response?.message).toString()
        com.microsoft.clarity.k5.d(fragment.requireActivity() as AppCompatActivity).a(message)

        // Analytics block.
        val productCategory = fragment.selectedProduct()?.sugar_type
        val productName = fragment.selectedProduct()?.title
        val variantName = wishlistedVariant?.title
        val variantPrice = wishlistedVariant?.price
        val productId = wishlistedVariant?.id
        val productVariant = fragment.variantLabel(wishlistedVariant)
        val category = com.microsoft.clarity.j5.d.f(fragment.selectedProduct()?.sugar_type)
        val product = fragment.selectedProduct()?.id
        val filterName = fragment.selectedProduct()?.product_type
        // Parses the first variant's compare_at_price and subtracts its price, or 0.0 if there is
        // none. The result is null when the parse fails. A present but empty variants list throws
        // here.
        val quantity = fragment.selectedProduct()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()?.minus(
            fragment.selectedProduct()?.variants?.get(0)?.price ?: 0.0,
        )
        val discountLabel = fragment.selectedProduct()?.variants?.get(0)?.dispatch_label
        val stockRaw = fragment.selectedProduct()?.variants?.get(0)?.dispatch_date
        // This is true only when a dispatch date exists and the fragment accepts it.
        val true_ = stockRaw != null && fragment.isDispatchDateValid(stockRaw)

        // Tags are split on commas without trimming, so a tag with a leading space does not match.
        fragment.selectedProduct()?.tags?.split(",")
            ?.firstOrNull { it.startsWith("CV_DISCOUNT:") }?.let { discountTag ->
                val sellingPrice = fragment.selectedProduct()?.variants?.get(0)?.price
                // Takes the first run of digits, so "CV_DISCOUNT:12.5" yields 12.0.
                val discountPercentage =
                    Regex("\\d+").find(discountTag)?.value?.toDoubleOrNull()

                if (discountPercentage != null) {
                    val mrp = fragment.selectedProduct()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

                    if (sellingPrice != null) {
                        // For example, with price 500.0 and a 20 percent tag, discount = 100 and
                        // final = 400. That makes discountAmount 400 and savings 500 - 400 = 100.
                        val discount = (sellingPrice * (discountPercentage / 100.0)).roundToInt()
                        val final = fragment.selectedProduct()?.variants?.get(0)?.price
                            ?.let { after -> (after - discount).roundToInt() }

                        if (final != null) {
                            fragment.discountAmount = final
                            fragment.savings = fragment.selectedProduct()?.variants?.get(0)?.price
                                ?.let { it.toInt() - final }
                        }

                        val fallbackPercent = (discount / sellingPrice * 100).roundToInt()
                        // Continuing the example with compare_at_price "800": (800 - 500 + 100) /
                        // 800 * 100 gives 50. Without it, the fallback is 100 / 500 * 100 = 20.
                        fragment.discountPercent = if (mrp != null) {
                            ((mrp - sellingPrice + discount).roundToInt() / mrp * 100).roundToInt()
                        } else {
                            fallbackPercent
                        }
                    }
                }
            }

        com.microsoft.clarity.q5.i.k(
            appCompatActivity,
            discountLabel,
            filterName,
            productName,
            variantName,
            productVariant,
            category,
            "product screen",
            wishlistedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) },
            fragment.selectedProduct()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
            quantity,
            fragment.selectedProduct()?.variants?.get(0)?.price,
            true_,
            fragment.selectedProduct()?.variants?.get(0)?.sku,
            fragment.selectedProduct()?.variants?.get(0)?.id,
            fragment.quantity,
            fragment.stock,
            fragment.cvData()?.memberState,
            product,
        )

        // Receives the same values as the call above, except that a missing first-variant price
        // becomes 0.0 here.
        com.microsoft.clarity.q5.h.f(
            appCompatActivity,
            filterName,
            productName,
            variantName,
            productVariant,
            category,
            "product screen",
            wishlistedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) },
            fragment.selectedProduct()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
            quantity,
            fragment.selectedProduct()?.variants?.get(0)?.price ?: 0.0,
        )
    }

    /**
     * A null response passes the nullable cast. Any other SugarResponse type throws.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onWishlistAdded(response as WishListResponse?)
    }
}
