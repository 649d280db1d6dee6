/*
 * Adds one product to the cart and handles the server's reply. execute asks the fragment's view
 * model for the add-to-cart LiveData and observes it with a new AddToCartObserver tied to the
 * fragment's lifecycle. On a failed reply the observer shows the server message. On success it
 * plays a sound, updates the bag count, copies product and variant details from the fragment's
 * binding into the fragment's cart setters, works out a member discount, passes the details on to
 * several calls, fills the cart invoice state and rewrites the wishlist store. The handler uses
 * requireActivity and casts fragment.activity, so the ProductFragment must still be attached when
 * the reply arrives.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.MasterConfig
import com.app.sugarcosmetics.WishlistStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

/**
 * The activity passed in is cast to AppCompatActivity, so a null or non-AppCompat activity throws
 * here, before any request is made.
 */
class AddToCartHandler3(
    val fragment: ProductFragment,
    private val product: SingleProduct,
    activity: FragmentActivity?
) :
    SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    /**
     * This is an inner class so it can pass the enclosing handler and its context to the base
     * observer; "addSingleToLootCart" is the tag it hands to that base class.
     */
    inner class AddToCartObserver(
        val fragment: ProductFragment,
        private val product: SingleProduct,
        activity: FragmentActivity?
    ) :
        SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, this@AddToCartHandler3, "addSingleToLootCart") {
        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            // The cast throws if the server response is any other non-null subtype; a null
            // response passes through as null.
            showFailure(response as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleSuccess(response as ProductAddToCartResponse?)
        }

        fun showFailure(response: ProductAddToCartResponse?) {
            // The base handling runs first, then the message is shown; a null response or message
            // is shown as the text "null", because toString on null gives that.
            super.responseIsOkWithFailFromSugarServer()
            (fragment.requireActivity() as AppCompatActivity)
                .let { b(it) }
                .a(response?.message.toString())
        }

        fun handleSuccess(response: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Casting a null price to Double throws, and so does any error inside the call; the
            // empty catch lets the rest of the success path still run.
            try {
                com.microsoft.clarity.q5.b.d(
                    appCompatActivity,
                    fragment.getLoadedProduct()?.title.toString(),
                    fragment.getLoadedProduct()?.product_id.toString(),
                    fragment.getLoadedProduct()?.price as Double,
                    fragment.getLoadedProduct()?.product_type.toString()
                )

            } catch (e: Exception) {
            }
            // MediaPlayer.create returns null when the sound cannot be prepared, so the safe calls
            // below just skip playback in that case.
            val mp: MediaPlayer? = MediaPlayer.create(this@AddToCartHandler3.context, R.raw.loot_addtobag)
            mp?.setVolume(0.5f, 0.5f)
            mp?.start()
            com.microsoft.clarity.g8.b.i(fragment.activity as AppCompatActivity)
            // This is null when the response or its bag_quantity is null, and that null is passed
            // on to updateBagQuantity.
            val total_quantity: Double? = response?.bag_quantity?.toDouble()
            fragment.updateBagQuantity(total_quantity)

            // These values are read once from the binding and reused for each of the calls further
            // down. Note that product_id here comes from the product's id, while setCartProductId
            // below uses product_id.
            val title = fragment.fragmentProductBinding.getProduct()?.title
            val variant_title = fragment.fragmentProductBinding.getVariant()?.title
            val product_id = fragment.fragmentProductBinding.getProduct()?.id
            val product_type = fragment.fragmentProductBinding.getProduct()?.product_type
            val price = fragment.fragmentProductBinding.getVariant()?.price
            val sugar_type = d.f(fragment.fragmentProductBinding.getProduct()?.sugar_type)
            val compareAtPrice = fragment.formatCompareAtPrice(fragment.fragmentProductBinding.getVariant()?.compare_at_price)
            val rating = fragment.fragmentProductBinding.getProduct()?.rating?.average
            val rating_count = fragment.fragmentProductBinding.getProduct()?.rating?.count
            val dispatchDate = fragment.fragmentProductBinding.getProduct()?.variants?.get(0)?.dispatch_date
            // With an empty image list, last is -1, so the range 0..-1 is empty and imguRLLIST
            // stays empty; with no images list at all, last is null and the loop is skipped.
            val last = fragment.fragmentProductBinding.getProduct()?.images?.size?.minus(1)
            val imguRLLIST = ArrayList<String>()
            if (last != null) {
                for (i in 0..last) {
                    imguRLLIST.add(fragment.fragmentProductBinding.getProduct()?.images?.get(i)?.src.toString())
                }
            }
            val dispatchLabel = fragment.fragmentProductBinding.getProduct()?.variants?.get(0)?.dispatch_label
            val tags = fragment.fragmentProductBinding.getProduct()?.tags
            // A missing dispatch date counts as not valid, which sends the flow to the normal
            // branch below.
            val dispatchDateValid =
                dispatchDate?.let { fragment.isDispatchDateValid(it) } ?: false

            fragment.setCartProductTitle(fragment.fragmentProductBinding.getProduct()?.title)
            fragment.setCartVariantTitle(fragment.fragmentProductBinding.getVariant()?.title)
            fragment.setCartProductId(fragment.fragmentProductBinding.getProduct()?.product_id)
            fragment.setCartProductType(fragment.fragmentProductBinding.getProduct()?.product_type)
            fragment.setCartPrice(fragment.fragmentProductBinding.getVariant()?.price)
            fragment.setCartSugarType(d.f(fragment.fragmentProductBinding.getProduct()?.sugar_type))
            fragment.setCartComparePrice(fragment.formatCompareAtPrice(fragment.fragmentProductBinding.getVariant()?.compare_at_price))
            fragment.setCartRatingAverage(fragment.fragmentProductBinding.getProduct()?.rating?.average)
            fragment.setCartRatingCount(fragment.fragmentProductBinding.getProduct()?.rating?.count)
            // A null tags value is stored as the text "null" by toString.
            fragment.setCartTags(fragment.fragmentProductBinding.getProduct()?.tags.toString())
            fragment.setCartImageLinks(imguRLLIST)

            // Both values stay null unless one of the discount branches below fills them; cv_pf is
            // later sent as cvPercentage.
            var cv_pf: Int? = null
            var cv_pf_kr: Int? = null
            // This branch applies when the variant has a cv_price. For example, with
            // compare_at_price "800" and cv_price 600, cv_pf = 100 - 600/800*100 = 25 and cv_pf_kr
            // = 800 - 600 = 200.
            if (fragment.fragmentProductBinding.getVariant()?.cv_price != null) {
                println("cv_pf 6")
                var compare_at_price: Double? = fragment.fragmentProductBinding.getVariant()?.price
                val compare_at_price_double: Double? =
                    fragment.fragmentProductBinding.getVariant()?.compare_at_price?.toDoubleOrNull()
                // The variant price is used as the base unless compare_at_price parses as a
                // number. An unparseable string keeps the price.
                compare_at_price_double?.let { compare_at_price = it }
                if (compare_at_price != null) {
                    cv_pf = (
                        100.0 - ((fragment.fragmentProductBinding.getVariant()?.cv_price!!
                            .toDouble() / compare_at_price!!) * 100.0)
                    ).roundToInt()
                    cv_pf_kr = (
                        compare_at_price!!.minus(
                            fragment.fragmentProductBinding.getVariant()?.cv_price!!.toDouble()
                        )
                    ).roundToInt()
                }

                // Both setters are called even when they are null, which clears any earlier
                // values.
                fragment.setCvPriceDifference(cv_pf_kr)
                fragment.setCvPercentage(cv_pf)
            } else if (fragment.getProductTags() != null) {
                // Tags are split on commas without trimming, and the match below is
                // case-sensitive.
                val suddaTag: List<String> = fragment.getProductTags().toString().split(",")
                for (i in suddaTag) {
                    if (i.contains("CV_DISCOUNT:", false)) {
                        var compare_at_price: Double? = fragment.getBasePrice()
                        // Only the first run of digits is taken. "CV_DISCOUNT:20" gives 20, and
                        // "CV_DISCOUNT:12.5" gives 12.
                        val discPer = "\\d+".toRegex().find(i)?.value?.toDoubleOrNull()
                        if (discPer != null) {
                            MasterConfig.log("Yes, CV_DISCOUNT $discPer found")
                            var cv_pf_minus = fragment.getComparePrice()
                            if (compare_at_price != null) {
                                // For example, with base price 500 and discount 20, kravaPF =
                                // 500*0.20 = 100, cvPrice = 500-100 = 400, the discount amount is
                                // 500-400 = 100, and cv_pf = 100/500*100 = 20.
                                val kravaPF: Int =
                                    (
                                        ((compare_at_price) * (discPer!! / 100.0)
                                                )
                                    ).roundToInt()
                                var min_price = fragment.getBasePrice()
                                val cvPrice: Int? =
                                    if (min_price != null) (min_price.minus(kravaPF)).roundToInt() else null
                                if (cvPrice != null) {
                                    fragment.setCvPrice(cvPrice)
                                    fragment.setCvDiscountAmount(fragment.getBasePrice()?.toInt()?.minus(cvPrice))
                                }
                                cv_pf = (kravaPF.div(compare_at_price) * 100.0).roundToInt()

                                // When a compare price exists, cv_pf is worked out again against
                                // it. The gap between the compare price and the base price is
                                // added to the member discount, then divided by the compare price.
                                if (cv_pf_minus != null) {
                                    val aboocvpf = (
                                        ((cv_pf_minus - compare_at_price)
                                                + kravaPF)
                                    ).roundToInt()
                                    cv_pf = (aboocvpf.div(cv_pf_minus) * 100.0).roundToInt()
                                }
                            }
                        }
                        // only the first CV_DISCOUNT tag is used
                        break
                    }
                }
            }
            println("Add to cart")
            // This passes the values gathered above, but it uses fragment.getSelectedProductId()
            // rather than the product id read from the binding.
            i.Z0(
                com.microsoft.clarity.j5.b.c(),
                fragment.pageSourceOf(),
                title,
                variant_title,
                fragment.getSelectedProductId(),
                product_type,
                price,
                sugar_type,
                compareAtPrice,
                imguRLLIST,
                rating,
                rating_count,
                tags,
                Constants.featureName
            )
            // The delayed-dispatch call is chosen only when a dispatch label is present and the
            // dispatch date passes isDispatchDateValid. Otherwise the same call gets false and an
            // empty label, and only that path also calls h.i.
            if (!dispatchLabel.isNullOrEmpty() && dispatchDateValid) {
                i.j(
                    context = "product screen",
                    productName = title,
                    variantName = variant_title,
                    productId = product_id,
                    productType = product_type,
                    price = price,
                    sugarType = sugar_type,
                    comparePrice = compareAtPrice,
                    imageLinks = imguRLLIST,
                    rating = rating,
                    ratingCount = rating_count,
                    tags = tags,
                    isOOSDelayDispatchScenario = true,
                    productDispatchLabel = dispatchLabel,
                    variantId = fragment.fragmentProductBinding.getVariant()?.id,
                    selectedVariantIndex = fragment.getSelectedVariantIndex(),
                    cvPercentage = cv_pf,
                    memberState = fragment.getVellvetteMasterData()?.value?.cv?.memberState,
                    productQuantity = null,
                    vct = fragment.getVct()
                )
            } else {
                i.j(
                    context = "product screen",
                    productName = title,
                    variantName = variant_title,
                    productId = product_id,
                    productType = product_type,
                    price = price,
                    sugarType = sugar_type,
                    comparePrice = compareAtPrice,
                    imageLinks = imguRLLIST,
                    rating = rating,
                    ratingCount = rating_count,
                    tags = tags,
                    isOOSDelayDispatchScenario = false,
                    productDispatchLabel = "",
                    variantId = fragment.fragmentProductBinding.getVariant()?.id,
                    selectedVariantIndex = fragment.getSelectedVariantIndex(),
                    cvPercentage = cv_pf,
                    memberState = fragment.getVellvetteMasterData()?.value?.cv?.memberState,
                    productQuantity = null,
                    vct = fragment.getVct()
                )
                // This call is made only when the delayed-dispatch case does not apply, and it
                // also passes the variant's sku.
                h.i(
                    appCompatActivity = fragment.activity as AppCompatActivity,
                    context = "product screen",
                    productName = title,
                    variantName = variant_title,
                    productId = product_id,
                    productType = product_type,
                    price = price,
                    sugarType = sugar_type,
                    comparePrice = compareAtPrice,
                    imageLinks = imguRLLIST,
                    rating = rating,
                    ratingCount = rating_count,
                    tags = tags,
                    sku = fragment.fragmentProductBinding.getVariant()?.sku
                )
                println("done")
            }

            // The invoice total, free-shipping flag and added variant are set before
            // onCartInvoiceReceived, so that callback sees them already filled.
            if (fragment.shouldShowCartInvoice()) {
                println("This Should be Shown ${(response)?.invoice} ++ ${(response)?.invoice?.isFreeShipping}")
                fragment.getCartTotalState()?.value = (response)?.invoice?.total
                fragment.getFreeShippingState()?.value = (response)?.invoice?.isFreeShipping
                fragment.getAddedVariantState().value = fragment.fragmentProductBinding.getVariant()
                fragment.onCartInvoiceReceived((response), fragment.fragmentProductBinding.getProduct())
            }

            // Only items whose product id and variant id both differ from the added product are
            // kept. The cast works because Kotlin's filter builds an ArrayList, and nothing
            // changes when the store returns null.
            WishlistStore.getItems()?.filter {
                it.product_id != product.product_id.toString() && it.variant_id != product.variant_id.toString()
            }?.also { WishlistStore.setItems(it as ArrayList<CustomerWishlistIdsResponse.WishlistItem>) }
        }
    }

    /**
     * Each call registers a new observer with the fragment as lifecycle owner. If addToCart
     * returns null, nothing is observed and no reply is handled.
     */
    override fun execute() {
        fragment.productViewModel().addToCart(product).let { liveData ->
            liveData?.observe(fragment, AddToCartObserver(fragment, product, fragment.activity))
        }
    }
}
