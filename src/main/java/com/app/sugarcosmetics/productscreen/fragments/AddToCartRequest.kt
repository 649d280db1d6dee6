/*
 * Sends an add-to-cart request for one product and handles the server's answer on the product
 * screen. execute gets an observable from the fragment's view model through S and attaches an
 * AddToCartObserver to it, with the fragment as lifecycle owner. The observer's two server
 * callbacks cast the generic SugarResponse to ProductAddToCartResponse and pass it to
 * onAddToCartFailed or onAddToCartSucceeded. On success, the observer refreshes the bag count and
 * copies product and variant details into the fragment's cart fields. It then works out a member
 * discount percentage, passes these values to i.j and, when no valid dispatch window applies, to
 * h.i. When the fragment asks for it, it also updates the cart total, the free-shipping flag and
 * the selected variant.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

/**
 * The host activity must be a non-null AppCompatActivity, because it is cast before it reaches
 * SugarHttpHandler together with R.id.root.
 */
class AddToCartRequest(
    val fragment:ProductFragment,
    val product: SingleProduct,
    activity: FragmentActivity?
) : SugarHttpHandler((activity as AppCompatActivity), R.id.root) {
    override fun execute() {
        val observable = fragment.productViewModel.S(product)
        // When S returns null, no observer is attached and the request ends here without any
        // callback.
        if(observable!=null){
            observable.observe(fragment, AddToCartObserver(this, fragment,fragment.activity))
        }
    }

    /**
     * The request and the "addSingleToCart" label go to the blocking base observer, and the
     * activity goes through the same AppCompatActivity cast as in the outer class.
     */
    class AddToCartObserver(request: AddToCartRequest, val fragment:ProductFragment,activity: FragmentActivity?): SugarBlockingUiNetworkObserver<SugarResponse>(
        (activity as AppCompatActivity), request, "addSingleToCart") {

        fun onAddToCartFailed(response: ProductAddToCartResponse?) {
            // The base handler runs first, then the server's message is shown in a Snackbar with
            // duration 0; a missing response or message shows the text "null".
            super.responseIsOkWithFailFromSugarServer()
            Snackbar.make(fragment.fragmentProductBinding.E,response?.message.toString(),0).apply { show() }
        }

        fun onAddToCartSucceeded(response: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)

            // Any exception thrown here, including the one from !! when the price is null, is only
            // printed, so the rest of the success handling still runs.
            try {
                b.d(
                    appCompatActivity,
                    fragment.productDetails()?.title.toString(),
                    fragment.productDetails()?.product_id.toString(),
                    fragment.productDetails()?.price!!,
                    fragment.productDetails()?.product_type.toString(),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            com.microsoft.clarity.g8.b.i(fragment.activity as AppCompatActivity)

            // The server's bag_quantity is converted to Double; if the response or the quantity is
            // missing, null is passed on.
            fragment.updateBagCount(
                response?.bag_quantity?.toDouble()
            )

            val product = fragment.fragmentProductBinding.T()
            val productTitle= product?.title
            val variantTitle=fragment.fragmentProductBinding.V()?.title
            val productId=product?.id
            val productType= product?.product_type
            val price=  fragment.fragmentProductBinding.V()?.price
            val sweetnessType=  d.f(product?.sugar_type)
            val mrp= fragment.parsePrice(fragment.fragmentProductBinding.V()?.compare_at_price)
            val rating=  fragment.fragmentProductBinding.T()?.rating?.average
            val ratingCount=  fragment.fragmentProductBinding.T()?.rating?.count
            val tags=  fragment.fragmentProductBinding.T()?.tags
            val imagesCount= fragment.fragmentProductBinding.T()?.images?.size
            val list= ArrayList<String>()
            // Keeps the last image index; for example, 3 images give 2, so the loop below visits
            // indices 0, 1 and 2.
            val imageCount= imagesCount?.minus(1)
            val dispatchLabel= fragment.fragmentProductBinding.T()?.variants?.get(0)?.dispatch_label
            val dispatchDate= fragment.fragmentProductBinding.T()?.variants?.get(0)?.dispatch_date
            // When images is null, the loop is skipped and the list stays empty; with zero images
            // the range 0..-1 is empty as well.
            if (imageCount != null) {
                for (i in 0..imageCount){
                    list.add(fragment.fragmentProductBinding.T()?.images?.get(i)?.src.toString())
                }
            }
            // When there is no dispatch date, the product is treated as outside the dispatch
            // window.
            val isDispatchBetween= dispatchDate?.let { fragment.isDispatchDateValid(it) } ?: false

            // These fields hold the added item's details on the fragment; note that cartProductId
            // takes product_id, while productId above takes id.
            fragment.cartProductTitle = product?.title
            fragment.cartVariantTitle = fragment.fragmentProductBinding.V()?.title
            fragment.cartProductId = product?.product_id
            fragment.cartProductType = product?.product_type
            fragment.cartProductPrice = fragment.fragmentProductBinding.V()?.price
            fragment.cartSugarType = d.f(product?.sugar_type)
            fragment.cartCompareAtPrice = fragment.parsePrice(fragment.fragmentProductBinding.V()?.compare_at_price)
            fragment.cartRatingAverage = fragment.fragmentProductBinding.T()?.rating?.average
            fragment.cartRatingCount = fragment.fragmentProductBinding.T()?.rating?.count
            fragment.cartTags = fragment.fragmentProductBinding.T()?.tags.toString()
            fragment.cartImages = list

            // CV member discount: taken from the variant's cv_price, otherwise from a "CV_DISCOUNT:" entry in the fragment tag
            var discountPercentage: Int? = null
            // Example with a cv_price: compare_at_price "500" replaces price as the base, and a
            // cv_price of 400 gives 100 - 400/500*100 = 20 percent and an amount of 100.
            if (fragment.fragmentProductBinding.V()?.cv_price != null) {
                println("cv_pf 4")
                var basePrice = fragment.fragmentProductBinding.V()?.price
                val compareAtPrice = fragment.fragmentProductBinding.V()?.compare_at_price?.toDoubleOrNull()
                if (compareAtPrice != null) {
                    basePrice = compareAtPrice
                }
                var cvDiscountAmount: Int? = null
                if (basePrice != null) {
                    discountPercentage = (100 - fragment.fragmentProductBinding.V()?.cv_price!! / basePrice * 100).roundToInt()
                    cvDiscountAmount = (basePrice - fragment.fragmentProductBinding.V()?.cv_price!!).roundToInt()
                }
                fragment.cvDiscountAmount = cvDiscountAmount
                fragment.cvDiscountPercentage = discountPercentage
            } else if (fragment.tag != null) {
                // The tag is split on commas, and the first part starting with "CV_DISCOUNT:" is
                // used; the regex then takes its first run of digits, so "CV_DISCOUNT:15" gives
                // 15.
                val cvTag = fragment.tag.toString().split(",").firstOrNull { it.startsWith("CV_DISCOUNT:") }
                if (cvTag != null) {
                    val variantPrice = product?.variants?.get(0)?.price
                    val cvDiscount = Regex("\\d+").find(cvTag)?.value?.toDoubleOrNull()
                    if (cvDiscount != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $cvDiscount found")
                        val compareAtPrice = product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                        if (variantPrice != null) {
                            // With a price of 400 and a 15 percent discount, this gives 60; the
                            // discounted price is then 340 and the saved amount 400 - 340 = 60.
                            val discountAmount = (variantPrice * (cvDiscount / 100)).roundToInt()
                            val discountedPrice = product?.variants?.get(0)?.price?.let { (it - discountAmount).roundToInt() }
                            if (discountedPrice != null) {
                                fragment.cvDiscountedPrice = discountedPrice
                                fragment.cvSavedAmount = product?.variants?.get(0)?.price?.let { it.toInt() - discountedPrice }
                            }
                            // For the same values, 60/400*100 gives 15 percent of the selling
                            // price.
                            discountPercentage = (discountAmount / variantPrice * 100).roundToInt()
                            if (compareAtPrice != null) {
                                // When a compare_at_price of 500 exists, the total saving 500 -
                                // 400 + 60 = 160 is measured against it: 160/500*100 gives 32
                                // percent.
                                discountPercentage = ((compareAtPrice - variantPrice + discountAmount).roundToInt() / compareAtPrice * 100).roundToInt()
                            }
                        }
                    }
                }
            }

            println("Add to cart")

            // h.i is called only on this path: when there is no dispatch label, or the dispatch
            // date is not valid.
            if (dispatchLabel.isNullOrEmpty() || !isDispatchBetween){

                val discount=fragment.discount()
                
                val memberState= fragment.vellvetteMasterData()?.value?.cv?.memberState

              // Here false and an empty label are passed; the other branch passes true and the
              // dispatch label.
              i.j(
                   "product screen",
                   productTitle,
                   variantTitle,
                   productId,
                   productType,
                   price,
                   sweetnessType,
                   mrp,
                   list,
                   rating,
                   ratingCount,
                   tags,
                   false,
                    "",
                   fragment.fragmentProductBinding.V()?.id,
                   cvDiscountPercent= discount,
                   discountPercentage = discountPercentage,
                   memberState = memberState,
                   extraInfo = null,
                    positionInList = fragment.positionInList()
               )
                h.i(  fragment.activity as AppCompatActivity,
                    "product screen",
                    productTitle,
                    variantTitle,
                    productId,
                    productType,
                    price,
                    sweetnessType,
                    mrp,
                    list,
                    rating,
                    ratingCount,
                    tags,
                    sku = fragment.fragmentProductBinding.V()?.sku
                )
                println("done")
            }
           else {

                val discount=fragment.discount()



                val memberState= fragment.vellvetteMasterData()?.value?.cv?.memberState
                // Reached only when a dispatch label exists and isDispatchDateValid accepted the
                // date, so the label is passed together with true.
                i.j(
                    "product screen",
                    productTitle, variantTitle,
                    productId,
                    productType,
                    price,
                    sweetnessType,
                    mrp,
                    list,
                    rating,
                    ratingCount,
                    tags,
                    true,
                    dispatchLabel,
                    fragment.fragmentProductBinding.V()?.id,
                    cvDiscountPercent= discount,
                    discountPercentage = discountPercentage,
                    memberState = memberState,
                    extraInfo = null,
                    positionInList = fragment.positionInList()
                )
            }
            // The cart total, the free-shipping flag and the selected variant are written before
            // onProductAddedToCart is called, so that callback sees the updated values.
            if (fragment.shouldUpdateCart()) {
                fragment.cartTotal()?.value = response?.invoice?.total
                fragment.freeShipping()?.value = response?.invoice?.isFreeShipping
                fragment.selectedVariant().value = fragment.fragmentProductBinding.V()
                fragment.onProductAddedToCart(response, product)
            }
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            onAddToCartFailed(response as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onAddToCartSucceeded(response as ProductAddToCartResponse?)
        }
    }
}
