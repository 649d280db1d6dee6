package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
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

class ChooseProductItemsDialogFragment : androidx.fragment.app.DialogFragment() {


    class RemoveWishlistHandler(private val fragment: ChooseProductItemsDialogFragment, private val wishList: WishList, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity) {

        override fun execute() {
            val removeWishlistLiveData = fragment.collectionViewModel.removeFromWishlist(wishList)
            if (removeWishlistLiveData != null) {
                // The observer is tied to the activity lifecycle, not the dialog's.
                removeWishlistLiveData.observe(fragment.requireActivity() as AppCompatActivity, RemoveWishlistObserver(this, fragment, wishList, fragment.requireActivity()))
            }
        }
    }

    class RemoveWishlistObserver(handler: RemoveWishlistHandler, private val fragment: ChooseProductItemsDialogFragment, private val wishList: WishList, activity: FragmentActivity) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleRemoveWishlistResponse(response as RemoveWishListResponse?)
        }

        fun handleRemoveWishlistResponse(response: RemoveWishListResponse?) {
            // Base handling runs before the local store and UI are updated.
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Every stored entry with this product_id is dropped, whichever variant was
            // wishlisted.
            val updatedItems = AppStore.ItemStore.instance.items?.filter { it.product_id != wishList.product_id.toString() } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>
            AppStore.ItemStore.instance.items = updatedItems

            // The flag is cleared on both the product's variant and the selected variant, so both
            // references read as not wishlisted.
            fragment.getProduct()?.variants?.find { it.id == fragment.getSelectedVariant()?.id }?.wishlisted = false
            // This lookup runs after the flag was cleared, so the variant reads as not wishlisted.
            val removeFromWishlistVariant = fragment.getProduct()?.variants?.find { it.id == fragment.getSelectedVariant()?.id }

            fragment.getSelectedVariant()?.wishlisted = false

            fragment.updateWishlistIcon(fragment.getSelectedVariant())
            fragment.wishListActionListener?.onWishListRemoved(response)

            val productTitle = fragment.getProduct()?.title
            val variantTitle = removeFromWishlistVariant?.title
            val variantPrice = removeFromWishlistVariant?.price
            // The product id is taken from the first variant, not the selected one.
            val variantId = fragment.getProduct()?.variants?.get(0)?.product_id.toString()
            val variantCPrice = fragment.getProduct()?.variants?.get(0)?.compare_at_price?.toDouble()
            // This is compare price minus price, and it is null when either value is missing.
            val discountPrice = variantPrice?.let { price -> variantCPrice?.minus(price) }
            val variantImage = fragment.getSelectedVariant()?.image

            response?.message?.let { message -> (fragment.requireActivity() as AppCompatActivity).let { d(it).a(message) } }


            val dispatchLabel = fragment.getProduct()?.variants?.get(0)?.dispatch_label

            val dispatchDate = fragment.getProduct()?.variants?.get(0)?.dispatch_date
            // The result is false when there is no dispatch date.
            val isPreDispatch = dispatchDate?.let { fragment.isPreOrderDateValid(it) } ?: false

            // A "CV_DISCOUNT:<percent>" tag sets the member discounted price and discount percentage
            if (fragment.getProduct()?.tags != null) {
                // Tags are split on commas without trimming, so a tag preceded by a space does not
                // match startsWith.
                val tags = fragment.getProduct()?.tags.toString().split(",")
                val cvPercentage = tags.find { it.startsWith("CV_DISCOUNT:") }
                if (cvPercentage != null) {
                    val priceText = fragment.getProduct()?.variants?.get(0)?.price
                    // Only the first run of digits is read, so "CV_DISCOUNT:12.5" yields 12.
                    val percentageValue = Regex("\\d+").find(cvPercentage)?.value?.toDoubleOrNull()
                    if (percentageValue != null) {
                        val offText = fragment.getProduct()?.variants?.get(0)?.compare_at_price
                        val offPriceValue = offText?.toDoubleOrNull()
                        if (priceText != null) {
                            // Worked example: price 500 and "CV_DISCOUNT:10" give
                            // offPercentageValue 50, cvDiscountedPrice 450 and discountTotal 10.
                            val offPercentageValue: Int = (priceText.times(percentageValue / 100)).roundToInt()
                            val discountedPrice = fragment.getProduct()?.variants?.get(0)?.price?.minus(offPercentageValue)?.roundToInt()
                            // cvDiscountedPrice and cvDiscountPercent keep their earlier values
                            // when no matching tag or price exists, and those values still go to
                            // the events below.
                            fragment.cvDiscountedPrice = discountedPrice
                            val discountTotal = (offPercentageValue.div(priceText).times(100)).roundToInt()
                            fragment.cvDiscountPercent = if (offPriceValue != null) {
                                (offPriceValue.minus(priceText).plus(offPercentageValue).roundToInt().div(offPriceValue).times(100)).roundToInt()
                            } else {
                                discountTotal
                            }
                        }
                    }
                }
            }

            i.G1(fragment.requireActivity() as AppCompatActivity, dispatchLabel, productTitle, variantTitle, variantId, variantCPrice, variantPrice, discountPrice, "product_detail_screen", variantImage, isPreDispatch, fragment.cvDiscountedPrice, fragment.cvDiscountPercent, fragment.getCvData()?.memberState)
            h.w0(fragment.requireActivity() as AppCompatActivity, productTitle, variantTitle, variantId, variantCPrice, variantPrice, discountPrice, "product_detail_screen", variantImage)
        }
    }
}
