/*
 * Sends a chosen variant to the cart through the activity's wishlist view model and handles the
 * server's answer. execute starts the request and observes the result with the activity as owner.
 * The observer's overridden hooks cast the response and route it to the failure or success method.
 * On success, shared activity state such as the invoice total and bag quantity is updated first,
 * and then the ad, analytics, product and cart trackers run. On failure, the server message is
 * shown in a snackbar.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Ratings
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.analytics.AdTracker
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.ProductTracker
import com.microsoft.clarity.cart.CartEvents
import com.microsoft.clarity.utils.StringUtils

/**
 * selectedProduct is what gets sent to the cart, while product only feeds the analytics fields on
 * success and may be null.
 */
class SingleProductHandler(
    private val sugarActivity: SwatchesShadeActivity,
    private val selectedProduct: SingleProduct,
    private val product: SimilarProduct?
) : SugarHttpHandler(sugarActivity) {

    override fun execute() {
        // If addToCart returns null, no observer is attached and neither result hook runs.
        sugarActivity.wishlistViewModel.addToCart(selectedProduct)?.observe(
            sugarActivity,
            AddToCartObserver(
                sugarActivity, this, product
            )
        )
    }


    /**
     * Both overridden hooks expect a ProductAddToCartResponse or null, and any other SugarResponse
     * type makes the cast throw.
     */
    class AddToCartObserver(
        private val _sugarActivity: SwatchesShadeActivity,
        private val _handler: SingleProductHandler,
        private val product: SimilarProduct?
    ) :
        SugarBlockingUiNetworkObserver<SugarResponse>(_sugarActivity, _handler) {


        fun showAddToCartFailure(addToCartResponse: ProductAddToCartResponse?) {
            // The base version is called explicitly because the override below routes back into
            // this method, and an unqualified call would recurse.
            super.responseIsOkWithFailFromSugarServer(addToCartResponse)
            // The snackbar appears only when the binding and its B view exist, and otherwise only
            // the base handling runs.
            _sugarActivity.binding?.B?.let {
                Snackbar.make(
                    it,
                    addToCartResponse?.message.toString(), Snackbar.LENGTH_LONG
                ).show()
            }

        }

        fun onAddToCartSuccess(addToCartResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)
            // Posts the invoice total to the activity's LiveData when it exists, and a null
            // response posts null.
            _sugarActivity.addToCartLiveData?.value = addToCartResponse?.invoice?.total
            // Any exception here, including the one from !! when the activity product's price is
            // null, is swallowed so the trackers below still run.
            try {
                AdTracker.logAddToCartEvent(
                    appCompatActivity,
                    _sugarActivity.product?.title.toString(),
                    _sugarActivity.product?.product_id.toString(),
                    _sugarActivity.product?.price!!,
                    _sugarActivity.product?.product_type.toString()
                )
            } catch (e: Exception) {
            }
            // These fields come from the constructor's product rather than the activity's product
            // used above, and most stay null when product is null.
            val productTitle: String? = product?.title
            var productVariantTitle: String? = product?.variant_title
            val productId: Long? = product?.product_id
            val productCategory: String? = product?.productCategory
            val productPrice: Double? = product?.product_price?.toDouble()
            val productType: String = StringUtils.firstLetterToUppercase(product?.sugar_type)
            val productCompareAtPrice: Double? = product?.compare_at_price?.toDouble()
            val productImage: ArrayList<String>? = product?.images
            val productRatings: Ratings? = product?.rating
            val productRatingValue: Double? = productRatings?.average
            val productReviewCount: Int? = productRatings?.count
            val productTags: String? = product?.tags
            val dispatchLabel: String? = _sugarActivity.clickedVariant?.dispatch_label
            val dispatchDate: String? =
                _sugarActivity?.clickedVariant?.dispatch_date
            // This is true only when a dispatch date exists and the activity reports it can
            // dispatch today, and a null date skips the check.
            val dispatchTodayEnable: Boolean = dispatchDate != null &&
                    _sugarActivity.isDispatchableToday(dispatchDate)
            // Stored on the activity as a string, and null when the response has no bag quantity.
            val myBagQuantity: String? = addToCartResponse?.bag_quantity?.toString()
            _sugarActivity.myBagQuantity = myBagQuantity
            val vendorId = _sugarActivity.clickedVariant?.id


            // Logged under the fixed screen name "product screen", with CV membership values read
            // from the activity at this moment.
            AnalyticsTracker.logAddToCart(
                "product screen",

                productTitle,
                productVariantTitle,
                productId,
                productCategory,
                productPrice,
                productType,
                productCompareAtPrice,
                productImage,
                productRatingValue,
                productReviewCount,
                productTags,
                dispatchTodayEnable,
                dispatchLabel,
                vendorId,
                backInCvDays = _sugarActivity.cvDiscountedPrice, backInHyDays = _sugarActivity.cvDiscount,
                memberState = _sugarActivity.cvData?.memberState, widgetNo = null,
                cvDiscountedPrice = _sugarActivity.cvDiscountedPrice,
            )
            // This call also sends the clicked variant's SKU, which the call above does not.
            ProductTracker.logAddToCart(_sugarActivity ,
                "product screen",
                productTitle,
                productVariantTitle,
                productId,
                productCategory,
                productPrice,
                productType,
                productCompareAtPrice,
                productImage,
                productRatingValue,
                productReviewCount,
                productTags,
                sku = _sugarActivity.clickedVariant?.sku
            )
            // Runs last, after the bag quantity and LiveData have been updated.
            CartEvents.onAddToCart(_sugarActivity)
        }

        override fun responseIsOkWithFailFromSugarServer(responseBody: SugarResponse?) {
            showAddToCartFailure(responseBody as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(responseBody: SugarResponse?) {
            onAddToCartSuccess(responseBody as ProductAddToCartResponse?)
        }
    }
}
