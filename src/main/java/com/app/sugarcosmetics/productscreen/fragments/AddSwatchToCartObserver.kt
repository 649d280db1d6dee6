/*
 * Handles the server reply to adding a swatch to the loot cart, once AddSwatchHandler has started
 * the request and registered this observer under the tag addSwatchToLootCart. On success,
 * handleSuccess prunes the shared AppStore item store, reports the add, plays a sound and copies
 * product and variant details into the fragment. It then works out savings and a discount
 * percentage, passes them to the calls that depend on the dispatch date, and refreshes the
 * fragment's cart LiveData when the fragment asks for it. On failure, the server message is handed
 * to b with the activity.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i
import java.util.ArrayList
import kotlin.math.roundToInt

class AddSwatchToCartObserver(
    private val handler: AddSwatchHandler,
    private val fragment: ProductFragment,
    private val swatches: ProductWithSwatches,
    activity: FragmentActivity?
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(
        activity as AppCompatActivity,
        handler,
        "addSwatchToLootCart"
    ) {

    fun handleSuccess(response: ProductAddToCartResponse?) {
        // Goes through super because calling the overridden responseIsOkWithSuccessFromSugarServer
        // here would loop straight back into this method.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val items = AppStore.ItemStore.instance.items
        var wishlistItems: ArrayList<CustomerWishlistIdsResponse.WishlistItem>? = null
        if (items != null) {
            wishlistItems = ArrayList()
            for (item in items) {
                val wishlistItem2 =
                    item as CustomerWishlistIdsResponse.WishlistItem
                // An item is kept only when both its product id and its variant id differ from the
                // swatch's, so matching either one drops it: a swatch with product 7 and variant 9
                // removes items with product 7 or with variant 9.
                if (wishlistItem2.product_id != swatches.product_id.toString() && wishlistItem2.variant_id != swatches.variant_id.toString())
                    wishlistItems.add(wishlistItem2)

            }
        }
        // Nothing is stored when the store held no items, because the list then stays null.
        wishlistItems?.let { AppStore.ItemStore.instance.setItems(it) }

        try {
            // A null product or price throws at the !! and lands in the catch below, so the rest
            // of the success path still runs.
            com.microsoft.clarity.q5.b.a.d(
                appCompatActivity,
                "${fragment?.getProduct()?.title}",
                "${fragment?.getProduct()?.product_id}",
                fragment?.getProduct()?.price!!,
                "${fragment?.getProduct()?.product_type}"
            )
        } catch (e: Exception) {
            // analytics failures must not interrupt the add-to-cart flow
        }

        val mp = MediaPlayer.create(handler.context, R.raw.loot_addtobag)
        mp.setVolume(0.5f, 0.5f)
        mp.start()


        // Bag Updates
        com.microsoft.clarity.g8.b.a.i((fragment.activity as AppCompatActivity))

        // The response's bag quantity is stored as a Double, and a missing quantity stores null.
        val bagQuantity = response?.bag_quantity
        val lootBagQuantity = bagQuantity?.toDouble()
        fragment.bagQuantity = lootBagQuantity

        val binding = fragment.fragmentProductBinding
        val product = binding.T()
        val sugarType = com.microsoft.clarity.j5.d.a.f(product?.sugar_type)

        // Each src goes through a string template, so a null src becomes the text "null", and a
        // null image list leaves this list empty.
        val imageUrls = ArrayList<String>()
        val size = product?.images?.size
        if (size != null ) {
            for (i in 0 until size) {
                imageUrls.add("${product?.images?.get(i)?.src}")
            }
        }

        // Only the first variant is read; with no dispatch date the check below is false, which
        // forces the empty-label branch further down.
        val dispatchDateLabel = product?.variants?.get(0)?.dispatch_label
        val dispatchDate = product?.variants?.get(0)?.dispatch_date
        val isDispatchDateValid =
            dispatchDate?.let { fragment.isDispatchDateValid(it) } ?: false

        // Title, id, type, rating, tags and images come from the product, while the variant title,
        // price and compare-at price come from binding.V().
        fragment.setProductTitle(product?.title)
        fragment.setVariantTitle(binding.V()?.title)
        fragment.setProductId(product?.product_id)
        fragment.setProductType(product?.product_type)
        fragment.setPrice(binding.V()?.price)
        fragment.setSugarType(
            com.microsoft.clarity.j5.d.a.f(
                product?.sugar_type
            )
        )
        fragment.setCompareAtPrice(
            fragment.calculateCompareAtPrice(binding.V()?.compare_at_price)
        )
        fragment.setRating(product?.rating?.average)
        fragment.setRatingCount(product?.rating?.count)
        fragment.setTags("${product?.tags}")
        fragment.setImageUrls(imageUrls)


        // Both stay null unless a branch below fills them; discountPercentage later goes to i.j,
        // and loyaltyPoints goes only to setCvSavings.
        var loyaltyPoints: Int? = null
        var discountPercentage: Int? = null

        if (binding.V()?.cv_price != null) {

            // a parsable compare-at price takes precedence over the product price
            val productPrice = binding.T()?.compare_at_price?.toDoubleOrNull()
                ?: binding.T()?.price


            if (productPrice != null) {
                // Example: a compare-at price of "500" and a cv_price of 400 give 100 - 80 = 20
                // percent and 500 - 400 = 100 saved. With no usable price, both stay null but the
                // setters are still called.
                discountPercentage =
                    (100 - ((binding.V()?.cv_price!! / productPrice) * 100)).roundToInt()
                loyaltyPoints = (productPrice - (binding.V()?.cv_price!!)).roundToInt()
            }

            fragment.setCvSavings(loyaltyPoints)
            fragment.setCvDiscountPercent(discountPercentage)

        } else {
            // Without a cv_price, the percentage comes from the first comma-separated segment
            // containing CV_DISCOUNT:, taking its first run of digits, so "A:1,CV_DISCOUNT:15"
            // gives 15 and "12.5" would give 12; setCvSavings is not called on this path.
            if (fragment.getCvDiscountText() != null) {
                val loyaltyPointsText = fragment.getCvDiscountText()
                val discountStringPart = loyaltyPointsText.toString().split(",").firstOrNull { it.contains("CV_DISCOUNT:") }

                if (discountStringPart != null) {
                    val cvBasePrice = fragment.getCvBasePrice()

                    val discountRegex = Regex("\\d+")
                    val matchResult = discountRegex.find(discountStringPart)
                    val cvDiscount = matchResult?.value?.toDoubleOrNull()

                    if (cvDiscount != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $cvDiscount found")
                        val cvCompareText = fragment.getCvCompareAtPrice()
                        if (cvBasePrice != null) {
                            // Example: a base price of 800 at 15 percent gives a discount of 120
                            // and a cv price of 680, so the discounted price is 800 - 680 = 120
                            // and the percentage is 120 / 800 = 15.
                            val discountAmount = (cvBasePrice * (cvDiscount / 100.0)).roundToInt()

                            val cvPriceValue =
                                fragment.getCvBasePrice()?.let { (it - discountAmount).roundToInt() }
                            if (cvPriceValue != null) {
                                fragment.setCvPriceValue(cvPriceValue)
                                fragment.setDiscountedPrice(
                                    fragment.getCvBasePrice()?.let { it.toInt() - cvPriceValue }
                                )
                            }

                            discountPercentage = ((discountAmount.toDouble() / cvBasePrice) * 100).roundToInt()

                            // A compare-at price recomputes the percentage against itself and
                            // counts the gap down to the base price as savings: a compare price of
                            // 1000 gives (1000 - 800) + 120 = 320, which is 32 percent.
                            if (cvCompareText != null) {
                                val comparePrice = cvCompareText.toDouble()
                                val totalSavingsFromCompare =
                                    ((comparePrice - cvBasePrice) + discountAmount.toDouble()).roundToInt()
                                discountPercentage = ((totalSavingsFromCompare / comparePrice) * 100).roundToInt()
                            }
                        }
                    }
                }
            }
        }


        i.a_6.Z0(
            com.microsoft.clarity.j5.b.a.c(),
            fragment.getBrandName(),
            product?.title,
            binding.V()?.title,
            fragment.getCategoryName(),
            product?.product_type,
            binding.V()?.price,
            sugarType,
            fragment.calculateCompareAtPrice(binding.V()?.compare_at_price),
            imageUrls,
            product?.rating?.average,
            product?.rating?.count,
            product?.tags,
            Constants.featureName
        )

        // isDispatchDateValid is never null, so this branch runs when the label is missing or the
        // date fails the fragment's check; it passes an empty label and also makes the q5.h.i
        // call, which the other branch skips.
        if (dispatchDateLabel.isNullOrEmpty() || isDispatchDateValid != true) {
            i.j(
                i.a_6, "product screen",
                product?.title,
                binding.V()?.title,
                product?.id,
                product?.product_type,
                binding.V()?.price,
                sugarType,
                fragment.calculateCompareAtPrice(binding.V()?.compare_at_price),
                imageUrls,
                product?.rating?.average, product?.rating?.count,
                product?.tags,
                isDispatchDateValid,
                "",
                binding.V()?.id,
                null,
                null,
                fragment.getLoyaltyPoints(),
                discountPercentage,
                fragment.getMasterResLive()?.value?.cv?.memberState,
                null,
                fragment.getFeatureStatus(),
                null,
                null,
                12681216,
                null
            )

            com.microsoft.clarity.q5.h.i(
                com.microsoft.clarity.q5.h.a_6, (fragment.activity as AppCompatActivity),
                "product screen",
                product?.title, binding.V()?.title, product?.id,
                product?.product_type, binding.V()?.price,
                sugarType,
                fragment.calculateCompareAtPrice(binding.V()?.compare_at_price),
                imageUrls,
                product?.rating?.average, product?.rating?.count,
                product?.tags, null,
                binding.V()?.sku,
                8192,
                null
            )
        } else {

                // A label together with a valid date sends the same arguments with the real label,
                // and no second call is made.
                i.j(
                    i.a_6, "product screen",
                    product?.title,
                    binding.V()?.title,
                    product?.id,
                    product?.product_type,
                    binding.V()?.price,
                    sugarType,
                    fragment.calculateCompareAtPrice(binding.V()?.compare_at_price),
                    imageUrls,
                    product?.rating?.average, product?.rating?.count,
                    product?.tags,
                    isDispatchDateValid,
                    dispatchDateLabel,
                    binding.V()?.id,
                    null,
                    null,
                    fragment.getLoyaltyPoints(),
                    discountPercentage,
                    fragment.getMasterResLive()?.value?.cv?.memberState,
                    null,
                    fragment.getFeatureStatus(),
                    null,
                    null,
                    12681216,
                    null
                )


        }

        // The invoice total, free-shipping flag and cart value are set before notifyCartUpdated
        // runs, and only when the fragment requires a cart update.
        if (fragment.isCartUpdateRequired) {
            fragment.invoiceTotalLiveData?.value = (response?.invoice?.total)
            fragment.freeShippingLiveData?.value = (response?.invoice?.isFreeShipping)
            fragment.getCartLiveData().value = binding.V()
            fragment.notifyCartUpdated(response,product)
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {


        super.responseIsOkWithFailFromSugarServer()

        // Concatenating with an empty string turns a missing message into the text "null", so a
        // non-null string reaches the call below.
        val message = ("" + (response as ProductAddToCartResponse?)?.message)
        message.let {
            b(
                fragment.requireActivity() as AppCompatActivity
            ).a(it)
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // Casts the generic response and routes it through handleSuccess.
        handleSuccess(response as ProductAddToCartResponse?)
    }

}
