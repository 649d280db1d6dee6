/*
 * Adds one product to the cart through the fragment's view model and handles a successful
 * response. execute() observes the LiveData returned by the view model, and the private observer
 * runs once the server reports success. It updates the bag count, builds tracking data from the
 * product's first variant and its image list, then may show a gift banner taken from the response.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * The activity must be a non-null AppCompatActivity, or the cast in the base-class call throws.
 */
class ProductFragmentSingleAddToCartHandler(
    private val fragment: ProductFragment,
    private val singleProduct: SingleProduct,
    private val product: Product?,
    activity: FragmentActivity?) : SugarHttpHandler(
    activity as AppCompatActivity,
    R.id.root) {
    override fun execute() {
        val apiData = ProductFragment.getViewModel(fragment).addSingleToCart(singleProduct)

        if (apiData != null) {
            // Nothing is observed when the view model returns null.
            apiData.observe(fragment, ProductFragmentSingleAddToCartObserver(this,product,fragment,fragment.activity))
        }
    }

    private class ProductFragmentSingleAddToCartObserver constructor(
        handler: ProductFragmentSingleAddToCartHandler,
        private val product: Product?,
        private val fragment: ProductFragment,
        activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity as AppCompatActivity,
        handler,
        "addSingleToCart") {
        override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // A null product or price makes the Double cast throw, and the catch only prints the
            // stack trace.
            try {
                b.d(getAppCompatActivity(),
                    product?.title.toString(),
                    product?.product_id.toString(),
                    product?.price as Double,
                    product?.product_type.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // requireContext() throws if the fragment is no longer attached.
            val context = fragment.requireContext()
            com.microsoft.clarity.g8.b.i(context)
            fragment.updateBagQuantity(response?.bag_quantity?.toDouble())
            // Variant fields come from index 0, the first variant in the product's list.
            val variant1 = product?.variants?.get(0)

            // analytics
            val name = product?.title
            val price = variant1?.title
            val productId = product?.id
            val productType = product?.product_type
            val variantId = variant1?.price
            val productBrand = d.f(product?.sugar_type)
            // The compare-at price is parsed by the fragment's helper, not converted directly.
            val price1: Double? = ProductFragment.parseCompareAtPrice(fragment, variant1?.compare_at_price)
            val rating = product?.rating?.average
            val reviewCount = product?.rating?.count
            val tags = product?.tags
            val images = product?.images?.size



            val listVal: ArrayList<String> = ArrayList()
            // Three images give indexes 0..2. With zero images lastIndex is -1, so 0..-1 is empty,
            // and with no image list no loop runs.
            val lastIndex = images?.minus(1)
            if (lastIndex != null) {
                for (i in 0..lastIndex) {

                    listVal.add(product?.images?.get(i)?.src.toString())
                }
            }

            val inStock = product?.variants?.get(0)?.dispatch_label
            val sizeOption = product?.variants?.get(0)?.dispatch_date
            val variantid = product?.variants?.get(0)?.id
            // Login state is read from the app-wide master config, not from the fragment's
            // LiveData.
            val isLoggedIn = AppStore.MasterConfig.instance.masterResBody?.cv?.memberState


            // The screen label is "home screen", and the dispatch-today flag is always false here.
            i.j(
                "home screen", name, price, productId, productType, variantId, productBrand,
                price1, listVal, rating, reviewCount, tags, false,
                "", variantid, null, null,
                null, null, isLoggedIn,
                null, null
            )
            h.i(
                fragment.activity as AppCompatActivity,
                "home screen",
                name,
                price,
                productId,
                productType,
                variantId,
                productBrand,
                price1,
                listVal,
                rating,
                reviewCount,
                tags,
                null,
                variant1?.sku
            )
            //for show gift dialog
            if (response?.giftProductNudge?.productBanner != null &&
                response.giftProductNudge?.productBanner?.customer_status
                != "new_cycle"
            ) {
                // A banner is shown when one exists and its customer_status is anything other than
                // "new_cycle", a null status included.
                ProductFragment.showGiftBanner(
                    fragment,
                    response.giftProductNudge?.productBanner
                )
            }

        }
    }
}
