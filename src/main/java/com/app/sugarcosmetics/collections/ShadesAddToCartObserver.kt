/*
 * Handles the server's reply to a shade dialog add-to-cart request. The base observer routes
 * success and failure to the two overrides, which cast the reply and pass it on. On failure, the
 * reply's message appears in a snackbar. On success, the dialog gets the cart total and bag
 * quantity, the three trackers are called, and finally ShoppingBagUpdater runs.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d as SugarTypeFormatter
import com.microsoft.clarity.q5.b as PurchaseTracker
import com.microsoft.clarity.q5.h as ProductTracker
import com.microsoft.clarity.q5.i as AnalyticsTracker
import com.microsoft.clarity.g8.b as ShoppingBagUpdater

class ShadesAddToCartObserver(
    private var sugarHttpHandler: ShadesAddToCartHandler,
    private val fragment: SelectShadesDialogFragment,
    private val product: SimilarProduct?,
    private val requireActivity: FragmentActivity
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(requireActivity as AppCompatActivity, sugarHttpHandler) {
    /**
     * Casting through a nullable type lets a null reply pass on as null instead of failing here.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        val addToCartResponse: ProductAddToCartResponse? = response as ProductAddToCartResponse?
        onAddToCartSuccess(addToCartResponse)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        val addToCartResponse: ProductAddToCartResponse? = response as ProductAddToCartResponse?
        showAddToCartFailure(addToCartResponse)
    }

    fun showAddToCartFailure(addToCartResponse: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()

        // A null message or a null reply becomes the text "null" through toString, so the snackbar
        // always has some text.
        val message = addToCartResponse?.message.toString()
        val snackBar = Snackbar.make(
            fragment.getShadesBinding().B,
            message,
            Snackbar.LENGTH_LONG
        )
        snackBar.show()
    }

    fun onAddToCartSuccess(addToCartResponse: ProductAddToCartResponse?) {
        // The base success handling runs before any dialog state is touched.
        super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)
        // The assignment is skipped when cartTotalLiveData returns null, and a missing invoice or
        // total is written as null.
        fragment.cartTotalLiveData()?.value = addToCartResponse?.invoice?.total

        // Any exception here is swallowed, including one from !! on a null price, so the updates
        // below still run.
        try {
            PurchaseTracker.d(
                this.appCompatActivity,
                fragment.getProduct()?.title.toString(),
                fragment.getProduct()?.product_id.toString(),
                fragment.getProduct()?.price!!,
                fragment.getProduct()?.product_type.toString()
            )
        } catch (e: Exception) {
        }
        // These fields come from the product passed in, not from fragment.getProduct(). When that
        // product is null, every field except sugarType is null.
        val title = product?.title
        val variantTitle = product?.variant_title
        val productId = product?.product_id
        val productCategory = product?.productCategory
        val productPrice = product?.product_price?.toDouble()
        val sugarType = SugarTypeFormatter.f(product?.sugar_type)
        val compareAtPrice = product?.compare_at_price?.toDouble()
        val images = product?.images
        val averageRating = product?.rating?.average
        val ratingCount = product?.rating?.count
        val tags = product?.tags
        val dispatchLabel = fragment.getSelectedVariant()?.dispatch_label
        val dispatch_date = fragment.getSelectedVariant()?.dispatch_date
        // Is false when the selected variant or its dispatch date is missing; otherwise the dialog
        // decides.
        val dispatchDateValid = if (dispatch_date != null) fragment.isDispatchDateValid(dispatch_date) else false
        fragment.updateBagQuantity(addToCartResponse?.bag_quantity)
        // The collection and page indexes are sent as the shared start and end positions, and
        // shadesType is always null.
        AnalyticsTracker.j(
            "product screen",
            title,
            variantTitle,
            productId,
            productCategory,
            productPrice,
            sugarType,
            compareAtPrice,
            images,
            averageRating,
            ratingCount,
            tags,
            dispatchDateValid,
            dispatchLabel,
            fragment.getSelectedVariant()?.id,
            sharedPositionStart = fragment.getCollectionIndex(),
            sharedPositionEnd = fragment.getPageIndex(),
            memberId = fragment.getCvData()?.memberState,
            shadesType = null,
            sourceScreen = fragment.getSourceScreen()
        )
        // The activity context stays valid even when the dialog is no longer attached.
        fragment.let {
            // The let block adds no null check because fragment is non-null. It reuses the
            // analytics fields and adds the selected variant's SKU.
            ProductTracker.i(
                requireActivity,
                sourceName = "product screen",
                title,
                variantTitle,
                productId,
                productCategory,
                productPrice,
                sugarType,
                compareAtPrice,
                images,
                averageRating,
                ratingCount,
                tags,
                sku = fragment.getSelectedVariant()?.sku
            )
        }
        // Runs last, after both tracking calls, using the stored activity.
        ShoppingBagUpdater.i(requireActivity)
    }


}
