/*
 * Handles the server's answer to adding a kit to the cart for a ProductFragment. A failed answer
 * runs the base failure handling and shows the server's message on the add-to-cart button. A
 * successful answer runs the base success handling, reads product and variant details from the
 * fragment's binding and builds the image URL list. It then decides whether the item is a
 * pre-order, copies the details into fragment fields and sends one add-to-cart tracking event.
 * Finally it stores the bag quantity and, only while add-to-cart is enabled, publishes the
 * invoice, shipping and variant values and passes the answer and kit to handleCartUpdate.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.ProductTracker

/**
 * Observes the add-to-cart result for one kit and pushes the outcome into the owning
 * ProductFragment. The activity is force-cast to AppCompatActivity, so a null or non-AppCompat
 * activity throws at construction.
 */
class KitAddToCartObserver(
    requestHandler: AddToCartRequestHandler,
    private val fragment: ProductFragment,
    private val kit: ProductWithKit,
    private val isBundleIncluded: Boolean,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, requestHandler) {

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The cast is nullable, so a null response reaches the failure path and shows a snackbar
        // reading "null".
        showAddToCartFailure(response as ProductAddToCartResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The nullable cast lets a null answer through; a non-null answer of another type throws
        // ClassCastException here.
        handleAddToCartSuccess(response as ProductAddToCartResponse?)
    }

    private fun showAddToCartFailure(response: ProductAddToCartResponse?) {
        // Runs the base failure handling before the snackbar is shown.
        super.responseIsOkWithFailFromSugarServer()
        // The binding getter reads the fragment's current binding, so the snackbar anchors on
        // whichever button is bound now.
        val tempView = binding.buttonAddToCart
        Snackbar.make(tempView, response?.message.toString(), Snackbar.LENGTH_LONG).show()
    }

    private fun handleAddToCartSuccess(response: ProductAddToCartResponse?) {
        // Base success handling runs first, before any fragment state or analytics is touched.
        super.responseIsOkWithSuccessFromSugarServer(response)

        // Later lines read binding.product again instead of this local, so a binding swapped
        // mid-method could mix values from two products.
        val product = binding.product
        val productTitle = product?.title
        val variantTitle = binding.variant?.title
        // Tracking uses the kit's product_id, while fragment.productId below takes the product's
        // product_id; the two may differ.
        val productId = kit.product_id

        val productType = product?.product_type

        val sellingPrice = binding.variant?.price
        val productTypeName = com.microsoft.clarity.j5.d.f(product?.sugar_type)
        // The variant's compare-at price goes through the fragment's calculateSlashedPrice before
        // it is stored and tracked.
        val slashedPrice = fragment.calculateSlashedPrice(binding.variant?.compare_at_price)
        val avgRating = binding.product?.rating?.average
        val noOfRating = binding.product?.rating?.count
        val tags = binding.product?.tags
        // Last valid index, not a count: three images give 2, so the loop below covers indices
        // 0..2. An empty list gives -1 and the loop body never runs.
        val count = binding.product?.images?.size?.minus(1)
        val list = arrayListOf<String>()
        count?.let {
            for (i in 0..it) {
                val productImgUrl = binding.product?.images?.get(i)?.src
                // A missing src is stored as the text "null" rather than skipped, so the list size
                // always matches the image count.
                list.add(productImgUrl.toString())
            }
        }
        val variantDispatchDate = binding.variant?.dispatch_label
        // Only the first variant's dispatch date decides validity. A product with no variants
        // makes get(0) throw instead of yielding null.
        val productDispatchDate = binding.product?.variants?.get(0)?.dispatch_date

        // A null dispatch date counts as invalid, because the comparison is against true.
        val isDispatchDateValid = productDispatchDate?.let {
            // Worked case: a dispatch date that isDispatchDateValid accepts gives true; a rejected
            // date or a null one gives false.
            fragment.isDispatchDateValid(
                it
            )
        } == true

        //Update CV status if user adds item to cart with CV message added
        if (response?.isCvAdded == true) fragment.updateCvStatus(4)

        // Fragment fields are written before the analytics calls and before the early return
        // below, so they are set even when the cart UI is not updated.
        fragment.productTitle = productTitle
        fragment.variantTitle = variantTitle
        fragment.productId = product?.product_id
        fragment.productType = productType
        fragment.price = sellingPrice
        fragment.productTypeName = productTypeName
        fragment.slashedPrice = slashedPrice
        fragment.averageRating = avgRating
        fragment.ratingCount = noOfRating
        // toString turns null tags into the text "null".
        fragment.tags = tags.toString()
        // The fragment keeps a reference to the same list that the tracking calls receive.
        fragment.images = list

        // The item is a pre-order only when the variant has a dispatch label and the product's
        // first dispatch date is valid. Otherwise it is tracked as a normal add with an empty
        // dispatch date.
        if (variantDispatchDate.isNullOrEmpty() || !isDispatchDateValid) {
            // Normal add: isBundleIncluded true sends "yes" and false sends "no", and cvStatus is
            // always null.
            AnalyticsTracker.trackAddToCart(
                fragment.sourceScreenName(),
                productTitle,
                variantTitle,
                productId,
                productType,
                sellingPrice,
                productTypeName,
                slashedPrice,
                list,
                avgRating,
                noOfRating,
                tags,
                isPreOrder = false,
                dispatchDate = "",
                variant_id = binding.variant?.id,
                is_bundle_included = if (isBundleIncluded) "yes" else "no",
                cart_quantity = fragment.getSelectedQuantity(),
                stock_left = fragment.getAvailableStock(),
                memberState = fragment.masterLiveData?.value?.cv?.memberState,
                cvStatus = null,
                sourceCategory = fragment.getSourceCategory()
            )
            // These lines print to standard output on every normal add; the pre-order branch
            // prints nothing.
            println("source_screen_name: ${fragment.sourceScreenName()}")
            println("productName: ${productTitle}")
            println("variantName: ${variantTitle}")
            println("productID: ${productId}")
            println("productCategory: ${productType}")
            println("sellingPrice: ${sellingPrice}")
            println("productType: ${productTypeName}")
            println("slashedDownPrice: ${slashedPrice}")
            println("list: ${list}")
            println("avgRating: ${avgRating}")
            println("noOfRating: ${noOfRating}")
            println("tags: ${tags}")
            println("is_preorder: false")
            println("dispatch_date: ")
            // This prints variant_id while the tracker above receives id, so the two values may
            // differ.
            println("variant_id: ${binding.variant?.variant_id}")
            println("is_bundle_included: $isBundleIncluded")
            // The product tracker is called only on the non-pre-order path.
            ProductTracker.logAddToCart(
                fragment.activity as AppCompatActivity,
                fragment.sourceScreenName(),
                productTitle,
                variantTitle,
                productId,
                productType,
                sellingPrice,
                productTypeName,
                slashedPrice,
                list,
                avgRating,
                noOfRating,
                tags,
                sku = binding.variant?.sku
            )
        } else {
            // Reached only with a non-empty dispatch label and a valid first dispatch date, so
            // dispatchDate here is never empty; ProductTracker is not called on this path.
            AnalyticsTracker.trackAddToCart(
                fragment.sourceScreenName(),
                productTitle,
                variantTitle,
                productId,
                productType,
                sellingPrice,
                productTypeName,
                slashedPrice,
                list,
                avgRating,
                noOfRating,
                tags,
                isPreOrder = true,
                dispatchDate = variantDispatchDate,
                variant_id = binding.variant?.id,
                is_bundle_included = if (isBundleIncluded) "yes" else "no",
                cart_quantity = fragment.getSelectedQuantity(),
                stock_left = fragment.getAvailableStock(),
                memberState = fragment.masterLiveData?.value?.cv?.memberState,
                cvStatus = null,
                sourceCategory = fragment.getSourceCategory()
            )
        }

        // The bag quantity and cart refresh are applied even when add-to-cart is disabled.
        fragment.bagQuantity = response?.bag_quantity?.toDouble()
        com.microsoft.clarity.g8.b.i(fragment.activity as AppCompatActivity)
        // When add-to-cart is disabled, the invoice, shipping, variant and cart-update steps are
        // skipped.
        if (!fragment.isAddToCartEnabled) return
        // invoiceTotalLiveData and freeShippingLiveData may be null and are then skipped, while
        // variantsLiveData is written without a null check.
        fragment.invoiceTotalLiveData?.value = response?.invoice?.total
        fragment.freeShippingLiveData?.value = response?.invoice?.isFreeShipping
        fragment.variantsLiveData.value = binding.variant
        // Runs after the three LiveData writes and receives the answer and the kit this observer
        // was built for.
        fragment.handleCartUpdate(response, kit)
    }

    /**
     * Read on each access, so it always reflects the fragment's current binding.
     */
    private val binding get() = fragment.fragmentProductBinding

}
