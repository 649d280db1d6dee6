package com.app.sugarcosmetics.collections

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.ItemStore
import com.app.sugarcosmetics.appstore.MasterStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.product.Product as DetailProduct
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class CollectionActivityV2 : AppCompatActivity() {

    /**
     * Handles an add-to-cart started from a collection card. execute() subscribes
     * AddToCartObserver to the cart LiveData, with this activity as the lifecycle owner.
     */
    inner class AddToCartHandler(
        private val singleProduct: SingleProduct,
        private val product: Product?,
        private val imageView: AppCompatImageView,
        private val result: Result?,
        private val cvAddedFlag: Boolean?
    ) : SugarHttpHandler(this@CollectionActivityV2) {

        override fun execute() {
            // When addToCart returns null, no observer is attached and nothing after the request
            // runs.
            peekCartViewModel().addToCart(singleProduct)?.observe(
                this@CollectionActivityV2,
                AddToCartObserver(
                    this@CollectionActivityV2,
                    this,
                    product,
                    imageView,
                    singleProduct,
                    result,
                    cvAddedFlag
                )
            )
        }

        /**
         * Runs the follow-up work after a collection-card add-to-cart: toast on failure, and on
         * success image update, analytics, wishlist pruning and the product-page trigger.
         */
        class AddToCartObserver(
            private val activity: CollectionActivityV2,
            handler: SugarHttpHandler,
            private val product: Product?,
            private val imageView: AppCompatImageView,
            private val singleProduct: SingleProduct,
            private val result: Result?,
            private val cvAddedFlag: Boolean?
        ) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity, handler) {

            override fun responseIsOkWithFailFromSugarServer(response: ProductAddToCartResponse?) {
                handleFailure(response)
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?) {
                handleSuccess(response)
            }

            fun handleFailure(response: ProductAddToCartResponse?) {
                // The superclass handling runs first, then the server message is shown.
                super.responseIsOkWithFailFromSugarServer(response)
                // toString() on a null message gives the text "null", and that is what b(...).a
                // shows.
                val errorMessage = response?.message.toString()
                b(activity).a(errorMessage)
            }

            fun handleSuccess(response: ProductAddToCartResponse?) {
                // The superclass success handling runs before any of the follow-up work below.
                super.responseIsOkWithSuccessFromSugarServer(response)

                com.microsoft.clarity.g8.b.i(activity)

                // A free product id is stored only when getFreeProductId returns non-null.
                // toLong() throws if that value is not numeric.
                val freeProductId = activity.getFreeProductId()
                if (freeProductId != null) {
                    SugarPreferences.addCollectionId(activity, freeProductId.toLong())
                }

                h.y(
                    activity,
                    "add_to_cart",
                    "product_collection_screen",
                    "collection_card_button_tapped"
                )

                activity.updateImageView(imageView)
                activity.onProductAddedToCart(response, product)

                // onCvAdded is called only for an explicit true. A null or false isCvAdded skips
                // it.
                val cvAdd_new = response?.isCvAdded
                if (cvAdd_new == true) {
                    activity.onCvAdded()
                }

                println("Add To Cart")
                val page = "collection screen"
                val productTitle = product?.title
                // Every variants?.get(0) call throws IndexOutOfBoundsException on an empty,
                // non-null variants list. Only a null list yields null.
                val variantName = product?.variants?.get(0)?.title
                val productId = singleProduct.product_id
                val productTypee = product?.product_type
                val price = product?.variants?.get(0)?.price
                activity.stockStatusOf(product?.variants?.get(0))
                val sugarTypee = d.f(product?.sugar_type)
                val mrpPrice = activity.parsePrice(product?.variants?.get(0)?.compare_at_price)
                val ratingscount = result?.ratingDetails?.average
                val reviewscount = result?.ratingDetails?.count
                val tags = result?.product_json?.tags
                val imagesCount = product?.images?.size
                val image_urls = ArrayList<String>()
                if (imagesCount != null) {
                    // The range 0..imagesCount - 1 is empty when imagesCount is 0, so the loop
                    // adds nothing. An image with a null src is added as the string "null", not
                    // skipped.
                    for (i in 0..imagesCount - 1) {
                        image_urls.add(product?.images?.get(i)?.src.toString())
                    }
                }
                val sku_id = product?.variants?.get(0)?.id
                val keySelectedvarient = product?.variants?.get(0)?.dispatch_label
                val bulk_pricingLabel = ""
                // The dispatch label is passed to i.j only when cvAddedFlag is true and the label
                // is non-empty. Otherwise the empty bulk_pricingLabel is passed and master stays
                // false.
                var master = if (cvAddedFlag == true && (keySelectedvarient != null) && (keySelectedvarient.isNotEmpty())) {
                    true
                } else {
                    false
                }
                i.j(
                    page,
                    productTitle,
                    variantName,
                    productId,
                    productTypee,
                    price,
                    sugarTypee,
                    mrpPrice,
                    image_urls,
                    ratingscount,
                    reviewscount,
                    tags,
                    master,
                    if (master) {
                        // The non-null assertion holds because master is true only after
                        // keySelectedvarient was checked as non-null.
                        keySelectedvarient!!
                    } else {
                        bulk_pricingLabel
                    },
                    sku_id,
                    null,
                    null,
                    activity.getPendingIndex(),
                    activity.getProductCount(),
                    activity.getProductsLiveData()?.value?.cv?.memberState,
                    null,
                    activity.getVariantIndex()
                )

                // h.i and q5.b.d are skipped whenever master is true. Only the non-master path
                // gets these two extra calls.
                if (!master) {
                    h.i(
                        activity,
                        page,
                        productTitle,
                        variantName,
                        productId,
                        productTypee,
                        price,
                        sugarTypee,
                        mrpPrice,
                        image_urls,
                        ratingscount,
                        reviewscount,
                        tags,
                        null,
                        product?.variants?.get(0)?.sku
                    )

                    com.microsoft.clarity.q5.b.d(
                        appCompatActivity,
                        productTitle ?: "",
                        productId.toString(),
                        mrpPrice ?: 0.0,
                        sugarTypee ?: ""
                    )
                }

                // Update wishlist items
                val products = ItemStore.getItems()
                // An item is kept only when both its product id and its variant id differ from the
                // added product's. So a wishlist entry that matches on either id is dropped.
                val filteredItems = products?.filter { product ->
                    product.product_id != singleProduct.product_id.toString() &&
                            product.variant_id != singleProduct.variant_id.toString()
                }
                // The cast throws if filter returned null (ItemStore.getItems() was null), and it
                // throws if the result is not an ArrayList at runtime.
                ItemStore.setItems(filteredItems as ArrayList<CustomerWishlistIdsResponse.WishlistItem>)

                // The last path segment of the launching intent's data URI is used as the
                // collection tag. It is null when the activity was started without a data URI.
                val data: Uri? = activity.intent?.data
                val subCat = data?.getLastPathSegment()

                activity.collectionTag = subCat

                println("SubCat1: " + subCat)

                // This runs last, after collectionTag has been set from the same subCat value.
                activity.triggerProductPage(subCat)
            }
        }
    }

    /**
     * Adds a single detail-page product to the cart. R.id.root is passed to the handler base,
     * unlike AddToCartHandler.
     */
    inner class SingleAddToCartHandler(
        private val singleProduct: SingleProduct,
        private val product: DetailProduct?
    ) : SugarHttpHandler(this@CollectionActivityV2, R.id.root) {

        override fun execute() {
            peekCartViewModel().addToCart(singleProduct)?.observe(
                this@CollectionActivityV2,
                SingleAddToCartObserver(this@CollectionActivityV2, this, product)
            )
        }

        /**
         * Only success is overridden here, so server failures get the base observer's default
         * handling.
         */
        class SingleAddToCartObserver(
            private val activity: CollectionActivityV2,
            handler: SugarHttpHandler,
            private val product: DetailProduct?
        ) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity, handler, "addSingleToCart") {

            override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?) {
                handleSuccess(response)
            }

            fun handleSuccess(response: ProductAddToCartResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)

                try {
                    com.microsoft.clarity.q5.b.d(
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
                // The bag count is taken from the server response. A missing bag_quantity passes
                // null.
                activity.updateBagCount(response?.bag_quantity?.toDouble())

                val variant = product?.variants?.get(0)
                // This observer reports its events as "home screen", and always with master false
                // and an empty label, unlike the collection-card flow.
                val page = "home screen"
                val productTitle = product?.title
                val variantName = variant?.title
                val productId = product?.id
                val productTypee = product?.product_type
                val price = variant?.price
                val sugarTypee = d.f(product?.sugar_type)
                val mrpPrice = activity.parsePrice(variant?.compare_at_price)
                val ratingscount = product?.rating?.average
                val reviewscount = product?.rating?.count
                val tags = product?.tags
                val imagesCount = product?.images?.size
                val image_urls = ArrayList<String>()
                if (imagesCount != null) {
                    for (index in 0..imagesCount - 1) {
                        image_urls.add(product?.images?.get(index)?.src.toString())
                    }
                }

                i.j(
                    page,
                    productTitle,
                    variantName,
                    productId,
                    productTypee,
                    price,
                    sugarTypee,
                    mrpPrice,
                    image_urls,
                    ratingscount,
                    reviewscount,
                    tags,
                    false,
                    "",
                    variant?.id,
                    null,
                    null,
                    null,
                    null,
                    MasterStore.getMasterBody()?.cv?.memberState,
                    null,
                    null
                )
                h.i(
                    activity,
                    page,
                    productTitle,
                    variantName,
                    productId,
                    productTypee,
                    price,
                    sugarTypee,
                    mrpPrice,
                    image_urls,
                    ratingscount,
                    reviewscount,
                    tags,
                    null,
                    variant?.sku
                )

                // Show the free product banner unless a new gift cycle has started
                val banners = response?.giftProductNudge?.productBanner
                // The banner is shown for any customer_status except "new_cycle", including a null
                // status.
                if (banners != null && banners.customer_status != "new_cycle") {
                    activity.showFreeProductBanner(banners)
                }
            }
        }
    }

}
