/*
 * Removes a product from the wishlist through the fragment's view model and, once the server
 * reports success, brings local state in line and sends product details to i.G1 and h.w0. execute
 * starts the request and attaches a WishlistRemoveObserver to the returned live data. The
 * observer's override of responseIsOkWithSuccessFromSugarServer hands off to onWishlistRemoved.
 * That method filters the shared AppStore item list, clears the wishlisted flag, notifies the
 * fragment's action listener, shows the server message and may set discount values on the
 * fragment.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

internal class WishlistRemoveHandler(
    private val fragment: SelectShadesDialogFragment,
    private val wishList: WishList,
    ctx: FragmentActivity) :
    SugarHttpHandler((ctx as AppCompatActivity)) {
    override fun execute() {
        // A null result means no observer is attached, so none of the success handling runs.
        val response = fragment.wishlistViewModel().removeWishlistItem(wishList)
        response?.observe(
            (fragment.requireActivity() as AppCompatActivity),
            WishlistRemoveObserver(this, fragment, wishList, fragment.requireActivity())
        )
    }

    /**
     * Observer for removing an item from the wishlist
     */
    class WishlistRemoveObserver(
        handler: WishlistRemoveHandler,
        private val fragment: SelectShadesDialogFragment,
        private val wishList: WishList,
        ctx: FragmentActivity) :
        SugarBlockingUiNetworkObserver<RemoveWishListResponse>(
            (ctx as AppCompatActivity),
            handler
        ) {
        fun onWishlistRemoved(response: RemoveWishListResponse?) {
            // The base class handling runs before any local state is changed.
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Drop the removed product from the locally stored wishlist items.
            AppStore.ItemStore.instance.items =
                AppStore.ItemStore.instance.items?.filter { it -> it.product_id != wishList.product_id.toString() } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
            val selectedVariants = fragment.product()?.variants?.find {
                // The lookup matches by id against the selected variant. Both the matching list
                // entry and the selected variant object have their flag cleared, and the variant
                // is then pushed back through updateSelectedVariant.
                it -> it.id == fragment.selectedVariant()?.id
            }
            selectedVariants?.isWishlisted = false
            val variant  = fragment.selectedVariant()
            variant?.isWishlisted = false
            fragment.updateSelectedVariant(variant)
            fragment.actionListener()?.onRemoved(
                response
            )
            val productTitle = fragment.product()?.title
            val variantTitle = selectedVariants?.title
            val productPrice = selectedVariants?.price
            // Details come from the first variant, so a non-null but empty variant list throws
            // here. A null product id becomes the string "null".
            val productid = fragment.product()?.variants?.get(0)?.product_id.toString()
            val productCompare = fragment.product()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
            // This is the compare-at price of the first variant minus the selected variant's
            // price. It is null if either value is missing. The tag block below never changes
            // discountPercent, so this amount is what reaches the analytics calls.
            val discount = productPrice?.let { it1 ->
                productCompare?.minus(
                    it1
                )
            }
            val productImage = fragment.selectedVariant()?.image

            if (response != null) {
                response.message?.let {
                    d(fragment.requireActivity() as AppCompatActivity)
                    .a(it)
                }
            }
            var dispatchDateValid = false
            var discountPercent = discount
            val dispatchLabel = fragment.product()?.variants?.get(0)?.dispatch_label
            val dispatch = fragment.product()?.variants?.get(0)?.dispatch_date
            // Without a dispatch date, dispatchDateValid stays false.
            if (dispatch != null) {
                dispatchDateValid = fragment.isDispatchDateValid(dispatch)
            }
            // Apply the percentage from a CV_DISCOUNT tag to the first variant's price
            if ( fragment.product()?.tags != null) {
                val tagName = fragment.product()?.tags.toString()
                val target = tagName.split(",").firstOrNull { it.startsWith("CV_DISCOUNT:") }

                if (target != null) {
                    val itemPrice =  fragment.product()?.variants?.get(0)?.price
                    // The value is the first run of digits in the tag, so "CV_DISCOUNT:20" gives
                    // 20.
                    val value = """\d+""".toRegex().find(target)?.value?.toDoubleOrNull()

                    if (value != null) {
                        val compareAtPriceVal = fragment.product()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

                        if (itemPrice != null) {
                            // Example: with a price of 500 and a value of 20, discountPct is 100,
                            // finalPrice is 400 and pricePercent is 20.
                            val discountPct = (itemPrice * (value / 100)).roundToInt()

                            val finalPrice = fragment.product()?.variants?.get(0)?.price?.let {
                                (it - discountPct).roundToInt()
                            }

                            fragment.setDiscountAmount(finalPrice)

                            val pricePercent = (discountPct / itemPrice * 100).roundToInt()

                            fragment.setDiscountPercent(compareAtPriceVal?.let {
                                ((it - itemPrice + discountPct).roundToInt() / it * 100).roundToInt()
                            } ?: pricePercent)
                        }
                    }
                }
            }
            i.G1(fragment.requireActivity() as AppCompatActivity,
                dispatchLabel,
                productTitle,
                variantTitle,
                productid,
                productCompare,
                productPrice,
                discountPercent,
                "product_detail_screen",
                productImage,
                dispatchDateValid,
                fragment.pageNumber(),
                fragment.pageCount(),
         fragment.cvData()?.memberState)
            // The same product details go to h.w0, without the dispatch, page and member values.
            h.w0(fragment.requireActivity() as AppCompatActivity,
                productTitle,
                variantTitle,
                productid,
                productCompare,
                productPrice,
                discountPercent,
                "product_detail_screen",
                productImage)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: RemoveWishListResponse?) {
            onWishlistRemoved(response)
        }
    }
}
