/*
 * Adds a similar product to the cart through the fragment's view model and handles the server's
 * answer. execute() gets the request's LiveData and observes it for the fragment's lifecycle. On
 * success, the private observer pushes the invoice figures into the fragment's LiveData, updates
 * the bag count and sends product, stock and login fields to several tracking calls. On failure,
 * it shows the server's message in a Snackbar.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * The activity must be a non-null AppCompatActivity, because the unchecked cast passed to the base
 * class throws otherwise.
 */
class ProductFragmentSimilarAddToCartHandler(
    private val fragment: ProductFragment,
    private val singleProduct: SingleProduct,
    private val similarProduct: SimilarProduct,
    activity: FragmentActivity?) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root) {
    override fun execute() {
        val apiData = ProductFragment.getViewModel(fragment).addSingleToCart(singleProduct)

        // When the view model returns no LiveData, nothing is observed and no response callback
        // runs.
        if (apiData != null) {
            // The fragment is the lifecycle owner, so callbacks stop once its lifecycle is
            // destroyed.
            apiData.observe(fragment, ProductFragmentSimilarAddToCartObserver(this,fragment,similarProduct,fragment.activity))

        }
    }

    /**
     * Holds the fragment and the chosen similar product so the response callbacks can update the
     * screen and report that item.
     */
    private class ProductFragmentSimilarAddToCartObserver constructor(
        handler: ProductFragmentSimilarAddToCartHandler,
        private val fragment: ProductFragment,
        private val similarProduct: SimilarProduct?,
        activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity as AppCompatActivity,
        handler) {

        override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // The fragment's total and shipping LiveData are set from the invoice before any
            // tracking call, so a failure below does not leave them stale.
            fragment.totalLiveData?.setValue(response?.invoice?.total)
            fragment.shippingLiveData?.setValue(response?.invoice?.isFreeShipping)

            // If product or its price is null, or the price is not a Double, the cast throws and
            // the catch drops the error, so the rest of this method still runs.
            try {
                b.d(appCompatActivity,
                    fragment.product?.title.toString(),
                    fragment.product?.product_id.toString(),
                    fragment.product?.price as Double, fragment.product?.product_type.toString())
            } catch (e: Exception) {
            }
            // analytics
            val name= similarProduct?.title
            // These fields go to i.j and h.i by position, so the local names must match each
            // parameter slot there, not the field names.
            val price=similarProduct?.variant_title
            val productId=similarProduct?.product_id
            val productType=similarProduct?.productCategory
            val variantId=similarProduct?.product_price?.toDouble()
            val productBrand= d.f(similarProduct?.sugar_type)
            val price1=similarProduct?.compare_at_price?.toDouble()
            val listVal= similarProduct?.images
            val rating= similarProduct?.rating?.average
            val reviewCount= similarProduct?.rating?.count
            val tags=similarProduct?.tags
            // Dispatch label and date come from the fragment's binding data, not from the similar
            // product.
            val isInStock= fragment.fragmentProductBinding.V()?.dispatch_label
            val inStock= fragment.fragmentProductBinding.T()?.variants?.get(
                0)?.dispatch_date
            // A missing dispatch date counts as not dispatching today.
            val isDispatchToday = if (inStock != null) ProductFragment.isDispatchToday(fragment, inStock) else false
            fragment.updateBagQuantity(response?.bag_quantity?.toDouble())
            val isLoggedIn=fragment.cvLiveData?.getValue()?.cv?.memberState

            i.j("product screen", name, price,
                productId, productType,variantId, productBrand, price1,
                listVal, rating, reviewCount, tags,
                isDispatchToday,
                isInStock
                ,
                fragment.fragmentProductBinding.T()?.variants?.get(0)?.id,
                null, null, fragment.quantity, fragment.maxQuantity,
                isLoggedIn, null, fragment.getSourceLabel())
            h.i(fragment.activity as AppCompatActivity, "product screen", name, price,
                productId, productType,variantId, productBrand, price1,
                listVal, rating, reviewCount, tags, null,
                fragment.fragmentProductBinding.V()?.sku)

            // Only the activity is passed here, with no response data.
            com.microsoft.clarity.g8.b.i(fragment.activity as AppCompatActivity)

            // Only the similar-product flow hands the response and the chosen item back to the
            // fragment.
            if (fragment.isSimilarFlow) {
                fragment.totalLiveData?.setValue(response?.invoice?.total)
                fragment.shippingLiveData?.setValue(response?.invoice?.isFreeShipping)

                fragment.handleSimilarAddToCart(response,
                    similarProduct)
            }
        }

        /**
         * Shows the server's message for a long duration, anchored on the add-to-cart button.
         */
        override fun responseIsOkWithFailFromSugarServer(response: ProductAddToCartResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val msg = response?.message
            val snackbar: Snackbar = Snackbar.make(fragment
                .fragmentProductBinding.buttonAddToCart, msg.toString(), Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }
}
