/*
 * Shows one product collection as a two-column grid, with its banners, sub-category chips, sort
 * and filter controls, bulk-buy selection, add-to-bag follow-ups, wishlist toggles, notify-me,
 * loot-banner countdowns and a camera-gated virtual try-on. onCreate binds the layout and builds
 * the grid and banner slider. It then starts the loot-banner and bag-quantity requests and loads
 * the collection named by the last path segment of the launching URI. loadCollection(String) turns
 * that handle, the remembered sort, the filters and the wishlist ids into a CollectionInput for
 * the collection view model, and redraws the page from the responses it observes. Card, chip,
 * sort-row and dialog taps are routed by view id in onClick, which reads each card's data from
 * view tags set by the adapters, while the running bulk-buy total and selection are shared by the
 * response observer, onCheckedChanged and onClick and are emptied by every reload, sort, filter
 * and returned result.
 */
package com.app.sugarcosmetics.collections

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.product.Product as DetailProduct
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.mg
import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.collection.Sorting
import com.app.sugarcosmetics.entity.collection.TextFacets
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.g5.f0
import com.microsoft.clarity.g5.r0
import com.microsoft.clarity.g5.w0
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.lf
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import androidx.activity.result.ActivityResultLauncher
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.icu.text.SimpleDateFormat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.home.Variants
import java.util.Date
import java.util.Locale
import com.app.sugarcosmetics.entity.addtocart.SingleBulkBuyProduct
import android.Manifest
import android.animation.Animator
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.os.SystemClock
import androidx.appcompat.widget.AppCompatTextView
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.collection.Banner
import com.app.sugarcosmetics.entity.collection.CategoryData
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.sugar_customs.SugarInteractionTimerObserver
import com.microsoft.clarity.g5.s0
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.media.MediaPlayer
import android.provider.Settings
import android.text.style.RelativeSizeSpan
import android.view.animation.AnimationUtils
import com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.q5
import com.microsoft.clarity.p5.u5

/**
 * The overrides onTap, onDoubleTap, onLongPress, onFailure and j come from the v3 and f.c
 * interfaces; MainScope supplies the coroutine scope the class delegates to.
 */
class CollectionActivityV2 : SugarActivity(), View.OnClickListener, com.microsoft.clarity.v3.e, com.microsoft.clarity.v3.c,
    com.microsoft.clarity.v3.b, f.c, CompoundButton.OnCheckedChangeListener,
    CoroutineScope by MainScope() {

    /**
     * One add-to-bag request for a grid card. The card's SingleProduct goes to the bag view model,
     * and the answer is handled by AddToCartObserver on this activity's lifecycle. The card's
     * product, image, Result and pre-order flag are carried along for the follow-up steps.
     */
    inner class AddToCartHandler(
        private val singleProduct: SingleProduct,
        private val product: com.app.sugarcosmetics.entity.home.Product?,
        private val imageView: AppCompatImageView,
        private val result: Result?,
        private val cvAddedFlag: Boolean?
    ) : SugarHttpHandler(this@CollectionActivityV2) {

        /**
         * addToCart may hand back null, and the ?. operator then skips observing, so no success or
         * failure step runs for that tap.
         */
        override fun execute() {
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
         * Splits the server's answer into a failure path and a success path; each calls the base
         * observer's handling before the screen-specific steps.
         */
        inner class AddToCartObserver(
            private val activity: CollectionActivityV2,
            handler: SugarHttpHandler,
            private val product: com.app.sugarcosmetics.entity.home.Product?,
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

            /**
             * The message is passed to k5.b as text; a null response or a null message becomes the
             * string "null" through Kotlin's nullable toString.
             */
            fun handleFailure(response: ProductAddToCartResponse?) {
                super.responseIsOkWithFailFromSugarServer(response)
                val errorMessage = response?.message.toString()
                com.microsoft.clarity.k5.b(activity).a(errorMessage)
            }

            /**
             * Runs in a fixed order: base handling, g8.b.i, remembering the collection id, h.y,
             * the bag-icon shake, the follow-up sheet (free-gift banner or auto-apply popup), a CV
             * reload when the response asks for it, the analytics calls, pruning the added product
             * from the stored wishlist items, and finally reloading the collection and product
             * page named by the launching URI. That last reload also empties the bulk-buy
             * selection and total.
             */
            fun handleSuccess(response: ProductAddToCartResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)

                com.microsoft.clarity.g8.b.i(activity)

                // collectionId comes from the last collection response; before one has arrived it
                // is null and nothing is stored in preferences.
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

                // Only an explicit true triggers onCvAdded, which starts VellvetteHandler again
                // through the no-argument loadCollection; null counts as false.
                val cvAdd_new = response?.isCvAdded
                if (cvAdd_new == true) {
                    activity.onCvAdded()
                }

                println("Add To Cart")
                val page = "collection screen"
                val productTitle = product?.title
                // Every field below is taken from the product's first variant, matching
                // getVariantIndex, which returns 0.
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
                // Image URLs are copied in order: three images run the range 0..2, while zero
                // images give the empty range 0..-1 and an empty list. A null image entry or src
                // is added as the string "null".
                val image_urls = ArrayList<String>()
                if (imagesCount != null) {
                    for (i in 0..imagesCount - 1) {
                        image_urls.add(product?.images?.get(i)?.src.toString())
                    }
                }
                val sku_id = product?.variants?.get(0)?.id
                val keySelectedvarient = product?.variants?.get(0)?.dispatch_label
                val bulk_pricingLabel = ""
                // master is true only when the caller's flag is true and the first variant has a
                // non-empty dispatch label. The flag is addProductToCart's preOrder argument: the
                // pre-order button passes true and the plain add button passes false, so a plain
                // add always gives master false and sends the empty bulk-pricing label.
                var master = if (cvAddedFlag == true && (keySelectedvarient != null) && (keySelectedvarient.isNotEmpty())) {
                    true
                } else {
                    false
                }
                // i.j gets the pending index, product count and variant index from the activity,
                // and the CV member state from the current value of cvResponseLiveData, which
                // onStart may fill from AppStore.MasterConfig.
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
                        // The !! cannot fail here, because master is only true after
                        // keySelectedvarient was checked non-null and non-empty.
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

                // The h.i and q5.b.d calls run only for a non-master add. q5.b.d is given an empty
                // title, a 0.0 price and an empty type when those values are missing.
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
                val products = AppStore.ItemStore.getItems()
                // Keeps only stored wishlist items that share neither id with the added product.
                // With product 5 and variant 7 added, an item 5/9 is dropped (same product id), an
                // item 8/7 is dropped (same variant id), and 8/9 stays.
                val filteredItems = products?.filter { product ->
                    product.product_id != singleProduct.product_id.toString() &&
                            product.variant_id != singleProduct.variant_id.toString()
                }
                // A null filter result (ItemStore.getItems() was null) is stored as null; the cast
                // throws if the result is not an ArrayList at runtime.
                AppStore.ItemStore.setItems(filteredItems as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?)

                // The page's own handle is the last path segment of the launching URI. With no URI
                // it is null: loadCollectionByName then does nothing, while triggerProductPage
                // still runs with null.
                val data: Uri? = activity.intent?.data
                val subCat = data?.getLastPathSegment()

                // The reload goes through loadCollection(String), which builds a new
                // CollectionInput and resets totalPrice and bulkBuyProducts2.
                activity.loadCollectionByName(subCat)

                println("SubCat1: " + subCat)

                activity.triggerProductPage(subCat)
            }
        }
    }

    /**
     * The same add-to-bag request, but for a product from the detail entity rather than a grid
     * card. Its handler is given R.id.root, and its observer the key "addSingleToCart".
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

        inner class SingleAddToCartObserver(
            private val activity: CollectionActivityV2,
            handler: SugarHttpHandler,
            private val product: DetailProduct?
        ) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity, handler, "addSingleToCart") {

            override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?) {
                handleSuccess(response)
            }

            /**
             * After base handling it runs q5.b.d, g8.b.i, the badge update, i.j and h.i, and
             * lastly the free-gift banner check. This path does not open the auto-apply popup that
             * the grid-card path can show.
             */
            fun handleSuccess(response: ProductAddToCartResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)

                try {
                    // The price is cast to Double. A null or non-Double price makes the cast
                    // throw, and the catch only prints the stack trace, so the badge and analytics
                    // steps still run.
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
                // bag_quantity is widened to Double for updateBagBadge, which shows its whole
                // part; a missing quantity hides the badge.
                activity.updateBagCount(response?.bag_quantity?.toDouble())

                val variant = product?.variants?.get(0)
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

                // Here the member state is read straight from AppStore.MasterConfig rather than
                // from cvResponseLiveData, and the index, count and variant-index arguments are
                // null.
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
                    AppStore.MasterConfig.masterResBody?.cv?.memberState,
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
                // A banner whose customer_status is null still passes, since null is not equal to
                // "new_cycle". This test is exact equality, while showAddToCartBottomSheet uses
                // contains.
                if (banners != null && banners.customer_status != "new_cycle") {
                    activity.showFreeProductBannerSheet(banners)
                }
            }
        }
    }


    // Counts the shared remaining time down by one second per tick and restarts the countdown when it ends.
    private class LootCountdownTimer(
        val time: Ref.ObjectRef<Long?>,
        val activity: CollectionActivityV2,
        val binding: mg,
        val lootBanner: LootBanner,
    ) : CountDownTimer(3600000, 1000) {
        /**
         * Each tick subtracts a fixed 1000 from the shared remaining time and ignores
         * millisUntilFinished, so the display falls by one second per tick. time.element must be
         * non-null or the !! throws. With 5000 left, one tick stores 4000 and shows 00 00 00 04.
         */
        override fun onTick(millisUntilFinished: Long) {
            time.element = time.element!! - 1000
            activity.updateTimerViews(binding, time.element!!, lootBanner)
        }

        /**
         * After the one-hour run (3600000 ms in 1000 ms steps) it subtracts the last second and
         * hands the remaining time to startTimer. startTimer starts a separate CountDownTimer of
         * that length through startLootTimer, not another LootCountdownTimer.
         */
        override fun onFinish() {
            time.element = time.element!! - 1000
            activity.updateTimerViews(binding, time.element!!, lootBanner)
            activity.startTimer(binding, time.element, lootBanner)
        }
    }

    /**
     * Fetches the product-screen data for a handle/id map. Through ProductScreenObserver it then
     * either opens the try-on or asks for the camera. result is only read for the analytics
     * fields.
     */
    private class CollectionProductHandler(
        private val collectionActivity: CollectionActivityV2,
        private val map: HashMap<String, String>,
        val result: Result?,
    ) : SugarHttpHandler(
        collectionActivity
    ) {
        private class ProductScreenObserver(
            val baseActivity: CollectionActivityV2,
            handler: CollectionProductHandler,
            val result: Result?,
        ) : SugarBlockingUiNetworkObserver<ProductScreenResponse>(baseActivity, handler, "CollectionPage_GetProduct") {
            /**
             * The product and the id of its variant flagged isSelected are stored first. Both the
             * direct start below and handleCameraPermissionResult, which runs after a permission
             * request, read them from the activity. With no selected variant the tag becomes the
             * string "null".
             */
            override fun responseIsOkWithSuccessFromSugarServer(abstractResponse: ProductScreenResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(abstractResponse)
                baseActivity.setSelectedProduct(abstractResponse?.resbody)
                val selectedOptions = abstractResponse?.resbody?.variants?.find { it.isSelected == true }
                baseActivity.setSelectedTag(selectedOptions?.id.toString())
                // With the camera already granted, the try-on starts at once, with the selected
                // variant id as an extra and the product as a parcelable in the bundle.
                if (baseActivity.hasCameraPermission()) {
                    val isLogin: Boolean = b.a.c() != null
                    i.o2(
                        i.a_6,
                        "Collection Screen",
                        null,
                        isLogin,
                        result?.product_json?.title,
                        selectedOptions?.title,
                        result?.id.toString(),
                        null,
                        result?.product_json?.sugar_type.toString(),
                        null,
                        true,
                        "Collection Screen",
                        322,
                        null
                    )
                    val intent = Intent(baseActivity, VTOShadesMakeupARActivity::class.java)
                    intent.putExtra("selectedVariant", baseActivity.getSelectedTag())
                    val bundle = Bundle()
                    bundle.putParcelable("product", abstractResponse?.resbody)
                    intent.putExtras(bundle)
                    baseActivity.startActivity(intent)
                } else {
                    // When loading is false, the i.o2 call runs and showCameraPermissionDialog
                    // opens; its Allow button makes the same request. When loading is true, as it
                    // is initialised, the system request is launched straight away and its answer
                    // goes to handleCameraPermissionResult.
                    if (!baseActivity.loading) {
                        val isLogin: Boolean = b.a.c() != null
                        i.o2(
                            i.a_6,
                            "Collection Screen",
                            null,
                            isLogin,
                            result?.product_json?.title,
                            selectedOptions?.title,
                            result?.id.toString(),
                            null,
                            result?.product_json?.sugar_type.toString(),
                            null,
                            true,
                            "Collection Screen",
                            322,
                            null
                        )
                        baseActivity.showCameraPermissionDialog()
                    } else {
                        baseActivity.permissionLauncher.launch(baseActivity.cameraPermissions)
                    }
                }
            }
        }

        /**
         * cartViewModel is the bag view model. When getProductScreen returns a null LiveData, no
         * observer is attached and no response is handled.
         */
        override fun execute() {
            collectionActivity.cartViewModel.getProductScreen(map)
                ?.observe(collectionActivity, ProductScreenObserver(collectionActivity, this, result))
        }
    }

    /**
     * Set once in onCreate through the binding property's setter. Any access before that throws
     * UninitializedPropertyAccessException, so every setup step that touches views has to run
     * after setContentView.
     */
    internal lateinit var activityCollectionNewV3Binding: w
    /**
     * The latest collection response; the filter and view-more buttons pass its filter lists and
     * applied flag on to the filter screen.
     */
    private var collectionResponse: CollectionResponse? = null
    /**
     * The request state for the collection. Sort, filter, skip and wishlist ids are written into
     * it in place, and the sort, filter and reload paths send this same object to the view model
     * again.
     */
    private var collectionInput: CollectionInput? = null
    /**
     * The sort the user last picked. loadCollection(String) applies it to each new
     * CollectionInput, or applies an empty default when there is none.
     */
    private var selectedSorting: Sorting? = null
    private var textFacets: TextFacets? = null
    private var searchQuery: String? = null
    /**
     * The id from the last collection response. It is sent with every card add and bulk add, and
     * it is put into product-page bundles once known.
     */
    private var collectionId: Long? = null
    /**
     * The handle of the last sub-category chip tapped. While it is set, back and the home button
     * reload it instead of leaving the screen.
     */
    private var lastSubCategory: String? = null
    private var previousSortKey: String? = null
    private var adapter2: d0? = null
    private var bannerAdapter: f0? = null
    private var scrollingFilter: ScrollingFilter? = null
    private var filterItems: ArrayList<*>? = null
    /**
     * Holds the response's sorting list, set through setShadeList and read by the sort dialog and
     * by the selected-sort label.
     */
    private var cartProducts: ArrayList<Sorting>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * The number of filter keys returned by the filter screen; the response observer shows it as
     * "N  Applied" when it is above zero.
     */
    private var sortPosition: Int = 0
    private var minPrice: Int? = null
    private var discount: Int? = null
    private var currentValue: Int? = null
    private var countdownMillis: Long = 0
    internal var lastClickTime: Long = 0
    /**
     * The loot-banner timer last started by startLootTimer; onPause cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * selectedTag and product carry the try-on's variant id and product from the product-screen
     * response to the permission result.
     */
    private var selectedTag: String? = null
    private var product: Product? = null

    /**
     * The view models come from the activity's viewModels() delegate, so each is created on first
     * use and kept for this activity across configuration changes. Several are reached below under
     * other names, such as cartViewModel, peekCartViewModel, homeViewModel and freeEventViewModel.
     */
    private val collectionViewModel: w0 by viewModels()
    
    private val bagViewModel: com.microsoft.clarity.j7.c by viewModels()
    
    private val filterViewModel: r by viewModels()
    
    private val filterViewModelLazy: com.microsoft.clarity.g6.i by viewModels()
    
    private val adapterDelegate: com.microsoft.clarity.f5.j by viewModels()
    
    private val vtoShadesViewModel: com.microsoft.clarity.r5.a by viewModels()
    

    /**
     * The permissions requested by permissionLauncher. Its result map is checked entry by entry in
     * handleCameraPermissionResult.
     */
    private var cameraPermissions: Array<String>? = arrayOf("android.permission.CAMERA")
    private var loading = true
    /**
     * registerForActivityResult runs in a field initialiser because the Activity Result API
     * requires registration before the activity is started; registering from a click handler would
     * throw.
     */
    private val permissionLauncher =
        registerForActivityResult(com.microsoft.clarity.i.b()) { map ->
            handleCameraPermissionResult(this, map)
        }
    
    /**
     * Starts FreeProductLayoutHandler with a fresh FreeEventProductRequest.
     */
    private fun fetchFreeEventProducts() {
        val fetchFreeEventProductRequest = FreeEventProductRequest()
        FreeProductLayoutHandler(this, fetchFreeEventProductRequest).start()
    }

    /**
     * Picks the follow-up to a card's add. A gift nudge whose customer_status does not contain
     * "new_cycle" shows the free-gift banner and returns. Otherwise the auto-apply sheet is filled
     * and shown only when triggerAutoApplyPopup is true, so an add without that flag shows nothing
     * here.
     */
    private fun showAddToCartBottomSheet(productAddToCartResponse: ProductAddToCartResponse?, product: com.app.sugarcosmetics.entity.home.Product? ) {

        println("CollectionPage Bottomsheet: $productAddToCartResponse")
        
        // Check if gift product nudge exists and is not new_cycle
        productAddToCartResponse?.giftProductNudge?.productBanner?.let { productBanner ->
            val customerStatus = productBanner.customer_status
            if (customerStatus != null && !customerStatus.contains("new_cycle")) {
                // Show the free product banner instead of the bottom sheet
                showFreeProductBannerSheet(productBanner)
                return
            }
        }
        
        // The dialog and its binding are created before the flag is checked; when the flag is
        // false they are dropped without being shown.
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetBinding = lf.U(layoutInflater, null, false)
        dialog.setContentView(bottomSheetBinding!!.a())

        if (productAddToCartResponse?.triggerAutoApplyPopup == true) {
            val isDataPresent = com.microsoft.clarity.j5.b.c() != null
          
            i.S0(
                "Collection Screen",
                isDataPresent,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id,
                product?.product_type,
                product?.sugar_type.toString(),
                product?.images
            )

            // The handle is the text after the last slash of collectionUrl: "a/b/lips" gives
            // "lips", and a URL without a slash is used whole. itemsLeft is passed as 3 minus it,
            // so 1 left gives 2, and a null itemsLeft passes null.
            i.G0(
                "Collection Page",
                com.microsoft.clarity.j5.b.c() != null,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id,
                product?.variants?.get(0)?.id.toString(),
                product?.product_type,
                "type"+product?.sugar_type,
                product?.image?.src,
                "Success",
                productAddToCartResponse.invoice.discount_code,
                productAddToCartResponse.collectionUrl?.substring( productAddToCartResponse.collectionUrl!!.lastIndexOf("/")+1 ),
                productAddToCartResponse.collectionUrl,
                productAddToCartResponse.itemsLeft?.let { 3 - it },
                com.microsoft.clarity.j5.b.c()
            )
            
            // With no heading the title view is hidden, so text from an earlier layout state does
            // not show.
            productAddToCartResponse.heading?.let {
                bottomSheetBinding.S.text = productAddToCartResponse.heading
                bottomSheetBinding.S.visibility = View.VISIBLE
            } ?: run {
                bottomSheetBinding.S.visibility = View.GONE
            }

            if (productAddToCartResponse.invoice.isFreeShipping) {
                bottomSheetBinding.I.visibility = View.VISIBLE
                bottomSheetBinding.J.setBackgroundColor(Color.parseColor("#FFFB94"))

                Glide.with(this)
                    .load(R.raw.free_shipping_anim)
                    .into(bottomSheetBinding.F)

            } else {
                bottomSheetBinding.I.visibility = View.GONE
            }

            bottomSheetBinding.D.setOnClickListener { view ->
                dismissBottomSheet(dialog, view)
            }

            bottomSheetBinding.C.setOnClickListener { view ->
                onViewBagClicked(productAddToCartResponse, dialog)
            }

            // The dismiss listener fires on every dismissal, including the dismiss() calls made by
            // the buttons, so a button tap reports both its own event and i.H0.
            dialog.setOnDismissListener { dialog ->
                onFreeProductPopupDismissed(productAddToCartResponse)
            }


            // With items still to add and a collection URL, B opens that collection and reads "Add
            // N more item(s)", and C (view bag) is shown: 1 left gives "Add 1 more item", 2 gives
            // "Add 2 more items". Otherwise B becomes Go To Bag and C is hidden.
            productAddToCartResponse.let {
                if (productAddToCartResponse.itemsLeft != 0 && productAddToCartResponse.collectionUrl != null) {
                    bottomSheetBinding.B.setOnClickListener { view ->
                        onExploreCollectionClicked(productAddToCartResponse, dialog)
                    }
                    bottomSheetBinding.C.visibility = View.VISIBLE

                    bottomSheetBinding.B.text = "Add " + productAddToCartResponse.itemsLeft + " more " +
                            if (productAddToCartResponse.itemsLeft == 1) "item" else "items"

                } else {
                    // No items left to add or no collection URL: offer going to the bag instead
                    bottomSheetBinding.B.setOnClickListener { view ->
                        onGoToBagClicked(productAddToCartResponse, dialog)
                    }
                    bottomSheetBinding.B.text = "Go To Bag"
                    bottomSheetBinding.C.visibility = View.GONE
                }
            }

            // Format the offertext with highlighted "Free" text
            if (productAddToCartResponse.offerText != null) {
                val offerText = productAddToCartResponse.offerText
                val bagTotalText = offerText + "\n\nBag Total: ₹" + productAddToCartResponse.invoice.total

                // Find the position of "Free" in the text
                val freeIndex = bagTotalText.indexOf("Free", 0, ignoreCase = true)

                // The search ignores case, and the span always covers four characters, so "FREE"
                // is coloured too. For "Get Free gift" the match is at 4 and characters 4 to 8
                // turn green. An offer that starts with "Free" has index 0 and goes to the else
                // branch uncoloured.
                if (freeIndex > 0) {
                    val spannableString = SpannableString(bagTotalText)

                    // Apply green color to "Free" text only
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2D8C00")),
                        freeIndex,
                        freeIndex + "Free".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    bottomSheetBinding.P.text = spannableString
                    bottomSheetBinding.P.visibility = View.VISIBLE
                } else {
                    // Handle case when "Free" not found or offerText empty or whitespace
                    val formattedText = if (offerText.isNullOrEmpty() || offerText.isNullOrBlank()) {
                        "Bag Total: ₹" + productAddToCartResponse.invoice.total
                    } else {
                        bagTotalText
                    }
                    // offerText is non-null in this branch, so the check tests for empty or blank
                    // text: a blank offer shows only the bag total.
                    bottomSheetBinding.P.text = formattedText
                    bottomSheetBinding.P.visibility = View.VISIBLE
                }
            } else {
                // Without offer text the total is set but hidden
                val totalText = "Bag Total: ₹" + productAddToCartResponse.invoice.total
                bottomSheetBinding.P.text = totalText
                bottomSheetBinding.P.visibility = View.GONE
            }

            dialog.show()
        }
    }

    private var hasLoadedLiveData = n<Boolean?>(true)
    private var hasLoaded = false
    private var currentPage: Int? = 0
    /**
     * The position of the selected sub-category chip. Chip taps set it, and it is shared with the
     * r0 chip adapter built in setupBannerList.
     */
    private var bannerState = n<Int?>(0)
    private var wishlistCountLiveData = n<Int?>(0)
    private var isEmptyLiveData = n<Boolean?>(false)
    /**
     * Maps each filter key to its selected values and is sent as collectionInput.filter. The
     * filter screen's result replaces it wholesale, and scrolling-filter applies add keys to it.
     */
    private var filterHashMap = HashMap<String, ArrayList<String>>()
    private var appliedFilterMap = HashMap<String, ArrayList<String>?>()
    private var isRefreshingLiveData = n<Boolean?>(false)
    private var bannerCountLiveData = n<Int?>(0)
    private var collectionTitle: String = ""
    private var collectionSubtitle: String = ""
    private val bannerList = ArrayList<Any?>()
    private var categoryFilters = n<Any?>()

    /**
     * Runs during construction, before onCreate; onCreate runs the same f.c chain again.
     */
    init {
        f.c.a(this).c(this).b()
    }

    /**
     * The running total of selected bulk-buy prices. It is reset to 0.0 on create, reload, sort,
     * filter and activity results, raised by each loaded bulk-buy page, and changed by checkbox
     * taps.
     */
    private var totalPrice: Double? = 0.0
    /**
     * Receives clock values from o4.a.a_6.c(). It is registered with observeForever in
     * startObserving and removed in stopObserving, so it is active from onStart to onStop. A null
     * value makes the !! throw.
     */
    private val cartObserver = o<Long?> { id ->
        onMinuteClockTick(id!!)
    }

    /**
     * Receives the finished flag from o4.a.a_6.d() and forwards it to onMinuteClockFinished; it is
     * registered and removed together with cartObserver.
     */
    private val filterLauncher = o<Boolean?> { value ->
        onMinuteClockFinished(value!!)
    }

    /**
     * Applies the filter screen's result. The serialized filterHashMap replaces the current map,
     * and the extras must carry it because the cast is to a non-null HashMap. Its key count
     * becomes sortPosition, and the six facet lists are counted for the button label: two product
     * types and one finish give "Filters (3)".
     */
    private fun applyFiltersFromIntent(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {

            filterHashMap = extras.getSerializable("filterHashMap") as HashMap<String, ArrayList<String>>

            sortPosition = filterHashMap.size

            val productTypeList = extras.getStringArrayList(Constants.Bundle.productTypeList)
            val featureList = extras.getStringArrayList(Constants.Bundle.featureList)
            val finishList = extras.getStringArrayList(Constants.Bundle.finishList)
            val formulationList = extras.getStringArrayList(Constants.Bundle.formulationList)
            val productShadeList = extras.getStringArrayList(Constants.Bundle.productShadeList)
            val productConcernList = extras.getStringArrayList(Constants.Bundle.productConcernList)

            val appliedFilters = ArrayList<String?>()

            productTypeList?.let { appliedFilters.addAll(it) }
            featureList?.let { appliedFilters.addAll(it) }
            finishList?.let { appliedFilters.addAll(it) }
            formulationList?.let { appliedFilters.addAll(it) }
            productShadeList?.let { appliedFilters.addAll(it) }
            productConcernList?.let { appliedFilters.addAll(it) }

            val size2 = appliedFilters.size

            if (size2 > 0) {
                // Get length of appliedfilter and append
                val filterCount = appliedFilters.size
                activityCollectionNewV3Binding.r0.text = "Filters ($filterCount)"
            } else {
                activityCollectionNewV3Binding.r0.text  = "Filter"
            }

            // Apply the filters to the collection input and reload from the first page
            if (collectionInput != null) {
                val textFacets = TextFacets(
                    productTypeList,
                    featureList,
                    finishList,
                    null,
                    formulationList,
                    productShadeList,
                    productConcernList
                )
                collectionInput?.filter = filterHashMap
                collectionInput?.skip = 0
                // u is given the updated input, while the sort and scrolling-filter paths call
                // fetchCollection instead. Without a CollectionInput, before any collection has
                // loaded, only the label, map and sortPosition change.
                collectionViewModel.u(collectionInput)
            }
        }
    }

    /**
     * The clicked view is ignored; only the dialog is dismissed.
     */
    private fun dismissBottomSheet(bottomSheetDialog: BottomSheetDialog, view: View?) {
        bottomSheetDialog.dismiss()
    }

    /**
     * Checks each entry of the launcher's result, and the first one that is not true stops
     * processing. When loading is true and g0.a.i returns false for the camera, the sheet pointing
     * to app settings opens; otherwise k5.d shows the required-permission message. An empty map
     * has no refused entry and goes straight on to the try-on.
     */
    private fun handleCameraPermissionResult(
        activity: CollectionActivityV2,
        map: Map<String, Boolean>,
    ) {
        // All permissions must be true
        map.let {
            for (entry in it.entries) {
                if (entry.value != true) {
                    if (activity.loading && !com.microsoft.clarity.g0.a.i(
                            activity,
                            "android.permission.CAMERA"
                        )
                    ) {
                        println("RequestRationalDone!")
                        activity.showCameraPermissionDialog2()
                    } else {
                        com.microsoft.clarity.k5.d(activity).a(
                            "Camera permission is required to proceed further"
                        )
                    }
                    return   // stop processing further
                }
            }
        }

        // If all permissions are granted -> proceed
        val intent = Intent(this, VTOShadesMakeupARActivity::class.java).apply {
            // selectedTag and product were stored by ProductScreenObserver before the permission
            // request was launched, so the try-on gets the product that was tapped.
            putExtra("selectedVariant", selectedTag)
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            putExtras(bundle)
        }
        activity.startActivity(intent)
    }








    /**
     * Runs i.E0, dismisses the sheet (which also fires the dismiss listener's i.H0), runs i.i0
     * with "yes" or "no" for whether b.c() is non-null, and opens s4.a.v. onGoToBagClicked runs
     * the same steps.
     */
    private fun onViewBagClicked(response: ProductAddToCartResponse, bsDialog: BottomSheetDialog) {
        val total = response.invoice.total
        i.E0(
            "Collection Page", total, com.microsoft.clarity.j5.b.c() != null, "Success",
            response.invoice.discount_code, com.microsoft.clarity.j5.b.c(),
            response.itemsLeft?.let { 3 - it }
        )
        bsDialog.dismiss()
        i.i0(
            "collection screen",
            if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no",
            "view bag"
        )
        com.microsoft.clarity.s4.a.v(this)
    }


    /**
     * Reported on every dismissal of the auto-apply sheet, with 3 minus itemsLeft as in the other
     * events of that sheet.
     */
    private fun onFreeProductPopupDismissed(response: ProductAddToCartResponse) {
        i.H0(
            null, com.microsoft.clarity.j5.b.c(), "Collection Page", response.invoice.total,
            response.itemsLeft?.let { 3 - it },
            com.microsoft.clarity.j5.b.c() != null
        )
    }

    /**
     * Only reachable when collectionUrl is non-null, because the branch that sets this listener
     * checks it, so the !! calls hold. After the event and the dismissal it navigates only when
     * the URL's last segment differs from the page's: on page "lips", a URL ending in "/lips" just
     * closes the sheet.
     */
    private fun onExploreCollectionClicked(response: ProductAddToCartResponse, bsDialog: BottomSheetDialog) {
        val total = response.invoice.total
        val couponApplied: Boolean = com.microsoft.clarity.j5.b.c() != null
        val discountCode = response.invoice.discount_code
        val coupon = com.microsoft.clarity.j5.b.c()
        val itemsLeft = response.itemsLeft?.let { 3 - it }
        // The collection handle is the last path segment of the collection url
        val handle = response.collectionUrl!!.substring(response.collectionUrl!!.lastIndexOf("/") + 1)
        i.A0(
            "Collection Page", total, couponApplied, "Success", discountCode, coupon, itemsLeft,
            handle, response.collectionUrl
        )
        println("Collection Compare: " + intent?.data?.lastPathSegment + " && " + response.collectionUrl)
        bsDialog.dismiss()
        val handleFromCollectionUrl =
            response.collectionUrl!!.substring(response.collectionUrl!!.lastIndexOf("/") + 1)
        println("handleFromCollectionUrl: $handleFromCollectionUrl")
        val currentHandle = intent?.data?.lastPathSegment
        // Only navigate when the popup points to a different collection than the one shown
        if (handleFromCollectionUrl != currentHandle) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "collection screen")
            com.microsoft.clarity.s4.a.w(this, response.collectionUrl, bundle)
        }
    }

    /**
     * The same steps as onViewBagClicked; it backs the B button when no items are left or no
     * collection URL exists.
     */
    private fun onGoToBagClicked(response: ProductAddToCartResponse, bsDialog: BottomSheetDialog) {
        val total = response.invoice.total
        i.E0(
            "Collection Page", total, com.microsoft.clarity.j5.b.c() != null, "Success",
            response.invoice.discount_code, com.microsoft.clarity.j5.b.c(),
            response.itemsLeft?.let { 3 - it }
        )
        bsDialog.dismiss()
        i.i0(
            "collection screen",
            if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no",
            "view bag"
        )
        com.microsoft.clarity.s4.a.v(this)
    }

    /**
     * Builds the free-gift banner sheet: the CTA text, the content banner loaded into B with
     * eight_dp corners and a placeholder, and the background image loaded through
     * FreeProductBackgroundTarget. i.e0 runs when the sheet is shown. A CTA tap runs i.f0,
     * navigates with s4.a.T only when customer_status contains "allProduct_OOS" in any letter
     * case, and then dismisses.
     */
    private fun showFreeProductBannerSheet(banners: FreeProductBanners) {
        val sheetBinding = com.microsoft.clarity.p5.g9.T(layoutInflater)
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(sheetBinding.a())
        sheetBinding.E.text = banners.cta
        Glide.with(bsDialog.context).load(banners.contentBanner)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .placeholder(R.drawable.ic_placeholder).into(sheetBinding.B)
        Glide.with(bsDialog.context).load(banners.smBackgroundImg)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .into(FreeProductBackgroundTarget(sheetBinding))
        i.e0("collection screen", banners.customer_status)
        sheetBinding.E.setOnClickListener {
            i.f0("collection screen", banners.customer_status)
            val customerStatus = banners.customer_status
            if (customerStatus != null && customerStatus.contains("allProduct_OOS", true)) {
                com.microsoft.clarity.s4.a.T(this)
            }
            bsDialog.dismiss()
        }
        bsDialog.show()
    }


    private fun onCloseClicked(bsDialog: BottomSheetDialog) {
        bsDialog.dismiss()
    }

    /**
     * The dialog closes right after the launch; the answer arrives later in
     * handleCameraPermissionResult.
     */
    private fun onAllowPermissionClicked(bsDialog: BottomSheetDialog) {
        permissionLauncher.launch(cameraPermissions)
        bsDialog.dismiss()
    }


    private fun onCancelClicked(bsDialog: BottomSheetDialog) {
        bsDialog.dismiss()
    }

    /**
     * reloadCollection reloads from the launching URI's handle before the dialog closes.
     */
    private fun onReloadClicked(bsDialog: BottomSheetDialog) {
        reloadCollection()
        bsDialog.dismiss()
    }

    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        if (compareAtPrice != null && compareAtPrice.trim().toString().length > 0) {
            return compareAtPrice.toDouble()
        }
        return null
    }


    // ─────────────────────────────────────────────
    // STATE
    // ─────────────────────────────────────────────

    private var bottomSheet: com.google.android.material.bottomsheet.a? = null
    private var scrollPosition: Int? = null
    private var scrollOffset: Int? = null
    private var totalCount: Int? = null
    private var startTime: Long = 0L
    private var selectedProduct: Product? = null
    private var isLoading: Boolean = false
    private var productList: ArrayList<Any>? = null
    private var cartCount: Double? = null

    // Adapters





    /**
     * Resolves the product type ID from product tags
     */
    internal fun resolveProductTypeId(tags: String?): Int? {
        tags ?: return null

        // Tags are tested with substring contains in a fixed order, so tags holding several
        // markers resolve to the first match: single product, then swatches, then selection, then
        // gift card. The d.d(), d.c() and d.a() values returned here are the ones
        // openVariantSelection compares sugar_type with.
        return when {
            // Check Single Product
            tags.contains(Constants.Tags.SINGLE_PRODUCT) -> d.e()

            // Check Products with Swatches
            tags.contains(Constants.Tags.PRODUCT_WITH_SWATCHES) -> d.d()

            // Check Products with Selection
            tags.contains(Constants.Tags.PRODUCT_WITH_SELECTION) -> d.c()

            // Check Gift Cards
            tags.contains(Constants.Tags.GIFT_CARD) -> d.a()

            else -> null
        }
    }


    /**
     * Starts VellvetteHandler. onStart calls this when no stored master body can be reused, and
     * onCvAdded calls it after a CV add.
     */
    private fun loadCollection() {
        val handler = VellvetteHandler(this)
        handler.start()
    }


    /**
     * The label depends on hasStock, which compares the inventory with the remote-config
     * maxQuantity.
     */
    private fun getStockStatus(variant: Variants): String {
        return if (hasStock(variant)) "in stock" else "oos"
    }

    private var cartOverQuota = n<Boolean>(false)

    private val cartViewModel: com.microsoft.clarity.j7.c
        get() = bagViewModel

    // Refreshes the minute loot clock while the countdown is running
    private fun onMinuteClockTick(millisUntilFinished: Long) {
        // W is a nullable include, so the update is skipped when it is absent.
        if (activityCollectionNewV3Binding.W != null) {
            updateMinuteClock(activityCollectionNewV3Binding.W, millisUntilFinished)
        }
    }

    // Resets the minute loot clock once the countdown has ended
    private fun onMinuteClockFinished(finished: Boolean) {
        // Only a true flag resets the clock: progress goes to 0, D's animation is cleared, C is
        // hidden and the stored timer is cleared. Then, when W exists, the cart shake stops and
        // MinuteLootOrderStatusActivity opens with FLAG_ACTIVITY_SINGLE_TOP, unless its status
        // screen is already open.
        if (finished) {
            activityCollectionNewV3Binding.W?.E?.progress = 0
            activityCollectionNewV3Binding.W?.D?.clearAnimation()
            activityCollectionNewV3Binding.W?.C?.visibility = View.GONE
            AppStore.accessor.setMinuteLootTimer(null)
            if (activityCollectionNewV3Binding.W != null) {
                stopMinuteClock()
                if (!AppStore.accessor.isMinuteLootStatusOpen()) {
                    val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds a map of handle and id (each the string "null" when missing), adds customerId when
     * b.c() is non-empty, and starts ShadesPanelRequest. openVariantSelection calls this for
     * products whose sugar_type equals d.c().
     */
    private fun trackProductClick(result: Result?) {
        val dataMap = HashMap<String, String>().apply {
            put("handle", result?.product_json?.handle.toString())
            put("id", result?.product_json?.id.toString())
            if (!com.microsoft.clarity.j5.b.c().isNullOrEmpty()) {
                put("customerId", com.microsoft.clarity.j5.b.c().toString())
            }
        }

        val request = ShadesPanelRequest(this, dataMap, result)
        request.start()
    }


    /**
     * The same map as trackProductClick, but it starts ShadesProductRequest; openVariantSelection
     * uses it for sugar_type d.d().
     */
    private fun trackProductWishlist(result: Result?) {
        val dataMap = HashMap<String, String>().apply {
            put("handle", result?.product_json?.handle.toString())
            put("id", result?.product_json?.id.toString())
            if (!com.microsoft.clarity.j5.b.c().isNullOrEmpty()) {
                put("customerId", com.microsoft.clarity.j5.b.c().toString())
            }
        }

        val request = ShadesProductRequest(this, dataMap, result)
        request.start()
    }

    // ─────────────────────────────────────────────
    // WISHLIST
    // ─────────────────────────────────────────────


    private fun markWishlistRemoved(result: Result?) {
        // The adapter must be the d0 set in setupProductGrid, or the cast throws. The first item
        // with the result's id is flagged false. toList copies only the list, so the flag lands on
        // the adapter's own item, and the full refresh redraws it.
        val adapter = activityCollectionNewV3Binding.l0.adapter as d0
        val list = adapter.d()
        list?.toList()?.find { it.id == result?.id }?.isWishlisted = false
        adapter.notifyDataSetChanged()
    }

    /**
     * The same map again, starting GiftCardProductRequest; openVariantSelection uses it for
     * sugar_type d.a().
     */
    private fun trackProductPurchase(result: Result?) {
        val dataMap = HashMap<String, String>().apply {
            put("handle", result?.product_json?.handle.toString())
            put("id", result?.product_json?.id.toString())
            if (!com.microsoft.clarity.j5.b.c().isNullOrEmpty()) {
                put("customerId", com.microsoft.clarity.j5.b.c().toString())
            }
        }

        val request = GiftCardProductRequest(this, dataMap, result)
        request.start()
    }


    // ─────────────────────────────────────────────
    // CART BADGE
    // ─────────────────────────────────────────────

    private fun updateBagBadge(bagQuantity: Double?) {
        // Shows the whole part of a positive quantity: 2.7 shows "2" and 0.5 shows "0". Null, zero
        // or a negative value hides the badge. s0 is reached with ?., so nothing happens when it
        // is absent.
        if (bagQuantity != null && bagQuantity > 0.0) {
            activityCollectionNewV3Binding.s0?.text = bagQuantity.toInt().toString()
            activityCollectionNewV3Binding.s0?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            activityCollectionNewV3Binding.s0?.visibility = View.VISIBLE
        } else {
            activityCollectionNewV3Binding.s0?.visibility = View.GONE
        }
    }
    /**
     * Compares date strings, which orders them correctly because both are zero-padded
     * year-month-day text. Returns true when the date part is today or later. An input without a
     * 'T' is compared whole.
     */
    private fun isDispatched(dispatchDate: String): Boolean {
        // Extract the date part from the string (before the 'T')
        val estimatedArrivalDateStr = dispatchDate.split("T")[0]

        // Get the current date
        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The formatted date contains no space, so split(" ")[0] is the whole string.
        val currentDate = currentDateFormat.format(Date()).split(" ")[0]

        // Compare the estimated arrival date with the current date
        return estimatedArrivalDateStr.compareTo(currentDate) >= 0
    }


    /**
     * Starts SubCategoryRequest for the handle; onCreate, chip taps, back, home and returned
     * results call it.
     */
    private fun loadProductPage(handle: String?) {
        SubCategoryRequest(this, handle).start()
    }

    private fun getWishlistViewModel(): r {
        return filterViewModel
    }

    /**
     * Starts AddToCartHandler2 with an empty CartQuantity; onCreate, onRestart and refreshCart use
     * it for the bag count.
     */
    private fun sendCartQuantity(quantity: CartQuantity) {
        AddToCartHandler2(this, quantity).start()
    }


    // ─────────────────────────────────────────────
    // UI CONSTRUCTION — grid + banner slider
    // ─────────────────────────────────────────────

    private fun setupProductGrid() {
        // Two columns, vertical. The later casts of l0.adapter to d0 rely on this adapter being
        // set before any collection response arrives.
        val layoutManager = StaggeredGridLayoutManager(
            /* spanCount = */ 2,
            /* orientation = */ StaggeredGridLayoutManager.VERTICAL
        )
        activityCollectionNewV3Binding.l0.layoutManager = layoutManager

        // The adapter receives the same colorFilters object that j fills from remote config, along
        // with bannerCountLiveData, isRefreshingLiveData and cvResponseLiveData.
        adapter2 = d0(
            this,
            colorFilters,
            scrollingFilter,
            filterItems,
            bannerCountLiveData,
            isRefreshingLiveData,
            cvResponseLiveData,
        )
        activityCollectionNewV3Binding.l0.adapter = adapter2

    }

    private fun setupBannerSlider() {
        // The slider is as wide as the screen and half as tall: 1080 px wide gives 540 px high.
        // Null display metrics leave the layout params unchanged.
        val metrics = resources?.displayMetrics
        val screenWidth = metrics?.widthPixels
        val bannerHeight = screenWidth?.times(0.5f)?.toInt()

        bannerHeight?.let { activityCollectionNewV3Binding.z0.layoutParams.height = it }
        screenWidth?.let { activityCollectionNewV3Binding.z0.layoutParams.width = it }


        println("This is getting triggerred")
        val items = ArrayList<Banner>()
        // Starts with an empty f0. The response observer later either gives the slider a new f0
        // holding the banner images or hides it.
        bannerAdapter = f0(items, this)
        activityCollectionNewV3Binding.z0.adapter = bannerAdapter
        activityCollectionNewV3Binding.z0.addOnPageChangeListener(EmptyPageChangeListener())
    }

    private fun applySorting(sort: Sorting?) {
        // The sort is kept as a tag on F, and its key is written into collectionInput; with no
        // input yet, only the tag is set. The default Sorting(false, "", "") writes an empty key.
        activityCollectionNewV3Binding.F.setTag(R.string.tag_selected_sort, sort)
        val sortKey = sort?.sorting_key
        collectionInput?.sort = sortKey
    }

    private fun addProductToCart(
        selectedVariant: SingleProduct?,
        homeProduct: com.app.sugarcosmetics.entity.home.Product?,
        result: Result?,
        preOrder: Boolean?,
        itemImage: AppCompatImageView?
    ) {
        // Both callers pass a non-null image, so the !! holds; a null variant sends nothing.
        if (selectedVariant == null) return
        val request = AddToCartHandler(selectedVariant, homeProduct, itemImage!!, result, preOrder)
        request.start()
    }


    /**
     * Activity for displaying Collections
     * */

    private var selectedSize: Int? = null
    private var timestamp: Long = 0L
    private var labels: Array<String>? = null
    private var collectionName: String? = null
    private var liveData: n<*>? = null
    private var items: ArrayList<Any>? = null


    /**
     * Starts a fresh CollectionInput for the handle, so the earlier skip, sort and filter are
     * dropped unless set again. A sort is always applied (the remembered one or the empty
     * default), filterHashMap only when textFacets is set, and wishlist ids only when there are
     * any. Totals and the bulk selection reset first because the grid is about to be refilled.
     */
    private fun loadCollection(collectionId: String) {
        totalPrice = 0.0
        bulkBuyProducts2.clear()
        collectionInput = CollectionInput(
            collectionId, null, null, null
        )
        if (selectedSorting != null) applySorting(selectedSorting!!) else applySorting(
            Sorting(false, "", "")
        )

        if (textFacets != null) {
            collectionInput?.filter = filterHashMap
        }
        AppStore.accessor.log("Wishlist id ${AppStore.ItemStore.getWishlistIds()}")
        if (!AppStore.ItemStore.getWishlistIds().isNullOrEmpty()) {
            if (AppStore.ItemStore.getWishlistIds()!!.size > 0) {
                collectionInput?.wishlist_ids = AppStore.ItemStore.getWishlistIds()!!
            }
        }
        getViewModel().setCollectionInput(collectionInput)


        // Each page list decides the empty state (V is shown for an empty list) and is then passed
        // to the grid adapter's g.
        getViewModel().getPagedList()?.observe(this@CollectionActivityV2) { t ->
            if (t.isEmpty()) {
                activityCollectionNewV3Binding.V.visibility = View.VISIBLE
            } else {
                activityCollectionNewV3Binding.V.visibility = View.GONE
            }
            getAdapter()?.g(t)

        }

        // hasLoaded makes the response observer register only once per activity. Later calls of
        // this method change only the input and rely on the observer already attached.
        if (!hasLoaded) {
            hasLoaded = true
            getViewModel().getCollectionResponse()?.observe(this@CollectionActivityV2) { answer ->
                val collectionResponse = answer!!
                setCollectionResponse(collectionResponse)
                // Only a null result list stops early: it sets the filter dot and label, ends the
                // shimmer and returns. An empty list is not null, so it falls through to the
                // normal path and leaves an empty grid.
                if (collectionResponse.resbody?.result.isNullOrEmpty()) {
                    if (collectionResponse.resbody?.result == null) {
                        if (collectionResponse.resbody?.is_filter_applied == true) {
                            activityCollectionNewV3Binding.R.setImageDrawable(
                                com.microsoft.clarity.j0.h.f(
                                    resources,
                                    R.drawable.filter_selected_circular_dot,
                                    theme
                                )
                            )
                            activityCollectionNewV3Binding.t0.text = "Filter Applied"
                        } else {
                            activityCollectionNewV3Binding.R.setImageDrawable(
                                com.microsoft.clarity.j0.h.f(
                                    resources,
                                    R.drawable.filter_circular_dot,
                                    theme
                                )
                            )
                            activityCollectionNewV3Binding.t0.text = "No Filter Applied"
                        }
                        activityCollectionNewV3Binding.n0.stopShimmer()
                        activityCollectionNewV3Binding.n0.visibility = View.GONE
                        return@observe
                    }
                }
                activityCollectionNewV3Binding.l0.visibility = View.VISIBLE

                if (collectionResponse.resbody?.collection?.collection_id != null) {
                    setFreeProductId(collectionResponse.resbody?.collection?.collection_id)
                }

                // skip_rows is doubled, so 3 rows give 6 and null gives null; the value is also
                // stored in AppStore below.
                setSelectedSize(collectionResponse.resbody?.scrolling_filter?.skip_rows?.times(2))

                if (collectionResponse.resbody?.is_filter_applied == true) {
                    activityCollectionNewV3Binding.R.setImageDrawable(
                        com.microsoft.clarity.j0.h.f(
                            resources,
                            R.drawable.filter_selected_circular_dot,
                            theme
                        )
                    )
                    // sortPosition holds the filter-key count from the filter screen: 2 shows "2
                    // Applied". At 0 the label keeps its previous text.
                    if (getSortPosition() > 0) {
                        activityCollectionNewV3Binding.t0.text = getSortPosition().toString() + "  Applied"
                    }
                } else {
                    activityCollectionNewV3Binding.R.setImageDrawable(
                        com.microsoft.clarity.j0.h.f(
                            resources,
                            R.drawable.filter_circular_dot,
                            theme
                        )
                    )
                    activityCollectionNewV3Binding.t0.text = "No Filter Applied"
                }
                AppStore.accessor.setScrollingFilter(collectionResponse.resbody?.scrolling_filter)

                AppStore.accessor.setFilterList(collectionResponse.resbody?.filter_list)

                AppStore.accessor.setSelectedSize(getSelectedSize())

                setShadeList(collectionResponse.resbody?.sorting_list)

                println("Show SelectedSort ${getCartProducts()}")
                // Each selected sorting overwrites u0, so with several flagged, the last one's
                // label shows; with none flagged, the label is untouched.
                for (i in 0 until (getCartProducts()?.size ?: 0)) {
                    if (getCartProducts()?.get(i)?.isSelected == true) {
                        activityCollectionNewV3Binding.u0.text =
                            getCartProducts()!![i].sorting_label
                    }
                }

                getSelectedSize()
                if (collectionResponse.resbody?.collection?.title != null) {
                    activityCollectionNewV3Binding.v0.visibility = View.VISIBLE
                    // The header reads "<title> - Showing <first total_count> Items", for example
                    // "Lips - Showing 48 Items".
                    activityCollectionNewV3Binding.v0.text =
                        "${collectionResponse.resbody?.collection?.title} - Showing ${
                            collectionResponse.resbody?.total_count?.get(
                                0
                            )
                        } Items"
                }

                if (collectionResponse.resbody?.collection?.title != null) {
                    activityCollectionNewV3Binding.H.text = collectionResponse.resbody?.collection?.title
                }
                // Sticky text is shown only when it is non-blank; a blank or missing value leaves
                // p0 as it was.
                if (collectionResponse.resbody?.stickyText != null) {
                    if (collectionResponse.resbody?.stickyText?.trim()?.isNotEmpty() == true) {
                        activityCollectionNewV3Binding.p0.setText(collectionResponse.resbody?.stickyText)
                        activityCollectionNewV3Binding.p0.visibility = View.VISIBLE

                    }
                }
                // Non-blank body HTML is loaded into the q0 web view with JavaScript enabled and
                // no base URL, and the view is then shown.
                if (collectionResponse.resbody?.collection?.body_html != null) {
                    if (collectionResponse.resbody?.collection?.body_html?.trim()?.isNotEmpty() == true) {
                        activityCollectionNewV3Binding.q0.settings.javaScriptEnabled = true
                        activityCollectionNewV3Binding.q0.loadDataWithBaseURL(
                            null,
                            collectionResponse.resbody?.collection?.body_html!!,
                            null,
                            "charset=UTF-8",
                            null
                        )
                        activityCollectionNewV3Binding.q0.visibility = View.VISIBLE
                    }
                }

                val bannerImages = collectionResponse.resbody?.bannerImages
                if (bannerImages != null) {
                    // While banner images exist, each loot-banner change refreshes bannerAdapter,
                    // the adapter from setupBannerSlider; the slider itself gets a new f0 holding
                    // the images.
                    getCartLiveData()?.observe(this@CollectionActivityV2) {
                        bannerAdapter?.notifyDataSetChanged()
                    }
                    val collectionBannerAdapter = f0(bannerImages, this)
                    activityCollectionNewV3Binding.z0.adapter = collectionBannerAdapter
                } else {
                    activityCollectionNewV3Binding.z0.visibility = View.GONE
                }


                // LOADING shows the shimmer and loader and slides K down by its own height;
                // SUCCESS and FAILED hide them; any other state changes nothing.
                when (collectionResponse.statusForUI) {
                    Constants.Status.LOADING -> {
                        activityCollectionNewV3Binding.n0.visibility = View.VISIBLE
                        activityCollectionNewV3Binding.Z.visibility = View.VISIBLE
                        activityCollectionNewV3Binding.K.animate()
                            .translationY(activityCollectionNewV3Binding.K.height.toFloat())
                    }

                    Constants.Status.SUCCESS -> {
                        activityCollectionNewV3Binding.n0.stopShimmer()
                        activityCollectionNewV3Binding.n0.visibility = View.GONE
                        activityCollectionNewV3Binding.Z.visibility = View.GONE


                        val adapter =
                            activityCollectionNewV3Binding.l0.adapter as d0


                        // Bulk-buy applies only to the exact text "YES"; "yes" is treated as not
                        // bulk-buy because ignoreCase is false.
                        if (collectionResponse.resbody?.bulk_buy?.equals("YES", false) == true) {
                            // Bulk-buy collections start with every product selected
                            collectionResponse.resbody?.result?.forEach {
                                it.isSelected = true
                            }

                            adapter.m(collectionResponse.resbody?.bulk_buy)
                            adapter.notifyDataSetChanged()


                            // Each product becomes a SingleBulkBuyProduct made of its id, its
                            // first variant id and collectionId; getCartItems is the same list as
                            // bulkBuyProducts2.
                            val productList: List<SingleBulkBuyProduct>? =
                                collectionResponse.resbody?.result?.map {
                                    SingleBulkBuyProduct(
                                        it?.product_json?.id?.toLong(),
                                        it?.product_json?.variants?.get(0)?.id,
                                        null,
                                        null,
                                        getFreeProductId()
                                    )
                                }

                            if (productList != null) {
                                // Each page's products are appended to the cart list; a reload
                                // from the first page empties it first.
                                getCartItems().addAll(productList)
                            }
                            try {
                                // Sums the page's first-variant prices: [100, 200] gives 300. Once
                                // any price is null, the running sum stays null. An empty page
                                // makes reduce throw, and the empty catch swallows that. The page
                                // sum is added to the existing total, so pages of 300 and 150 give
                                // 450, and the button reads "Add Selected to Cart(450.0)".
                                val totalPrice = collectionResponse.resbody?.result?.map {
                                    it.product_json?.variants?.get(0)?.price
                                }?.reduce { sum, element -> if (element != null && sum != null) sum + element else null }

                                totalPrice?.let { getTotalPrice()?.plus(it) }.also {
                                    setCartTotal(it)
                                }

                                activityCollectionNewV3Binding.C.text =
                                    "Add Selected to Cart(${getTotalPrice()})"
                                activityCollectionNewV3Binding.T.visibility = View.VISIBLE
                            } catch (e: Exception) {

                            }
                        } else {
                            // Pages that are not bulk-buy bring K back to its resting position.
                            activityCollectionNewV3Binding.K.animate().translationY(0F)
                        }

                    }

                    Constants.Status.FAILED -> {

                        activityCollectionNewV3Binding.n0.stopShimmer()
                        activityCollectionNewV3Binding.n0.visibility = View.GONE
                        activityCollectionNewV3Binding.Z.visibility = View.GONE


                    }
                    else -> {

                    }

                }

            }


        }


    }





    private var fProductIsAdded = false

    private fun isCarting(product: Any?, sugarProductModel: Product?) {
        throw UnsupportedOperationException()
    }
    private var bulkBuyProducts: java.util.ArrayList<Any>?=ArrayList()
    /**
     * The stock threshold, replaced from remote config in j. With the default 1, an inventory of 1
     * counts as out of stock.
     */
    private var maxQuantity =1L
    private var filterLiveData:n<Boolean> = n()
    /**
     * The remote-config VTO visibility flag, handed to the grid adapter.
     */
    private var colorFilters:n<Boolean> = n()
    /**
     * getProductsLiveData returns cvResponseLiveData and getCartLiveData returns
     * lootBannerLiveData; other classes reach this activity's state through these getters.
     */
    fun getProductsLiveData():n<VellvetteMasterResBody>?{
        return cvResponseLiveData
    }
    fun getCartLiveData():n<LootBannerResponse>?{
        return lootBannerLiveData
    }

    /**
     * Returns bannerState, the position of the selected chip.
     */
    fun getFilterLiveData():n<Int?>{
        return bannerState
    }

    /**
     * Returns the sorting list of the last response.
     */
    fun getCartProducts():ArrayList<Sorting>?{
        return cartProducts
    }
    fun getBulkBuyProducts():ArrayList<Any>?{
        return bulkBuyProducts
    }
    /**
     * Returns the camera permission array that permissionLauncher requests.
     */
    fun getSubCategories():Array<String>?{
        return cameraPermissions
    }
    fun getTotalPrice():Double?{
        return totalPrice
    }

    /**
     * Both clock observers are attached with observeForever, which is not tied to a lifecycle, so
     * each start needs a matching stopObserving; onStop and observeCart provide it.
     */
    fun startObserving() {
        com.microsoft.clarity.o4.a.a_6.c().observeForever(cartObserver)
        com.microsoft.clarity.o4.a.a_6.d().observeForever(filterLauncher)
    }
    fun stopObserving() {
        com.microsoft.clarity.o4.a.a_6.c().removeObserver(cartObserver)
        com.microsoft.clarity.o4.a.a_6.d().removeObserver(filterLauncher)
    }


    /**
     * Shown by handleCameraPermissionResult after a refusal: SETTINGS opens the app's details page
     * and then dismisses, while NOT NOW only dismisses.
     */
    @SuppressLint("SetTextI18n")
    fun showCameraPermissionDialog2() {
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_requestpermission)

        // Find Views in the Layout
        val cancelButton = bsDialog.findViewById<Button>(R.id.bs_permission_cancel)
        val doneButton = bsDialog.findViewById<Button>(R.id.bs_permission_done)
        val msgTextView = bsDialog.findViewById<TextView>(R.id.bs_permission_msg)
        val titleTextView = bsDialog.findViewById<TextView>(R.id.bs_permission_title)
        val permissionImage = bsDialog.findViewById<ImageView>(R.id.bs_permission_image)

        // Set Dialog Content
        permissionImage?.setImageDrawable(
            com.microsoft.clarity.h0.a.getDrawable(
                this,
                R.drawable.ic_camera_permission_settings
            )
        )
        titleTextView?.text = "No Camera Access"
        msgTextView?.text =
            "To allow us to use your camera go to\nSettings > Permissions > Camera > Allow"
        cancelButton?.text = "NOT NOW"
        doneButton?.text = "SETTINGS"

        // Set Button Click Listeners
        cancelButton?.setOnClickListener {
            dismissDialog(bsDialog, it)
        }

        doneButton?.setOnClickListener {
           openAppSettings(this,bsDialog,it)
        }

        // Show the Dialog
        bsDialog.show()
    }



    /**
     * The sub-category is stored in searchQuery, the same field onCreate fills with the source
     * screen name. getSubCategory therefore reports the source screen until a chip or a returned
     * result sets a handle.
     */
    private fun setSubCategory(subCategory: String?) {
        this.searchQuery = subCategory

    }
    fun getSubCategory():String?{
        return searchQuery
    }

















    fun showLoader(){
        activityCollectionNewV3Binding.Z.visibility = View.VISIBLE
    }

    // Shows the remaining time as two-digit days, hours, minutes and seconds
    fun setLootTimerText(v: mg, millisLeft: Long, bannerObj: LootBanner) {
        // Example: 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second, shown
        // as 01 01 01 01. A day count of 100 or more shows all its digits. Zero or negative time
        // shows 00 in all four fields. timerColor must parse as a colour, or Color.parseColor
        // throws.
        val totalSeconds = millisLeft / 1000
        val days = totalSeconds / 86400
        val hours = totalSeconds % 86400 / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (millisLeft > 0L) {
            v.B.text = if (days.toString().length == 1) "0" + days else days.toString()
            v.D.text = if (hours.toString().length == 1) "0" + hours else hours.toString()
            v.F.text = if (minutes.toString().length == 1) "0" + minutes else minutes.toString()
            v.H.text = if (seconds.toString().length == 1) "0" + seconds else seconds.toString()
        } else {
            v.B.text = "00"
            v.D.text = "00"
            v.F.text = "00"
            v.H.text = "00"
        }
        v.B.setTextColor(Color.parseColor(bannerObj.timerColor))
        v.D.setTextColor(Color.parseColor(bannerObj.timerColor))
        v.F.setTextColor(Color.parseColor(bannerObj.timerColor))
        v.H.setTextColor(Color.parseColor(bannerObj.timerColor))
    }

    /**
     * Starts a new one-second CountDownTimer for the given length and stores it in countDownTimer,
     * which onPause cancels. A null length means 0, so the timer finishes at once and shows zeros.
     */
    fun startLootTimer(v: mg, epochTimeLefts: Long?, bannerObj: LootBanner) {
        var timeLeft = epochTimeLefts
        countDownTimer = object : CountDownTimer(timeLeft ?: 0L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeft = millisUntilFinished
                setLootTimerText(v, millisUntilFinished, bannerObj)
            }

            override fun onFinish() {
                setLootTimerText(v, 0L, bannerObj)
            }
        }.start()
    }

    /**
     * Opens the tapped product's page. The Result comes from tag_collection, and a view without
     * one does nothing. The bundle carries the header text as collection name, the product id, the
     * source screen and, once known, the collection id; the request code collectionActivity brings
     * the outcome back to onActivityResult.
     */
    fun click(view: View?) {
        val product = view?.getTag(R.string.tag_collection) as? Result
        product?.let { result ->
            val productHandle = result.product_json
            val bundle = Bundle().apply {
                putString(Constants.collection_Name, activityCollectionNewV3Binding.H.text as String)
                putString("id", productHandle?.id)
                putString(Constants.source_Screen_Name, "collection screen")
                collectionId?.let {
                    putLong(Constants.collection_ID, it)
                }
            }
            com.microsoft.clarity.s4.a.a.f0(this, productHandle?.handle, Constants.RequestCode.collectionActivity, bundle)

        }
    }






    /**
     * Totals and the bulk selection are cleared on every return, whatever the request code or
     * result, before the matching branch reloads. analyticsKey gates the first two reloads: a null
     * or empty key skips them.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        totalPrice=0.0
        bulkBuyProducts2.clear()
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.RequestCode.filterRequestCode -> {
                    println("FilterRequest is called!")
                    applyFiltersFromIntent(data)
                }
                Constants.RequestCode.collectionActivity -> {
                    val  Data= this.intent?.data?.lastPathSegment
                    if (true==analyticsKey?.isNotEmpty()){
                        setSubCategory(Data)
                        println("SubCat6: "+Data)
                        loadProductPage(Data)
                    }

                }
                Constants.RequestCode.collectionActivityV2 -> {
                    println("Collection Activity V2 is Running?")
                    val  Data= this.intent?.data?.lastPathSegment
                    if (true==analyticsKey?.isNotEmpty()){
                        setSubCategory(Data)
                        println("SubCat6: "+Data)
                        loadProductPage(Data)
                    }else{
                        // In the V2 case with no analyticsKey, the last chip's handle is
                        // preferred, and the launching URI's handle is the fallback.
                        lastSubCategory?.let {
                            setSubCategory(it)
                            println("SubCat7: "+lastSubCategory)
                            loadProductPage(lastSubCategory) }?:let {
                            setSubCategory(Data)
                            loadProductPage(Data)
                            println("SubCat8: "+lastSubCategory)
                        }
                    }

                }

            }
        }
    }



    /**
     * While a chip's handle is remembered, back reloads that product page instead of leaving; only
     * when no chip has been tapped does the default back run.
     */
    override fun onBackPressed() {
        lastSubCategory?.let {
            setSubCategory(it)
            println("SubCat9: "+lastSubCategory)
            loadProductPage(lastSubCategory)
        } ?: run {
            // If lastSubCategory is null, proceed with normal back press
            super.onBackPressed()
        }
    }





    /**
     * Remote-config callback. A non-blank out-of-stock value replaces maxQuantity with its b()
     * reading, which hasStock then uses; VTO_VISIBILITY goes to colorFilters for the grid adapter.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val outOfStockValue = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK)
        if (outOfStockValue.a() != null) {
            val outOfStock = outOfStockValue.a()
            if (outOfStock.trim().isNotEmpty()) {
                maxQuantity = outOfStockValue.b()
            }
        }

        colorFilters.value=firebaseRemoteConfig.h(Constants.FirebaseRemoteConfig.VTO_VISIBILITY)


    }


    /**
     * Only changes the user pressed are counted, so checkboxes set while rows are bound do not
     * touch the total. Checking adds the Result's product_price to totalPrice and the first
     * variant to bulkBuyProducts2. Unchecking subtracts the price only while the total is above
     * zero and removes an equal SingleBulkBuyProduct: a total of 300.0 with a 100 product
     * unchecked shows "Add Selected to Cart(200.0)".
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        val button = compoundButton?.isPressed
        if(true == button){
            if (isChecked){
                        var bulkBuyAdapter = activityCollectionNewV3Binding.l0.adapter as d0

                        val productJson2 = compoundButton?.getTag(R.string.tag_bulk_buy) as? Result

                        // The adapter's item with the same id is flagged, so that rebinding the
                        // row keeps its checkbox state.
                        val index = bulkBuyAdapter.d()?.indexOf(productJson2)
                        val selProduct  = bulkBuyAdapter.d()?.firstOrNull { it.id == productJson2?.id }
                        selProduct?.isSelected = true
                        if (index!=null){
                            bulkBuyAdapter.notifyItemChanged(index)
                        }

                        var productJson = productJson2?.product_json
                        var productPriceNumber = productJson2?.product_price?.toDouble()
                        if (totalPrice!=null && productPriceNumber!=null ){
                            totalPrice=totalPrice!!.plus(productPriceNumber)
                            // The label is only rewritten while the total after adding stays above
                            // zero.
                            if (totalPrice!!>0.0) {
                                activityCollectionNewV3Binding.C.text = "Add Selected to Cart(" + totalPrice + ")"
                            }
                        }
                        var id = productJson?.id?.toLong()
                        var variantId = productJson?.variants?.get(0)?.id

                        val product = SingleBulkBuyProduct(id, variantId, null, null)
                            bulkBuyProducts2?.add(product)

            }else if (isChecked==false){
                val bulkBuyAdapter = activityCollectionNewV3Binding.l0.adapter as d0
                val productJson2 = compoundButton?.getTag(R.string.tag_bulk_buy) as? Result

                val index = bulkBuyAdapter.d()?.indexOf(productJson2)
                val selProduct  = bulkBuyAdapter.d()?.firstOrNull { it.id == productJson2?.id }
                selProduct?.isSelected = false
                if (index!=null){
                    bulkBuyAdapter.notifyItemChanged(index)
                }
                var productJson = productJson2?.product_json
                var productPriceNumber = productJson2?.product_price?.toDouble()
                if(totalPrice!=null && productPriceNumber!=null){
                    if (totalPrice!!>0.0){
                        totalPrice = totalPrice!!.minus(productPriceNumber)
                        if (totalPrice!!>=0.0) {
                            activityCollectionNewV3Binding.C.text = "Add Selected to Cart(" + totalPrice + ")"
                        }
                    }
                }
                var id = productJson?.id?.toLong()
                var variantId = productJson?.variants?.get(0)?.id

                val product = SingleBulkBuyProduct(id, variantId, null, null)
                bulkBuyProducts2?.remove(product)

            }



        }

    }
    private var isPageLoading: Boolean = false
    private var price: Int? = null
    private var discountedPrice: Int? = null
    private var selectedFilterKey: String? = null
    private var selectedFilterLabel: String? = null
    private val selectedFilterValues: ArrayList<String> = ArrayList()
    private val variantPosition: n<Int?> = n()
    private var productCount: n<Int?> = n()
    private var analyticsKey: String? = null
    /**
     * The bulk-buy selection sent by the add-selected button. The response observer fills it page
     * by page, select-all replaces it, checkbox taps change it, and reloads, sorts, filters and
     * results clear it.
     */
    private var bulkBuyProducts2: ArrayList<SingleBulkBuyProduct> = ArrayList()

    /**
     * Routes by view id. The adapters put each card's Result, image and prices into view tags, and
     * each branch reads only the tags it needs, so a new card control must set the same tags.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.button_add_bulk_buy -> {
                // The bulk add starts only when something is selected.
                if (!bulkBuyProducts2.isNullOrEmpty()) {
                    CollectionLoadHandler(this).start()
                }
            }

            R.id.button_select_all -> {
                // Select-all replaces the selection with every loaded item (its first variant,
                // collectionId and a trailing 0) and flags each item selected; map is used here
                // only for that side effect.
                val collectionAdapter = activityCollectionNewV3Binding.l0.adapter as d0
                bulkBuyProducts2?.clear()
                val results = collectionAdapter.d()
                if (results != null) {
                    bulkBuyProducts2!!.addAll(results.map { result ->
                        val productId = result.product_json?.id?.toLong()
                        val variantId = result.product_json?.variants?.get(0)?.id
                        SingleBulkBuyProduct(productId, variantId, null, null, collectionId, 0)
                    })
                }
                val resultsToSelect = collectionAdapter.d()
                if (resultsToSelect != null) {
                    resultsToSelect.map { it.isSelected = true }
                }
                collectionAdapter.notifyDataSetChanged()
            }

            // The shared R.id.button acts on its current text, compared against string resources,
            // so renaming a label resource changes which branch runs.
            R.id.button -> {
                val textView = v as AppCompatTextView
                val buttonText = textView.text.toString()
                if (buttonText == textView.resources.getString(R.string.title_add_to_cart_collection)) {
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    // The price, discount and discounted-price tags are kept in fields; the add
                    // itself uses only the Result and the item image.
                    price = textView.getTag(R.string.tag_cv_price) as Int?
                    discount = textView.getTag(R.string.tag_cv_discount) as Int?
                    discountedPrice = textView.getTag(R.string.tag_cv_discounted_price) as Int?
                    val itemImage = textView.getTag(R.string.tag_collection_item_image) as? AppCompatImageView
                    val productJson = result?.product_json
                    val productId = productJson?.id?.toLong()
                    val variantId = productJson?.variants?.get(0)?.id
                    // The product's first variant is added with collectionId and a trailing 0;
                    // without an item image nothing is sent.
                    val product = SingleProduct(productId, variantId, null, null, collectionId, 0)
                    if (itemImage != null) {
                        addProductToCart(product, productJson, result, false, itemImage)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_select_shade_collection)) {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return
                    }
                    // lastClickTime moves only on accepted taps. With taps at 5000, 5600 and 6100
                    // ms, the second is dropped and the third passes, because 6100 minus 5000 is
                    // at least 1000.
                    lastClickTime = SystemClock.elapsedRealtime()
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    val productJson = result?.product_json
                    h.y(
                        this, "select_shade", "product_collection_screen",
                        "collection_card_button_tapped"
                    )
                    // In the free-order flow the product page opens instead of a picker, with the
                    // same bundle that click builds; the value and choose-products branches below
                    // do the same.
                    if (AppStore.accessor.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.collection_Name, activityCollectionNewV3Binding.H.text as String)
                        bundle.putString("id", productJson?.id.toString())
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                        com.microsoft.clarity.s4.a.f0(
                            this, productJson?.handle,
                            Constants.RequestCode.collectionActivity, bundle
                        )
                    } else {
                        openVariantSelection(textView)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_select_value_collection)) {
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    val productJson = result?.product_json
                    h.y(
                        this, "select_value", "product_collection_screen",
                        "collection_card_button_tapped"
                    )
                    if (AppStore.accessor.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.collection_Name, activityCollectionNewV3Binding.H.text as String)
                        bundle.putString("id", productJson?.id.toString())
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                        com.microsoft.clarity.s4.a.f0(
                            this, productJson?.handle,
                            Constants.RequestCode.collectionActivity, bundle
                        )
                    } else {
                        openVariantSelection(textView)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_choose_product_collection)) {
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    val productJson = result?.product_json
                    h.y(
                        this, "choose_products", "product_collection_screen",
                        "collection_card_button_tapped"
                    )
                    if (AppStore.accessor.isFreeOrderFlow() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.collection_Name, activityCollectionNewV3Binding.H.text as String)
                        bundle.putString("id", productJson?.id.toString())
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                        com.microsoft.clarity.s4.a.f0(
                            this, productJson?.handle,
                            Constants.RequestCode.collectionActivity, bundle
                        )
                    } else {
                        openVariantSelection(textView)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_shop_now_collection)) {
                    click(textView)
                } else if (buttonText == textView.resources.getString(R.string.title_notify_me)) {
                    // With a stored user, NotifyMeHandler gets the title, handle, id and the
                    // user's email. Otherwise a dialog opens whose positive button opens login
                    // through s4.a.N.
                    val userObject = SugarPreferencesUser.getUserObject(this)
                    if (userObject != null) {
                        val result = textView.getTag(R.string.tag_collection) as? Result
                        val productJson = result?.product_json
                        val title = productJson?.title
                        val handle = productJson?.handle
                        val productId = productJson?.id?.toLong()
                        val email = userObject.email
                        val notifyProduct = NotifyProduct(title, handle, productId, email, null)
                        NotifyMeHandler(this, notifyProduct, productJson, v).start()
                    } else {
                        val message = resources.getString(R.string.title_login_for_notify_me)
                        SugarDialogFragment.show(this, message)
                        SugarDialogFragment.setPositiveClickListener(object : SugarDialogFragment.DialogClickListener {
                            override fun onButtonClick(view: View) {
                                val bundle = Bundle()
                                bundle.putString(Constants.source_Screen_Name, "collection screen")
                                com.microsoft.clarity.s4.a.N(this@CollectionActivityV2, null, bundle)
                                SugarDialogFragment.dismissDialog()
                            }
                        })
                        SugarDialogFragment.setNegativeClickListener(DialogDismissListener())
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_view_item_collection)) {
                    click(v)
                }
            }

            // The pre-order button passes true as the flag, which AddToCartObserver treats as
            // master when the first variant has a dispatch label. Its SingleProduct has no
            // trailing 0.
            R.id.button_add_to_cart_preOrder -> {
                val textView = v as AppCompatTextView
                val result = textView.getTag(R.string.tag_collection_preOrder) as? Result
                val itemImage = textView.getTag(R.string.tag_collection_preOrder_item_image) as? AppCompatImageView
                val productJson = result?.product_json
                val productId = productJson?.id?.toLong()
                val variantId = productJson?.variants?.get(0)?.id
                val product = SingleProduct(productId, variantId, null, null, collectionId)
                if (itemImage != null) {
                    addProductToCart(product, productJson, result, true, itemImage)
                }
            }

            R.id.button_sort -> {
                showSortDialogBox()
            }

            // The filter screen gets the current title, filter list, applied flag and selected
            // filters, and returns to onActivityResult under filterRequestCode; tv_view_more sends
            // the same bundle.
            R.id.button_filter -> {
                val bundle = Bundle()
                val bundleKeys = Constants.Bundle
                bundle.putString(bundleKeys.collectionResponse, collectionResponse?.resbody?.collection?.title)
                bundle.putParcelableArrayList(bundleKeys.textFacets, collectionResponse?.resbody?.filter_list)
                collectionResponse?.resbody?.is_filter_applied?.let {
                    bundle.putBoolean(bundleKeys.isCollectionFilterApplied, it)
                }
                bundle.putParcelableArrayList(
                    bundleKeys.selectedTextFacets,
                    collectionResponse?.resbody?.selected_filter_list
                )
                com.microsoft.clarity.s4.a.A(this, bundle, Constants.RequestCode.filterRequestCode)
            }

            R.id.root_main -> {
                println("CollectionActivityV2 Root_Main Clicked")
                click(v)
            }

            R.id.root_static_page -> {
                val staticPage = v.getTag(R.string.tag_adapter_static_page) as String?
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                com.microsoft.clarity.s4.a.x(this, staticPage, bundle)
            }

            R.id.root_banner -> {
                // The position and handle are sent as text, so missing tags appear as "null".
                val banner = v.getTag(R.string.tag_banner) as Banner?
                val position = v.getTag(R.string.tag_position) as Int?
                com.microsoft.clarity.analytics.TrafficTracker.trackBannerClicked(this, position.toString(), banner?.handle.toString())
                Bundle().putString(Constants.source_Screen_Name, "collection screen")
            }

            // The bag icon runs i.s0 before opening s4.a.v.
            R.id.content_add_to_cart -> {
                i.s0(this, "collection")
                com.microsoft.clarity.s4.a.v(this)
            }

            R.id.image_view_wish_list -> {
                println("Login ImageView Wishlist")
                // b.m answers through one of two callbacks: k shows a sheet asking the user to log
                // in, whose done button opens login with the collectionActivity request code; w
                // toggles the card's product in the wishlist.
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun k(message: String) {
                        println("Login ImageView Wishlist in Login")
                        val bsDialog = BottomSheetDialog(
                            this@CollectionActivityV2,
                            R.style.ThemeOverlay_Demo_BottomSheetDialog
                        )
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val cancelButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val doneButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val messageView = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val imageView = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        messageView?.text = this@CollectionActivityV2.resources
                            .getString(R.string.title_login_for_addtowishlist)
                        cancelButton?.setOnClickListener { bsDialog.dismiss() }
                        doneButton?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "collection screen")
                            com.microsoft.clarity.s4.a.N(
                                this@CollectionActivityV2,
                                Constants.RequestCode.collectionActivity,
                                bundle
                            )
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    override fun w(message: String) {
                        println("Login ImageView Wishlist in Login")
                        // The card's prices are stored before the toggle, and the wishlist entry
                        // is looked up in AppStore.ItemStore by the product id and the first
                        // variant's id.
                        val product = v.getTag(R.string.tag_wish_list) as com.app.sugarcosmetics.entity.home.Product?
                        updatePrice(v.getTag(R.string.tag_cv_price) as Int?)
                        updateDiscount(v.getTag(R.string.tag_cv_discount) as Int?)
                        updateDiscountedPrice(v.getTag(R.string.tag_cv_discounted_price) as Int?)
                        val variant = product?.variants?.get(0)
                        val result = v.getTag(R.string.tag_collection) as Result?
                        val productId = product?.id?.toLong()
                        val variantId = variant?.id
                        val wishList = WishList(productId, variantId)
                        val wishlistItem = AppStore.ItemStore.getItems()?.firstOrNull { item ->
                            item.product_id == product?.id.toString() && item.variant_id == variant?.id.toString()
                        }
                        // Already wishlisted only when both ids are present
                        val isInWishList = !wishlistItem?.product_id.isNullOrEmpty() &&
                                !wishlistItem?.variant_id.isNullOrEmpty()
                        if (isInWishList) {
                            removeFromWishList(wishList, v)
                        } else {
                            addToWishList(wishList, v)
                        }
                    }
                })
            }

            R.id.snackbar_action -> {
                com.microsoft.clarity.s4.a.v(this)
            }

            R.id.btn_vto_try_on -> {
                val result = v.getTag(R.string.tag_collection) as? Result
                openVirtualTryOn(result?.product_json)
            }

            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                com.microsoft.clarity.s4.a.o0(this, bundle)
            }

            R.id.navigation_wishList -> {
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun k(message: String) {
                        val bsDialog = BottomSheetDialog(
                            this@CollectionActivityV2,
                            R.style.ThemeOverlay_Demo_BottomSheetDialog
                        )
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val cancelButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val doneButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val messageView = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val imageView = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        messageView?.text = this@CollectionActivityV2.resources
                            .getString(R.string.title_login_for_wishlist)
                        cancelButton?.setOnClickListener { bsDialog.dismiss() }
                        doneButton?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "collection screen")
                            com.microsoft.clarity.s4.a.N(
                                this@CollectionActivityV2,
                                Constants.RequestCode.collectionActivity,
                                bundle
                            )
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    override fun w(message: String) {
                        com.microsoft.clarity.s4.a.z0(
                            this@CollectionActivityV2,
                            Constants.RequestCode.collectionActivity
                        )
                    }
                })
            }

            // A chip stores its position in bannerState and the last segment of its URL in
            // lastSubCategory; a URL ending in /lips gives "lips", and a chip with no URL gives
            // the string "null". A chip whose text is not "All" loads its own handle. "All" loads
            // analyticsKey or, without it, the launching URI's handle, and scrolls back to the
            // top.
            R.id.layout_subcategory -> {
                val data = v.getTag(R.string.tag_collection_subcategory) as? CategoryData
                val position = v.getTag(R.string.tag_collection_subcategory_position) as? Int
                bannerState.setValue(position)
                val subCategorySegment: String? = Uri.parse(data?.url).lastPathSegment
                lastSubCategory = subCategorySegment.toString()
                val text = data?.text?.trim()

                if (!text.equals("All")) {
                    loadSubCategory(lastSubCategory)
                    println("SubCat3: $lastSubCategory")
                    trackSubCategory(lastSubCategory)
                } else {
                    val key = analyticsKey
                    if (key != null) {
                        loadSubCategory(key)
                        println("SubCat4: $analyticsKey")
                        trackSubCategory(analyticsKey)
                    } else {
                        val lastPathSegment = intent?.data?.lastPathSegment
                        loadSubCategory(lastPathSegment)
                        println("SubCat5: $lastPathSegment")
                        trackSubCategory(lastPathSegment)
                    }
                    activityCollectionNewV3Binding.l0.scrollToPosition(0)
                }
            }

            R.id.button_apply_filter -> {
                // The key and label are stored as text, so missing tags become "null". The values
                // from AppStore.getSelectedFilters() are appended to selectedFilterValues, and
                // that list is stored under the key. The input restarts at skip 0, and the grid
                // returns to the top before fetchCollection.
                val filterKey = v.getTag(R.string.tag_collection_selected_scrolling_filter_key) as? String
                val filterLabel = v.getTag(R.string.tag_collection_selected_scrolling_filter_label) as? String
                selectedFilterKey = filterKey.toString()
                selectedFilterLabel = filterLabel.toString()
                val selectedFilters = AppStore.getSelectedFilters()
                if (selectedFilters != null) {
                    selectedFilterValues.addAll(selectedFilters)
                }
                filterHashMap.put(selectedFilterKey!!, selectedFilterValues)
                collectionInput?.filter = filterHashMap
                collectionInput?.skip = 0
                totalPrice = 0.0
                bulkBuyProducts2.clear()
                activityCollectionNewV3Binding.l0.scrollToPosition(0)
                getViewModel().fetchCollection(collectionInput)
            }

            R.id.layout_sort_main -> {
                println("Sorting Called")

                // The tapped row carries its Sorting. A selected copy is remembered for later
                // reloads and applied, then the grid is fetched again from the first page, and the
                // sort sheet stored in bottomSheetDialog closes.
                val tag = v.getTag(R.string.tag_clicked_sort) as? Sorting
                val sortPosition = v.getTag(R.string.tag_clicked_sort_position) as? Int

                val sorting = Sorting(true, tag?.sorting_key, tag?.sorting_label)
                selectedSorting = sorting
                applySorting(sorting)

                collectionInput?.skip = 0
                totalPrice = 0.0
                bulkBuyProducts2.clear()
                activityCollectionNewV3Binding.l0.scrollToPosition(0)
                getViewModel().fetchCollection(collectionInput)
                activityCollectionNewV3Binding.l0.scrollToPosition(0)
                bottomSheetDialog?.dismiss()
            }

            R.id.tv_view_more -> {
                val bundle = Bundle()
                val bundleKeys = Constants.Bundle
                bundle.putString(bundleKeys.collectionResponse, collectionResponse?.resbody?.collection?.title)
                bundle.putParcelableArrayList(bundleKeys.textFacets, collectionResponse?.resbody?.filter_list)
                collectionResponse?.resbody?.is_filter_applied?.let {
                    bundle.putBoolean(bundleKeys.isCollectionFilterApplied, it)
                }
                bundle.putParcelableArrayList(
                    bundleKeys.selectedTextFacets,
                    collectionResponse?.resbody?.selected_filter_list
                )
                com.microsoft.clarity.s4.a.A(this, bundle, Constants.RequestCode.filterRequestCode)
            }

            // Builds a Product from the card's data and stores it in AppStore before the
            // product-screen request. The map's customerId becomes "null" when b.c() is null. The
            // response then goes through ProductScreenObserver's permission check.
            R.id.collection_btn_vto -> {
                val result = v.getTag(R.string.tag_collection) as? Result
                val productId = result?.product_json?.id?.toLong()
                val variants = result?.product_json?.variants
                val sugarType = result?.product_json?.sugar_type
                val title = result?.product_json?.title
                val handle = result?.product_json?.handle
                val tags = result?.product_json?.tags
                val product = Product(
                    id = productId,
                    title = title,
                    handle = handle,
                    tags = tags,
                    variants = variants,
                    sugar_type = sugarType
                )
                val isLoggedIn = com.microsoft.clarity.j5.b.c() != null
                i.o2(
                    "Collection Screen",
                    isLoggedIn,
                    product.title,
                    product.variants?.get(0)?.title,
                    product.id.toString(),
                    product.sugar_type.toString(),
                    product.title,
                    product.images
                )
                val map = HashMap<String, String>()
                map["handle"] = product.handle.toString()
                map["id"] = product.id.toString()
                map["customerId"] = com.microsoft.clarity.j5.b.c().toString()
                AppStore.accessor.setSelectedProduct(product)
                CollectionProductHandler(this, map, result).start()
            }
        }
    }
    /**
     * The CV response holder. onStart fills it from AppStore.MasterConfig when the stored body can
     * be reused, and the add-to-cart and page-load analytics read its member state.
     */
    private val cvResponseLiveData: n<VellvetteMasterResBody>? = n()



    /**
     * Setup order matters: setContentView sets the binding before anything reads it, the grid and
     * slider exist before the first response, and the loot-banner observer is attached before
     * LootBannerHandler starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_new_v3)

        this.totalPrice = 0.0
        bulkBuyProducts2.clear()


        /* Listen how much user stayed on the page */
        com.microsoft.clarity.q5.f.c.a(this).c(this).b()
        SugarInteractionTimerObserver("Collection page view", this).also {
            lifecycle.addObserver(it)
        }

        setSupportActionBar(binding.w0)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        bindClickListeners()
        setupProductGrid()
        setupBannerSlider()

        val path = intent?.data?.lastPathSegment

        // searchQuery starts as the source screen name from the extras and later holds chip
        // handles.
        searchQuery = intent.extras?.getString(Constants.source_Screen_Name)

        observeLootBanner()
        LootBannerHandler(this).start()

        val appState = AppStore

        if(appState.trialActive == true) {
            com.microsoft.clarity.q5.i.a1(
                searchQuery,
                path,
                intent.data.toString(),
                com.microsoft.clarity.j5.b.c(),
                Constants.featureName
            )
        }

        // Report the collection load once two seconds have passed
        object : CountDownTimer(2000, 2000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            /**
             * With the interval equal to the length, onTick does nothing and onFinish runs once,
             * two seconds after creation.
             */
            override fun onFinish() {
                com.microsoft.clarity.q5.i.H2(
                    this@CollectionActivityV2,
                    getSubCategory(),
                    intent?.data?.lastPathSegment,
                    intent.data.toString(),
                    getProductsLiveData()?.value?.cv?.memberState
                )

            }
        }.start()


        com.microsoft.clarity.q5.h.Y0(
            this,
            searchQuery,
            path,
            intent.data.toString()
        )

        sendCartQuantity(CartQuantity())

        println("SubCat1: "+path)
        loadProductPage(path)

        // The first load is chosen here. When ItemStore.isEnabled() is true, or nobody is logged
        // in (b.c() is null), the collection loads directly by handle; otherwise
        // WishlistIdsHandler runs first with the handle.
        if (AppStore.ItemStore.isEnabled()) {
            loadCollectionByName(path)
        } else if (com.microsoft.clarity.j5.b.c() != null) {
            loadSavedCollection(path)
        } else {
            loadCollectionByName(path)
        }

        binding.X.setOnClickListener(this)
        binding.Y.setOnClickListener(this)
        binding.J.setOnClickListener(this)

        // Add item decoration
        binding.m0.addItemDecoration(s0())


        // Check if trial is active then cart would be called. otherwise no cart is required
        if (appState.trialActive == true) {
            refreshCart()
        }
    }

    /**
     * Each start re-attaches the clock observers (observeCart removes them first) and, when no
     * trial is active, refreshes the bag count; onCreate covers the trial case. It then either
     * reuses the stored CV body or loads it again.
     */
    override fun onStart() {
        super.onStart()

        WebEngage.get().analytics().screenNavigated("Collection Screen")

        observeCart()

        com.microsoft.clarity.w1.k.a(this).launch(Dispatchers.Main) {
            if(AppStore.trialActive != true) {
                loadCartIfNeeded(this@CollectionActivityV2)
            }
        }

        val appState = AppStore
        val cvState = AppStore.MasterConfig

        appState.ignore("CV Response: ${cvState.masterResBody} & ${cvState.isEnabled}")

        // Reuse the stored CV response unless it is missing or flagged, otherwise load again
        if (cvState.masterResBody != null && ! cvState.isEnabled) {
            // A stored body with isEnabled false is published to cvResponseLiveData; a null body,
            // or isEnabled true, starts VellvetteHandler instead.
            cvResponseLiveData?.value = cvState.masterResBody
        } else {
            loadCollection()
        }
    }

    /**
     * All three gesture callbacks open the product through click, which needs a Result in
     * tag_collection.
     */
    override fun onDoubleTap(view: View) {
        click(view)
    }

    override fun onFailure(){

    }

    override fun onLongPress(view: View) {
        click(view)
    }

    /**
     * Cancels the loot timer held in countDownTimer when the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        stopObserving()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Coming back from another activity refreshes the bag count.
     */
    override fun onRestart() {
        super.onRestart()
        sendCartQuantity(CartQuantity())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                com.microsoft.clarity.s4.a.o0(this, bundle)
                return true
            }
            R.id.navigation_wishList -> {
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun k(message: String) {
                        val bsDialog = BottomSheetDialog(this@CollectionActivityV2, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val btnCancel = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val btnDone = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val tvMsg = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val ivImage = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        tvMsg?.text = resources.getString(R.string.title_login_for_wishlist)
                        btnCancel?.setOnClickListener { bsDialog.dismiss() }
                        btnDone?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "collection screen")
                            com.microsoft.clarity.s4.a.N(
                                this@CollectionActivityV2
                                , Constants.RequestCode.collectionActivity
                                , bundle)
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    override fun w(token: String) {
                        com.microsoft.clarity.s4.a
                            .z0(this@CollectionActivityV2, Constants.RequestCode.collectionActivity)
                    }
                })
                return true
            }
            // Home with a remembered chip reloads both that collection and its product page, while
            // back reloads only the product page; with no chip, home finishes the activity.
            android.R.id.home -> {
                if(lastSubCategory!=null) {
                    loadCollectionByName(lastSubCategory)
                    println("SubCat2: "+lastSubCategory)
                    loadProductPage(lastSubCategory)
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTap(view: View) {
        click(view)
    }
    private var adapter: r0? = null
    private var flag = false
    private var text: String? = null
    private var firstValue: Int? = null
    private var secondValue: Int? = null
    private var thirdValue: Int? = null
    private var timeValue: Long = 0L
    private val coroutineScope = MainScope()
    private var lootBannerLiveData: n<LootBannerResponse>? = n()
    private var extraState: n<*>? = null
    private var name: String? = null

    /** Observe smart banner response for collections page */
    fun observeLootBanner() {
        // Each response clears G and, for content types "5" and "6", rebuilds it and hides the
        // banner slider. Both timers start from last_time minus current_time: 5000 and 2000 give
        // 3000 ms, and either value being null makes the !! throw. Type 5 makes the whole G
        // container clickable, type 6 only its card b_4. "7" and other types leave G empty, and a
        // response without banner_details changes nothing.
        lootBannerLiveData?.observe(this) { response ->
            println("Product Print Print Print")
            response?.resbody?.banner_details?.let { bannerObj ->
                binding.G.removeAllViewsInLayout()
                when (bannerObj.content_type) {
                    "5" -> {
                        binding.G.visibility = View.VISIBLE
                        binding.z0.visibility = View.GONE
                        val lootLayoutType5 = q5.T(LayoutInflater.from(this), binding.G, false)
                        binding.G.addView(lootLayoutType5.B)
                        // Set click listener for the lootLayout
                        binding.G.setOnClickListener { launchLootType5(bannerObj) }
                        lootLayoutType5.B.radius = 0f

                        lootLayoutType5.E.B.setTextColor(Color.parseColor(bannerObj.timerColor))
                        lootLayoutType5.E.D.setTextColor(Color.parseColor(bannerObj.timerColor))
                        lootLayoutType5.E.F.setTextColor(Color.parseColor(bannerObj.timerColor))
                        lootLayoutType5.E.H.setTextColor(Color.parseColor(bannerObj.timerColor))
                        Glide.with(this).load(bannerObj.collection_banner_img).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).into(lootLayoutType5.C)
                        startTimer(lootLayoutType5.E, bannerObj.last_time!! - bannerObj.current_time!!,bannerObj)
                        val secondaryAnalyticData = com.microsoft.clarity.j5.b.a.e(this)
                        val primaryAnalyticsData = com.microsoft.clarity.j5.b.a.c()
                        com.microsoft.clarity.q5.i.a_6.g1(
                            getSubCategory(),
                            "Collection Page",
                            null,
                            true,
                            true,
                            primaryAnalyticsData,
                            Constants.featureName,
                            null,
                            secondaryAnalyticData,
                            2
                        )
                    }

                    "6" -> {
                        binding.G.visibility = View.VISIBLE
                        binding.z0.visibility = View.GONE
                        val bannerBinding = u5.d(LayoutInflater.from(this), binding.G, false)
                        binding.G.addView(bannerBinding.d)

                        bannerBinding.b_4.radius = 0f
                        Glide.with(this).load(bannerObj.collection_banner_img).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).into(bannerBinding.c)

                        bannerBinding.e.B.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerBinding.e.D.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerBinding.e.F.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerBinding.e.H.setTextColor(Color.parseColor(bannerObj.timerColor))

                        startTimer(bannerBinding.e, bannerObj.last_time!! - bannerObj.current_time!!,bannerObj)

                        bannerBinding.b_4.setOnClickListener { launchLootType6(bannerObj) }
                        val secondaryAnalyticData = com.microsoft.clarity.j5.b.a.e(this)
                        val primaryAnalyticsData = com.microsoft.clarity.j5.b.a.c()
                        com.microsoft.clarity.q5.i.a_6.g1(
                            getSubCategory(),
                            "Product Page",
                            null,
                            true,
                            true,
                            primaryAnalyticsData,
                            Constants.featureName,
                            null,
                            secondaryAnalyticData,
                            3
                        )
                    }

                    "7" -> {
                    }
                }

            }

        }
    }

    /** Handle lootType5 logic */
    private fun launchLootType5(bannerObj: LootBanner) {
        // Opens MinuteLootActivity with content type "5", the banner URL and the shutter, then
        // reports h1 with the number 2.
        val intent = Intent(this, MinuteLootActivity::class.java)
        intent.putExtra(Constants.Intent.lootContentType, "5")
        intent.putExtra(Constants.Intent.lootUrl, bannerObj.url)
        intent.putExtra(Constants.Intent.lootShutter, bannerObj.shutter)
        startActivity(intent)

        com.microsoft.clarity.q5.i.a_6.h1(
            getSubCategory(),
            "Collection Page",
            null,
            2,
            true,
            com.microsoft.clarity.j5.b.a.c(),
            Constants.featureName,
        )
    }

    /** Handle lootType6 logic */
    private fun launchLootType6(bannerObj: LootBanner) {
        // The type-6 counterpart: content type "6" and the number 3 in the h1 report.
        val intent = Intent(this, MinuteLootActivity::class.java)
        intent.putExtra(Constants.Intent.lootContentType, "6")
        intent.putExtra(Constants.Intent.lootUrl, bannerObj.url)
        intent.putExtra(Constants.Intent.lootShutter, bannerObj.shutter)
        startActivity(intent)

        com.microsoft.clarity.q5.i.a_6.h1(
            getSubCategory(),
            "Collection Page",
            null,
            3,
            true,
            com.microsoft.clarity.j5.b.a.c(),
            Constants.featureName,
        )
    }
    /**
     * The chips scroll horizontally. r0 receives this activity twice and bannerState, the same
     * object that chip taps set.
     */
    fun setupBannerList(resbody: ArrayList<CategoryData>?) {

        binding.m0.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter = r0(this, resbody, this, bannerState)
        binding.m0.adapter = adapter

    }

    /**
     * Moves C by the stored rating and discount values when both exist, shows it, and renders the
     * seconds left. For 10500 ms it gets 10 seconds, starts the shake, and shows 10, a newline and
     * Sec, with Sec (index 3 to 6) at 0.6 size. Progress is set to 10, and millisUntilFinished is
     * stored as the cache duration on every tick.
     */
    fun updateCountdown(v: cg, millisUntilFinished: Long) {
        val constants = AppStore.accessor
        if(constants.getRatingValue() != null && constants.getDiscountValue()!= null){

            v.C.translationX = constants.getRatingValue()!!
            v.C.translationY = constants.getDiscountValue()!!

        }
        // Set visibility
        v.C.visibility = View.VISIBLE

        // A new MediaPlayer is created on every tick and released at once, without being started.
        // create returns null if the resource cannot be prepared, and setVolume would then throw.
        val wooshMediaPlayer = MediaPlayer.create(this, R.raw.loot_tick)
        wooshMediaPlayer.setVolume(0.2f, 0.2f) // Reduce volume
        wooshMediaPlayer.release()

        // Convert milliseconds to seconds
        val secondsLeft = (millisUntilFinished / 1000).toInt()
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        // Shaky animation when ten seconds are left
        if(secondsLeft == 10){
            v.D.startAnimation(shakeAnimation)

        }
        constants.setCacheDurationMs(millisUntilFinished)
        val progress = secondsLeft

        println("progress: $progress")

        val timerText = "$secondsLeft\nSec"

        val spannableString = SpannableString(timerText).apply {
            // Get the index of "Sec" dynamically
            val startIndex = timerText.indexOf("Sec")
            setSpan(
                RelativeSizeSpan(0.6f),
                startIndex,
                startIndex + 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Set the styled text to TextView
        v.B.text = spannableString

        // Progress Bar update
        v.E.progress = progress
    }

    /**
     * The layout must contain img_cart, because a missing view fails the ImageView cast. true
     * starts cart_icon_anim and false clears it.
     */
    fun toggleCartAnimation(shouldShake: Boolean) {
        val cartIcon = findViewById<View>(R.id.img_cart) as ImageView
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.cart_icon_anim)
        if (shouldShake) {
            cartIcon.startAnimation(shakeAnimation)  // Start shaking animation
        } else {
            cartIcon.clearAnimation()  // Stop the animation
        }
    }
    /**
     * Opens the system details page for this package, where the camera permission can be granted.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", this@CollectionActivityV2.packageName, null)
            data = uri
        }
        startActivity(intent)
    }

    // ==== the names this screen's helpers, observers and slices call its members by

    private var binding: w
        get() = activityCollectionNewV3Binding
        set(value) {
            // Writing binding stores into activityCollectionNewV3Binding, so both names always
            // refer to the same object.
            activityCollectionNewV3Binding = value
        }

    /** The sub-category chips' store of wishlisted ids, as the wishlist-ids observer fills it. */
    private val wishlistLiveData = n<ArrayList<CustomerWishlistIdsResponse.WishlistItem>?>()

    fun getViewModel(): w0 = collectionViewModel

    fun getAdapter(): d0? = adapter2

    /**
     * cartViewModel and peekCartViewModel both return bagViewModel, so add-to-cart and
     * product-screen requests share one instance; peekWishlistViewModel and getWishlistViewModel
     * both return filterViewModel.
     */
    fun peekCartViewModel(): com.microsoft.clarity.j7.c = bagViewModel

    fun peekWishlistViewModel(): r = filterViewModel

    val homeViewModel: com.microsoft.clarity.g6.i get() = filterViewModelLazy

    val vellvetteViewModel: com.microsoft.clarity.f5.j get() = adapterDelegate

    val freeEventViewModel: com.microsoft.clarity.r5.a get() = vtoShadesViewModel

    /** The view model of notify-me and the bulk add of a bulk-buy collection. */
    fun filterHashMap(): com.microsoft.clarity.f5.j = adapterDelegate

    /** The collection the page shows (its id is what the bag gets with each product added). */
    fun getFreeProductId(): Long? = collectionId

    /**
     * Set from each collection response that carries a collection_id.
     */
    fun setFreeProductId(id: Long?) {
        collectionId = id
    }

    /**
     * These return the current values of variantPosition and productCount, which are null until
     * set.
     */
    fun getPendingIndex(): Int? = variantPosition.value

    fun getProductCount(): Int? = productCount.value

    /** A card adds the product's first variant. */
    fun getVariantIndex(): Int = 0

    /**
     * A null variant counts as out of stock.
     */
    fun stockStatusOf(variant: Variants?): String = if (variant != null) getStockStatus(variant) else "oos"

    /**
     * Stock must be strictly above maxQuantity: with the default 1, an inventory of 2 is in stock,
     * while 1 or a missing inventory (read as 0) is not.
     */
    private fun hasStock(variant: Variants): Boolean = (variant.inventory_quantity?.toLong() ?: 0L) > maxQuantity

    fun parsePrice(compareAtPrice: String?): Double? = parseCompareAtPrice(compareAtPrice)

    fun isDispatchedDate(dispatchDate: String): Boolean = isDispatched(dispatchDate)

    fun unwishlistResult(result: Result?) = markWishlistRemoved(result)

    fun onProductAddedToCart(response: ProductAddToCartResponse?, product: com.app.sugarcosmetics.entity.home.Product?) =
        showAddToCartBottomSheet(response, product)

    /** A card's add to the bag: the bag icon takes the added product with its animation. */
    fun updateImageView(imageView: AppCompatImageView) {
        toggleCartAnimation(true)
    }

    /** The membership (CV) came in the bag with the product: its prices change, so the page loads them again. */
    fun onCvAdded() {
        loadCollection()
    }

    fun updateBagCount(bagQuantity: Double?) = updateBagBadge(bagQuantity)

    fun setBagQuantity(bagQuantity: Double?) = updateBagBadge(bagQuantity)

    /**
     * LootCountdownTimer uses both aliases, and observeLootBanner also calls startTimer.
     */
    fun updateTimerViews(view: mg, millisLeft: Long, lootBanner: LootBanner) = setLootTimerText(view, millisLeft, lootBanner)

    fun startTimer(view: mg, millisLeft: Long?, lootBanner: LootBanner) = startLootTimer(view, millisLeft, lootBanner)

    private fun updateMinuteClock(view: cg, millisUntilFinished: Long) = updateCountdown(view, millisUntilFinished)

    private fun stopMinuteClock() = toggleCartAnimation(false)

    private fun setSelectedProduct(product: Product?) {
        this.product = product
    }

    private fun setSelectedTag(tag: String?) {
        selectedTag = tag
    }

    private fun getSelectedTag(): String? = selectedTag

    /**
     * Only reads the current grant for CAMERA; it does not ask for it.
     */
    private fun hasCameraPermission(): Boolean =
        com.microsoft.clarity.h0.a.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Asks for the camera before the try-on: Allow starts the system request, Not now closes. */
    private fun showCameraPermissionDialog() {
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_requestpermission)
        bsDialog.findViewById<TextView>(R.id.bs_permission_title)?.text = getString(R.string.title_camera_access_collections)
        bsDialog.findViewById<TextView>(R.id.bs_permission_msg)?.text = getString(R.string.title_camera_try_on_collections)
        bsDialog.findViewById<Button>(R.id.bs_permission_cancel)?.setOnClickListener { onCloseClicked(bsDialog) }
        bsDialog.findViewById<Button>(R.id.bs_permission_done)?.setOnClickListener { onAllowPermissionClicked(bsDialog) }
        bsDialog.show()
    }

    /**
     * Both ignore the view, and openAppSettings with an activity argument ignores that argument
     * too and uses this.
     */
    private fun dismissDialog(bsDialog: BottomSheetDialog, view: View?) = onCancelClicked(bsDialog)

    private fun openAppSettings(activity: CollectionActivityV2, bsDialog: BottomSheetDialog, view: View?) {
        openAppSettings()
        bsDialog.dismiss()
    }

    /** Loads the collection of a handle (a null handle loads nothing). */
    fun loadCollectionByName(handle: String?) {
        // The handle is used as the collection id of the new CollectionInput.
        if (handle != null) loadCollection(handle)
    }

    /** For a logged-in customer the wishlist ids come first, so the grid marks the wished products. */
    private fun loadSavedCollection(handle: String?) {
        // A null handle starts nothing, so no collection loads.
        if (handle != null) WishlistIdsHandler(this, handle).start()
    }

    private fun reloadCollection() = loadCollectionByName(intent?.data?.lastPathSegment)

    fun triggerProductPage(handle: String?) = loadProductPage(handle)

    /**
     * searchQuery takes the handle first, so analytics that read getSubCategory afterwards report
     * it.
     */
    private fun loadSubCategory(handle: String?) {
        setSubCategory(handle)
        loadCollectionByName(handle)
    }

    private fun trackSubCategory(handle: String?) = loadProductPage(handle)

    /** The picker of the card's product, by its kind: shades, kit items or gift-card value. */
    private fun openVariantSelection(view: View) {
        // sugar_type is compared with the same d values that resolveProductTypeId returns: d.d()
        // starts ShadesProductRequest, d.c() starts ShadesPanelRequest, d.a() starts
        // GiftCardProductRequest, and any other type opens the product page through click.
        val result = view.getTag(R.string.tag_collection) as? Result
        when (result?.product_json?.sugar_type) {
            d.d() -> trackProductWishlist(result)
            d.c() -> trackProductClick(result)
            d.a() -> trackProductPurchase(result)
            else -> click(view)
        }
    }

    /** Opens the try-on of a product (its page data is fetched first). */
    private fun openVirtualTryOn(product: com.app.sugarcosmetics.entity.home.Product?) {
        // Unlike the collection_btn_vto path, this map has no customerId and the Result passed on
        // is null, so the analytics fields in ProductScreenObserver become null or "null".
        val map = HashMap<String, String>()
        map["handle"] = product?.handle.toString()
        map["id"] = product?.id.toString()
        CollectionProductHandler(this, map, null).start()
    }

    /** The sort options of the collection, the chosen one in bold; a tap is handled by onClick. */
    private fun showSortDialogBox() {
        // Adds one text row per sorting, with the selected one in bold. Each row gets the id
        // layout_sort_main and its Sorting and position as tags, so onClick's sort branch handles
        // the tap and dismisses bottomSheetDialog. Padding is 16 dp, for example 44 px at density
        // 2.75. With no sorting list the sheet is empty.
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val list = android.widget.LinearLayout(this)
        list.orientation = android.widget.LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        list.setPadding(padding, padding, padding, padding)
        getCartProducts()?.forEachIndexed { position, sorting ->
            val row = TextView(this)
            row.id = R.id.layout_sort_main
            row.text = sorting.sorting_label
            row.setPadding(0, padding / 2, 0, padding / 2)
            row.setTypeface(null, if (sorting.isSelected == true) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            row.setTag(R.string.tag_clicked_sort, sorting)
            row.setTag(R.string.tag_clicked_sort_position, position)
            row.setOnClickListener(this)
            list.addView(row)
        }
        dialog.setContentView(list)
        bottomSheetDialog = dialog
        dialog.show()
    }

    /**
     * Start AddWishlistTask or RemoveWishlistTask with the product and variant ids and the tapped
     * view.
     */
    private fun addToWishList(wishList: WishList, view: View) = AddWishlistTask(this, wishList, view).start()

    private fun removeFromWishList(wishList: WishList, view: View) = RemoveWishlistTask(this, wishList, view).start()

    private fun updatePrice(price: Int?) {
        this.price = price
    }

    private fun updateDiscount(discount: Int?) {
        this.discount = discount
    }

    private fun updateDiscountedPrice(discountedPrice: Int?) {
        this.discountedPrice = discountedPrice
    }

    private fun setCollectionResponse(response: CollectionResponse?) {
        collectionResponse = response
    }

    private fun getSortPosition(): Int = sortPosition

    private fun setSelectedSize(size: Int?) {
        selectedSize = size
    }

    private fun getSelectedSize(): Int? = selectedSize

    /**
     * The sorting list is kept in cartProducts, where the sort dialog reads it.
     */
    private fun setShadeList(sortings: ArrayList<Sorting>?) {
        cartProducts = sortings
    }

    /** The products of a bulk-buy collection chosen for the bag. */
    fun getCartItems(): ArrayList<SingleBulkBuyProduct> = bulkBuyProducts2

    /**
     * setCartTotal writes totalPrice, the value the bulk button's label shows.
     */
    private fun setCartTotal(total: Double?) {
        totalPrice = total
    }

    private fun bindClickListeners() {
        // F and C send their taps to onClick; F also carries the selected sort as a tag.
        activityCollectionNewV3Binding.F.setOnClickListener(this)
        activityCollectionNewV3Binding.C.setOnClickListener(this)
    }

    /** The bag count of the badge, from the server. */
    private fun refreshCart() = sendCartQuantity(CartQuantity())

    /**
     * The activity passed in is the one refreshed; onStart passes this.
     */
    private fun loadCartIfNeeded(activity: CollectionActivityV2) = activity.refreshCart()

    /** The minute-loot clock follows the app's clock events while the page is shown. */
    private fun observeCart() {
        // Removing first keeps a repeated onStart from registering the same observers twice.
        stopObserving()
        startObserving()
    }

    /** The free-gift products of the running event, from the event icon. */
    fun openFreeEventProducts() {
        // A product tap opens that product's page with the collectionActivity request code. The
        // sheet is shown only when it is not already added, under the tag "javaClass".
        val sheet = FreeProductEventBottomsheet()
        sheet.setProductClickListener(object : FreeProductEventBottomsheet.ProductClickListener {
            override fun onProductClicked(product: com.app.sugarcosmetics.entity.product.Product?) {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                com.microsoft.clarity.s4.a.f0(this@CollectionActivityV2, product?.handle, Constants.RequestCode.collectionActivity, bundle)
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "javaClass")
    }

    /** A running free-gift event: a new gift cycle opens its products at once. */
    fun handleFreeEventProduct(event: FreeEventProduct, showOnEnd: Boolean = true) {
        // L becomes visible for every event; the product sheet opens only when showOnEnd is true
        // and customer_status equals "new_cycle" exactly.
        activityCollectionNewV3Binding.L.visibility = View.VISIBLE
        if (showOnEnd && event.productBanner?.customer_status == "new_cycle") openFreeEventProducts()
    }

    /**
     * Entry points that take the activity explicitly and forward to its members, for callers that
     * hold only a reference to it.
     */
    companion object {
        fun getBinding(activity: CollectionActivityV2): w = activity.activityCollectionNewV3Binding

        fun applyCollectionTag(activity: CollectionActivityV2, tag: String?) = activity.loadCollectionByName(tag)

        fun triggerProductPage(activity: CollectionActivityV2, handle: String?) = activity.loadProductPage(handle)

        fun setBagQuantity(activity: CollectionActivityV2, bagQuantity: Double?) = activity.updateBagBadge(bagQuantity)

        fun getWishlistLiveData(activity: CollectionActivityV2) = activity.wishlistLiveData

        fun updateFreeEventBanner(activity: CollectionActivityV2, event: FreeEventProduct) = activity.handleFreeEventProduct(event)
    }
}
