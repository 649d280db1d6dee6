/*
 * Turns a product-screen server response into the product page's UI. The overridden
 * responseIsOkWithSuccessFromSugarServer casts the response and calls handleProductResponse, which
 * runs the base handling first and then fills the ProductFragment's fields and binding. It picks a
 * layout by sugar_type and starts follow-up loads for recommendations, reviews and master
 * configuration. The selected product is written to the shared AppStore object, and
 * fragment.reviewParams is changed on every call.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.Rating
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.a
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.c

/**
 * Observer built by ProductLoadHandler for one fetch; the layout, activity and handler go to the
 * base class, and a null activity makes the cast in the super call throw.
 */
class ProductResponseObserver(
    handler: ProductLoadHandler,
    private val fragment: ProductFragment,
    private val source: String,
    layout: RelativeLayout,
    activity: FragmentActivity?
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    layout,
    activity as AppCompatActivity,
    handler
) {

    /**
     * Steps that need a product id sit inside the first block; everything after that block runs
     * even when resbody or id is null, using null-safe calls.
     */
    fun handleProductResponse(response: ProductScreenResponse?) {
        // Calls the base implementation directly, because calling the override would cast and
        // route straight back into this method.
        super.responseIsOkWithSuccessFromSugarServer(response)
        fragment.onProductLoaded(response)

        fragment.cropProductImage(fragment.productBottomlock, response)
        if (response?.resbody != null && response.resbody?.id != null) {
            // Calling toString on a null title or type stores the text "null", not an empty
            // string.
            fragment.productTitle =
                response.resbody?.title.toString()
            fragment.productType =
                response.resbody?.product_type.toString()
            // Variant currently marked as selected, if any
            val variant: Variants? =
                response.resbody?.variants?.firstOrNull { it.isSelected == true }

            val tags: String? = response.resbody?.tags
            fragment.bindTagsWithVariants(
                tags,
                response.resbody?.variants
            )

            fragment.bindTags(response.resbody?.tags)
            b.D0(
                fragment.activity as AppCompatActivity,
                response.resbody?.id.toString(),
                response.resbody?.title.toString(),
                variant?.title.toString()
            )
            // If price is null or not a Double, the cast throws and the empty catch drops it, so
            // the rest of the method still runs.
            try {
                b.C0(
                    fragment.activity as AppCompatActivity,
                    response.resbody?.title.toString(),
                    response.resbody?.product_id.toString(),
                    response.resbody?.price as Double,
                    response.resbody?.product_type.toString(),
                    variant?.title.toString()
                )
            } catch (ex: Exception) {
            }

            val accessor = AppStore
            // A false or null result from isTrialActive reaches onProductIdLoaded; only an exact
            // true skips it.
            if (accessor.isTrialActive() != true) {
                fragment.onProductIdLoaded(response.resbody?.id.toString())
            }
            val ratingDetails: Rating? = response.resbody?.ratingDetails
            accessor.ignore("Review Review: $ratingDetails")
            // Rating widgets show only when average is set; for example, count 12 and average 4.26
            // give "12 Reviews" and "4.3", and String.format uses the default locale, so the
            // decimal separator may be a comma.
            if (ratingDetails?.average != null) {
                accessor.ignore("Review Review: " + ratingDetails.average)
                fragment.fragmentProductBinding.e1.text =
                    ratingDetails.count.toString() + " Reviews"
                fragment.fragmentProductBinding.c1.text =
                    String.format("%.1f", ratingDetails.average)
                // The surrounding check makes average non-null for this !!.
                fragment.fragmentProductBinding.L0.rating =
                    ratingDetails.average!!.toFloat()
                fragment.fragmentProductBinding.e1.visibility = View.VISIBLE
                fragment.fragmentProductBinding.c1.visibility = View.VISIBLE
                fragment.fragmentProductBinding.L0.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the widgets' space in the layout.
                fragment.fragmentProductBinding.e1.visibility = View.INVISIBLE
                fragment.fragmentProductBinding.c1.visibility = View.INVISIBLE
                fragment.fragmentProductBinding.L0.visibility = View.INVISIBLE
            }
        }
        // Only an exact 4 skips recommendations; a null response or a null sugar_type still loads
        // them.
        if (response?.resbody?.sugar_type != 4) {
            val customerId: String? = com.microsoft.clarity.j5.b.c()
            val sessionId: String? = com.microsoft.clarity.j5.b.e(getAppCompatActivity())
            fragment.loadRecommendations(customerId, sessionId, source)
        }
        val accessor = AppStore
        // AppStore is an object, so this selection is process-wide and each load overwrites it,
        // with null too.
        accessor.selectedProduct = response?.resbody
        fragment.setupProductViews()
        fragment.fragmentProductBinding.d0(response?.resbody?.sugar_type)
        // Layout depends on the product's sugar type
        val sugarTypes = com.microsoft.clarity.j5.d
        // If no branch value equals sugar_type, for example when it is null and none of the values
        // are, no setup method runs and u0 keeps its current visibility.
        when (response?.resbody?.sugar_type) {
            sugarTypes.e() -> {
                fragment.setupSimpleProduct(response?.resbody, source)
                fragment.fragmentProductBinding.u0.visibility = View.VISIBLE
            }

            sugarTypes.d() -> {
                fragment.setupShadeProduct(response?.resbody, source)
                fragment.fragmentProductBinding.u0.visibility = View.VISIBLE
            }

            sugarTypes.a() -> {
                fragment.setupVariantProduct(response?.resbody, source)
                fragment.fragmentProductBinding.u0.visibility = View.VISIBLE
            }

            sugarTypes.c() -> {
                fragment.setupComboProduct(response?.resbody, source)
                fragment.fragmentProductBinding.u0.visibility = View.VISIBLE
            }

            // This branch hides E and finishes the hosting activity instead of setting up a
            // layout; the statements after the when still execute.
            sugarTypes.b() -> {
                fragment.fragmentProductBinding.E.visibility = View.GONE
                fragment.activity?.finish()
            }
        }
        accessor.ignore("ProductFragment: " + fragment.selectedVariant?.cv_price)
        val product: Product? = fragment.fragmentProductBinding.T()
        // The condition reads sugar_type from the binding's product, not from the response, and a
        // null product also passes.
        if (product?.sugar_type != 1) {
            c.C0(
                fragment.activity as AppCompatActivity,
                fragment.selectedVariant?.sku.toString(),
                fragment.fragmentProductBinding.T()?.title,
                fragment.fragmentProductBinding.T()?.product_type,
                fragment.selectedVariant?.title,
                fragment.selectedVariant?.price
            )
            // Exceptions from this call are printed and then dropped, so the detail, review and
            // FAQ binding below still runs.
            try {
                a.H(
                    getAppCompatActivity(),
                    fragment.fragmentProductBinding.T()?.title.toString(),
                    fragment.fragmentProductBinding.T()?.id.toString(),
                    fragment.selectedVariant?.price.toString(),
                    fragment.fragmentProductBinding.T()?.product_type.toString(),
                    fragment.selectedVariant?.title.toString(),
                    fragment.selectedVariant?.sku
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        fragment.bindProductDetails(response?.resbody)
        // Reviews are requested for the SKUs of all variants
        if ((response?.resbody?.variants?.size ?: 0) > 0) {
            val customerId: String? = com.microsoft.clarity.j5.b.c()
            val mVariantIds: ArrayList<String> = ArrayList<String>()
            // Variants with a null SKU are skipped, so the id list can be empty even when variants
            // exist.
            response?.resbody?.variants?.forEach { variant ->
                variant.sku?.let { mVariantIds.add(it) }
            }

            // customer_id is written only when known; this method never removes an earlier value
            // from the fragment's shared reviewParams map.
            if (customerId != null) {
                fragment.reviewParams["customer_id"] = customerId
            }
            // The first page is requested: limit 20 at offset 0, set in the map and passed again
            // as the last two RatingRequestV2 arguments.
            fragment.reviewParams["limit"] = "20"
            fragment.reviewParams["offset"] = "0"
            fragment.loadReviews(RatingRequestV2(mVariantIds, fragment.reviewParams, "0", "20"))

        }

        // Product Features
        if (!response?.resbody?.productFeature.isNullOrEmpty()) {
            fragment.fragmentProductBinding.y0.visibility = View.VISIBLE
            // Whitespace-only text passes the isNullOrEmpty check, so the section shows with blank
            // text after trim.
            fragment.fragmentProductBinding.T0.text = response?.resbody?.productFeature?.trim()
        } else {
            fragment.fragmentProductBinding.y0.visibility = View.GONE
        }

        // There is no else branch, so with no FAQs x0.C0 keeps whatever visibility it had.
        if (!response?.resbody?.faqs.isNullOrEmpty()) {
            fragment.fragmentProductBinding.x0.C0.visibility = View.VISIBLE
            if (response != null) {
                // The isNullOrEmpty check above already guarantees that response and faqs are
                // non-null here.
                fragment.showFaqs(response.resbody?.faqs!!)
            }
            fragment.setupFaqView()
        }

        // MasterConfiguration
        val masterConfig = AppStore.MasterConfig
        // Cached master data is reused only when masterResBody exists and isEnabled is false;
        // otherwise a fresh request goes out with argument 2. Setting the value does nothing if
        // masterConfigLiveData is null.
        if (masterConfig.masterResBody != null && !masterConfig.isEnabled) {
            fragment.masterConfigLiveData?.value = masterConfig.masterResBody
        } else {
            fragment.requestMasterConfig(2)
        }
    }

    /**
     * A response that is not a ProductScreenResponse makes the cast throw, while null passes
     * through as null.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        val productScreenResponse: ProductScreenResponse? = response as ProductScreenResponse?
        handleProductResponse(productScreenResponse)
    }
}
