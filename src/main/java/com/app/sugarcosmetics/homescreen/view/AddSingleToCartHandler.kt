/*
 * Sends a single-product add-to-cart request and reacts to a successful reply. execute hands the
 * SingleProduct to the activity's analyticsViewModel and observes the returned data with
 * AddToCartObserver. On success the observer does four things in order. It passes product fields
 * to b.d, i.j and h.i, updates the bag count from the reply, and may show a gift banner. The
 * optional Product is used only for those calls, so a null product yields null or "null" values
 * instead of stopping the flow.
 */
package com.app.sugarcosmetics.homescreen.view

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddSingleToCartHandler(
    private val activity: HomeScreenActivity,
    private val singleProduct: SingleProduct,
    private val product: Product?
) : SugarHttpHandler(activity, R.id.root) {

    /**
     * The observer is tied to the activity's lifecycle, and nothing is observed when
     * addSingleToCart returns null; each call attaches a fresh observer.
     */
    override fun execute() {
        activity.analyticsViewModel
            .addSingleToCart(singleProduct)
            ?.observe(activity, AddToCartObserver(activity, this, product))
    }

    class AddToCartObserver(
        private val activity: HomeScreenActivity,
        handler: AddSingleToCartHandler,
        private val product: Product?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "addSingleToCart") {

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            // The base class's success handling runs first, before any product-specific work.
            super.responseIsOkWithSuccessFromSugarServer(response)

            // Casting price to Double throws when product is null or price holds another type; the
            // catch prints the trace so the bag update and later calls still run.
            try {
                b.d(
                    appCompatActivity,
                    product?.title.toString(),
                    product?.product_id.toString(),
                    product?.price as Double,
                    product?.product_type.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            com.microsoft.clarity.g8.b.i(activity)
            // The bag count comes from the reply's bag_quantity converted to Double, or null when
            // the reply or field is absent.
            HomeScreenActivity.updateBagCountFromActivity(
                activity,
                (response as ProductAddToCartResponse?)?.bag_quantity?.toDouble()
            )

            // The compare-at price is taken from the first variant only.
            val parsePriceFor = HomeScreenActivity.parsePriceFor(
                activity,
                product?.variants?.get(0)?.compare_at_price
            )
            val imgList = product?.images
            val imgUrlList = ArrayList<String>()
            // This is the last index, e.g. 3 images give 2 and the loop adds three URLs; an empty
            // list gives -1, so 0..-1 adds nothing, and null images also add nothing.
            val remainingImageCount = imgList?.size?.minus(1)

            if (remainingImageCount != null) {
                for (i in 0..remainingImageCount) {
                    // A missing src is stored as the string "null" because toString is called on a
                    // nullable value.
                    imgUrlList.add(product?.images?.get(i)?.src.toString())
                }
            }

            // Variant-level values all come from the first variant; with a null product every one
            // of these is null.
            val productTitle = product?.title
            val productVariant = product?.variants?.get(0)?.title
            val productId = product?.id
            val productCategoryName = product?.product_type
            val productPrice = product?.variants?.get(0)?.price
            val productFrequency = d.f(product?.sugar_type)
            val ratingValue = product?.rating?.average
            val ratingCount = product?.rating?.count
            val productDescription = product?.tags
            val dispatchLabel = product?.variants?.get(0)?.dispatch_label
            val dispatchDate = product?.variants?.get(0)?.dispatch_date

            dispatchLabel?.length

            // The source "home screen", the literal false and "" are fixed, and memberState is
            // read from the stored master data at call time.
            i.j(
                "home screen",
                productTitle,
                productVariant,
                productId,
                productCategoryName,
                productPrice,
                productFrequency,
                parsePriceFor,
                imgUrlList,
                ratingValue,
                ratingCount,
                productDescription,
                false,
                "", product?.variants?.get(0)?.id,
                memberState = AppStore.MasterData.getVellvetteMasterResBody()?.cv?.memberState
            )
            // Receives the same values as the call above, plus the activity and the first
            // variant's sku.
            h.i(
                activity,
                "home screen",
                productTitle,
                productVariant,
                productId,
                productCategoryName,
                productPrice,
                productFrequency,
                parsePriceFor,
                imgUrlList,
                ratingValue,
                ratingCount,
                productDescription,
                sku = product?.variants?.get(0)?.sku
            )

            if (response?.giftProductNudge?.productBanner == null) return
            // A null status also differs from "new_cycle", so the banner is shown in that case.
            if (response?.giftProductNudge?.productBanner?.customer_status != "new_cycle") {
                HomeScreenActivity.showBannerFromActivity(
                    activity,
                    response?.giftProductNudge?.productBanner
                )
            }
        }
    }
}
