/*
 * Handles a successful wishlist-removal response. After the base success handling, it drops the
 * item from the shared wishlist store, clears the wishlisted flag on the selected variant, and
 * refreshes the fragment's icon and listener. It then shows the response message and recomputes
 * the fragment's bagDiscount and cvDiscount from the product's first CV_DISCOUNT tag. Finally, it
 * passes price and savings details to i.G1 and h.w0.
 */
package com.app.sugarcosmetics.collections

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
    private val fragment: GiftCardDialogFragment,
    private val wishList: WishList,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity,handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onWishlistRemoved(response as RemoveWishListResponse?)
    }

    fun onWishlistRemoved(response: RemoveWishListResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(response)


        // When wishlistItems is null, the filtered result is null and the list stays null.
        AppStore.ItemStore.instance.wishlistItems =
            AppStore.ItemStore.instance.wishlistItems?.filter {
                // product_id is compared as a string, so every stored entry matching the removed
                // item's id is dropped.
                it.product_id != wishList.product_id.toString()
            } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?

        getProductOf(fragment)?.variants?.find { it.id == getSelectedVariant(fragment)?.id }
            ?.isWishlisted = false

        // This is looked up after the flag is cleared, so the variant found here already has
        // isWishlisted false.
        val unwishListedVariant = getProductOf(fragment)?.variants?.find { it.id == getSelectedVariant(fragment)?.id }
        getSelectedVariant(fragment)?.isWishlisted = false
        fragment.updateWishlistIcon(getSelectedVariant(fragment))
        fragment.bagClickListener?.onRemoved(response)

        val productTitle = getProductOf(fragment)?.title
        val variantTitle = unwishListedVariant?.title
        val variantPrice = unwishListedVariant?.price
        // The product id, compare-at price and dispatch fields come from the first variant, not
        // the selected one. get(0) throws on an empty variant list.
        val productId = getProductOf(fragment)?.variants?.get(0)?.product_id.toString()
        val compareAtPrice = getProductOf(fragment)?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
        // Savings is the compare-at price minus the variant price, e.g. 600 − 500 = 100. It is
        // null if either value is missing.
        val savings = variantPrice?.let { compareAtPrice?.minus(it) }
        val image = getSelectedVariant(fragment)?.image
        response?.message?.let { d(fragment.requireActivity() as AppCompatActivity).a(it) }
        val dispatchLabel = getProductOf(fragment)?.variants?.get(0)?.dispatch_label
        val isDispatched = getProductOf(fragment)?.variants?.get(0)?.dispatch_date?.let { fragment.isDispatchedOf(it) } ?: false
        if (getProductOf(fragment)?.tags != null){
            // Tags are held as one comma-separated string and checked one piece at a time.
            for (discountTag in getProductOf(fragment)?.tags.toString().split(",")){
                if (discountTag.contains("CV_DISCOUNT:")){
                    val price =  getProductOf(fragment)?.variants?.get(0)?.price
                    // This takes the first run of digits in the tag, e.g. CV_DISCOUNT:20 gives 20.
                    val discount = Regex("\\d+").find(discountTag)?.value?.toDoubleOrNull()
                    val mrp = getProductOf(fragment)?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                    if (discount != null && price != null) {
                        // With price 500 and discount 20, discountOnProduct is 100, bagDiscount
                        // becomes 400 and discountPercent is 20.
                        val discountOnProduct = price.times((discount / 100)).roundToInt()
                        fragment.bagDiscount = getProductOf(fragment)?.variants?.get(0)?.price?.minus(discountOnProduct)?.roundToInt()

                        val discountPercent = (discountOnProduct.toDouble().div(price).times(100)).roundToInt()

                        // Without an MRP the plain discount percent is used
                        fragment.cvDiscount = if (mrp != null) {
                            (((mrp.minus(price)).plus(discountOnProduct)).roundToInt().div(mrp)).times(100).roundToInt()
                        } else discountPercent
                    }
                    // The loop stops at the first matching tag, even when its discount or the
                    // price was null and nothing was updated.
                    break
                }
            }
        }

        // savingsPercent and bagDiscountAmount are passed as the fragment already holds them,
        // since this method does not update them.
        i.G1(fragment.requireActivity() as AppCompatActivity, dispatchLabel, productTitle, variantTitle, productId,
            compareAtPrice, variantPrice, savings, "product_detail_screen", image,
            isDispatched,
            fragment.savingsPercent, fragment.bagDiscountAmount, getCvData(fragment)?.memberState)

        h.w0(
            fragment.requireActivity() as AppCompatActivity,
            productTitle,
            variantTitle,
            productId,
            compareAtPrice,
            variantPrice,
            savings,
            "product_detail_screen",
            image
        )
    }
}
