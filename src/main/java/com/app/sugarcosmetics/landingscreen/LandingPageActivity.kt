/*
 * Shows a landing page of product rails, found by a handle taken from the link that opened the
 * activity or from an intent extra. onCreate inflates the binding and wires pull-to-refresh to the
 * same load. It then starts the page load and a single free-gift event request. Every network call
 * is a SugarHttpHandler whose execute observes LiveData from one of the activity-scoped view
 * models, paired with an observer subclass that handles the server's success or failure with
 * toasts, bag-count updates and analytics. The free-gift event is kept in freeEventProduct, and
 * the icon and sheet act only once it is set. Companion accessors give the nested classes and
 * other callers the private binding and view models.
 */
package com.app.sugarcosmetics.landingscreen

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelStore
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.homeV2.Section
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.homescreen.view.fragments.HomeSectionAdapter
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.entity.home.Product as HomeProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.microsoft.clarity.databinding.ActivityLandingPageNewBinding
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b as Toaster
import com.microsoft.clarity.q5.b as AnalyticsEvents
import com.microsoft.clarity.q5.h as ProductTracker
import com.microsoft.clarity.q5.i as AnalyticsTracker
import com.microsoft.clarity.x1.a as CreationExtras

/**
 * Holds the binding, the view models and the per-page state. The nested handler and observer
 * classes take the activity as an argument and reach its private members through the companion
 * accessors.
 */
class LandingPageActivity : Hilt_LandingPageActivity() {
    /**
     * Set in onCreate and cleared in onDestroy. Callers running after destruction get null, so
     * their safe calls skip the view updates.
     */
    private var binding: ActivityLandingPageNewBinding? = null
    /**
     * Each viewModels() delegate creates its view model lazily on first access and scopes it to
     * this activity, so the same instance survives configuration changes.
     */
    private val homeViewModel: com.microsoft.clarity.m7.h by viewModels()
    private val cartViewModel: com.microsoft.clarity.j7.c by viewModels()
    private val freeEventViewModel: com.microsoft.clarity.r5.a by viewModels()
    private val productViewModel: com.microsoft.clarity.g6.i by viewModels()

    /** The page's handle: the last part of the link that opened it, or the handle passed in. */
    private var handle: String? = null
    /**
     * Holds the list reference that setItems is given and getItems returns the same instance; no
     * copy is made either way.
     */
    private var items: ArrayList<Section?> = ArrayList()
    /**
     * Null until submitFreeEventResponse stores an event. Until then onRetryRequested does
     * nothing, so icon taps are ignored.
     */
    private var freeEventProduct: FreeEventProduct? = null
    /** The playlist the page's video carousel shows (the hidden text of its carousel section). */
    var videoPlaylist: String? = null
    /** When the free-gift icon was last tapped (taps closer together are dropped). */
    var scrollOffset: Long = 0L
    /** The section call-to-action tapped last, for the page's sections to report to. */
    val ctaLiveData: MutableLiveData<Section?> = MutableLiveData()
    /** The membership master data the member prices and events of the page read. */
    val vellvetteMasterLiveData: MutableLiveData<VellvetteMasterResBody> = MutableLiveData()
    /**
     * Reached only through the companion's getUserSessionFor.
     */
    private val memberViewModel: com.microsoft.clarity.f5.j by viewModels()

    /**
     * The handle must be read before loadPage runs, because loadPage requests nothing while the
     * handle is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandingPageNewBinding.inflate(layoutInflater)
        setContentView(binding!!.a())
        // A link whose path ends in /pages/summer-sale gives "summer-sale". The extra is read only
        // when the intent has no data URI or its path has no segments.
        handle = intent?.data?.lastPathSegment ?: intent?.getStringExtra(Constants.Bundle.handle)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // Refresh reruns only the page load; the free-gift request below is not repeated.
        binding?.swipeRefreshLayout?.setOnRefreshListener { loadPage() }
        binding?.navIconLeft?.setOnClickListener { finish() }
        binding?.navIconRight?.setOnClickListener { com.microsoft.clarity.s4.a.v(this) }
        loadPage()
        // The free-gift event is requested once per onCreate. Its observer shows or hides the icon
        // from the answer.
        FreeEventProductHandler(this, FreeEventProductRequest()).start()
    }

    /**
     * With no handle, neither the first load nor a refresh sends any request.
     */
    private fun loadPage() {
        handle?.let { LandingLoadHandler(this, it).start() }
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getItems.
     */
    fun setItems(sections: ArrayList<Section?>) {
        items = sections
    }

    fun getItems(): ArrayList<Section?> = items

    /** The membership data the page's events report the member state from. */
    fun getVideoPlaylistFor(): LiveData<VellvetteMasterResBody>? = AppStore.MasterConfig.masterResBodyLiveData

    /**
     * NotifyMeActivityHandler reaches the product view model through this accessor.
     */
    fun getProductRepositoryFor(): com.microsoft.clarity.g6.i? = productViewModel

    fun getBinding(): ActivityLandingPageNewBinding? = binding

    /**
     * Returns the same free-event view model as the companion's getPaymentHelperFor(activity).
     */
    fun getPaymentHelperFor(): com.microsoft.clarity.r5.a = freeEventViewModel

    /** The bag view model (add to bag, notify me, a product by its handle) under the names the page's requests read. */
    val cartFeature: com.microsoft.clarity.j7.c get() = cartViewModel
    /**
     * The renamed getter keeps this property from clashing on the JVM with the getCartFeatureFor()
     * function below, which would otherwise have the same signature.
     */
    @get:JvmName("cartFeatureForValue")
    val cartFeatureFor: com.microsoft.clarity.j7.c get() = cartViewModel

    fun getCartFeatureFor(): com.microsoft.clarity.j7.c = cartViewModel

    /** What the server made of the banner link tapped last: its type (1 collection, 2 product) and handle. */
    private var selectedVariantId: Int? = null
    private var searchQuery: String? = null

    /**
     * Stores the value as given, null included. openBannerUrl takes its type as an argument
     * instead of reading this field.
     */
    fun setSelectedVariantId(type: Int?) {
        selectedVariantId = type
    }

    fun getSelectedVariantId(): Int? = selectedVariantId

    /**
     * Only stores the value in searchQuery; no view is changed.
     */
    fun setPageTitle(handle: String?) {
        searchQuery = handle
    }

    fun getSearchQuery(): String? = searchQuery

    /** The bag count on the page's bag icon. */
    fun updateBagQuantity(quantity: Double?) = updateBagQuantity(this, quantity)

    /** A running free-gift event: its icon shows, and a tap opens its gifts. */
    fun showFreeEventProduct(event: FreeEventProduct) {
        // This path makes the binding's B view visible but, unlike FreeEventProductObserver, loads
        // no image into it.
        binding?.B?.visibility = View.VISIBLE
        // Taps here go straight to onRetryRequested without the debounce that
        // FreeEventProductObserver's listener applies.
        binding?.B?.setOnClickListener { onRetryRequested(this) }
        submitFreeEventResponse(event, true)
    }

    /** Keeps the running free-gift event; show opens its gifts at once. */
    fun submitFreeEventResponse(event: FreeEventProduct, show: Boolean) {
        freeEventProduct = event
        // With show true and customer_status "new_cycle", the sheet opens at once. Any other
        // status, a null banner or show false only stores the event.
        if (show && event.productBanner?.customer_status == "new_cycle") showFreeEventSheet()
    }

    /** The gifts of the running event; a picked gift goes to the bag. */
    private fun showFreeEventSheet() {
        val sheet = FreeProductEventBottomsheet()
        sheet.setProductClickListener(object : FreeProductEventBottomsheet.ProductClickListener {
            override fun onProductClicked(product: Product?) {
                // The first variant's id goes with the product id, so a non-null variant list must
                // not be empty. A null product sends nulls for both ids.
                AddSingleToCartHandler(this@LandingPageActivity, SingleProduct(product?.id, product?.variants?.get(0)?.id, null, null), product).start()
            }
        })
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "javaClass")
    }

    /**
     * A rail's button: a single product goes to the bag (out of stock, its customer asks to be told
     * when it is back); a product of shades, a kit or a gift card opens its picker.
     */
    class LandingRowActions(private val activity: LandingPageActivity) : HomeSectionAdapter.RowActions {
        /**
         * sugar_type 0 adds the product straight to the bag. Any other value, null included, first
         * fetches the full product by handle so a variant can be picked. For example, type 0 goes
         * to AddToCartRequest and type 2 goes to ProductFetchHandler.
         */
        override fun addToBag(product: HomeProduct, image: AppCompatImageView) {
            if (product.sugar_type == 0) {
                // The id is a string here. toLongOrNull turns a non-numeric id into null instead
                // of throwing, and the quantity is fixed at 1.
                val single = SingleProduct(product.id?.toLongOrNull(), product.variants?.firstOrNull()?.id, 1, product.sugar_type)
                AddToCartRequest(activity, single, product, image).start()
            } else {
                ProductFetchHandler(activity, hashMapOf("handle" to product.handle), activity, image).start()
            }
        }

        override fun notifyMe(product: HomeProduct, button: View) {
            // The email is null when no user object is stored, and the request is still sent.
            val email = SugarPreferencesUser.getUserObject(activity)?.email
            // Uses NotifyMeRequestHandler, whose observer only shows toasts, not
            // NotifyProductRequestHandler with its analytics.
            NotifyMeRequestHandler(activity, NotifyProduct(product.title, product.handle, product.id?.toLongOrNull(), email, product.variants?.firstOrNull()?.title)).start()
        }
    }

    /** The collection the page's pickers add into: the one stored last. */
    var lastProductId: Long? = null

    /**
     * Only stores the argument in lastProductId.
     */
    fun setTimeLimit(collectionId: Long?) {
        lastProductId = collectionId
    }

    /** A product with no variant to pick. */
    fun openCollectionScreen(view: View, activity: AppCompatActivity) {
        // The view argument is not read. The toast is shown on the activity passed in, which may
        // differ from this one.
        Toaster(activity).a(getString(R.string.title_product_unavailable_home))
    }

    /** A rail's add to bag: the bag count from the answer. */
    fun onAddToCartResponse(response: ProductAddToCartResponse?, product: HomeProduct?) = updateBagQuantity(response?.bag_quantity?.toDouble())

    fun showAddToCartAnimationFor(view: AppCompatImageView) {
    }

    /** The page again (a membership added to the bag changes its prices). */
    fun fetchLandingDataFor() = loadPage()

    /**
     * "1299.50" gives 1299.5. An empty or non-numeric string gives null.
     */
    fun parseComparePriceFor(compareAtPrice: String?): Double? = parseComparePriceFor(this, compareAtPrice)

    /** A rail's add has no shade, kit type or variant picked on the page. */
    fun getSugarTypeId(): Int? = null

    fun getShadeId(): Long? = null

    fun getVariantIndex(): Int? = null

    /**
     * The binding is dropped before super.onDestroy, so late observer callbacks find null through
     * getBinding and skip their view updates.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * Blocking-UI observer for a notify-me request. Both outcomes show the server's message, and
     * success also sends a tracking event built from the product and the tapped view.
     */
    class NotifyProductTrackingObserver(
        private val activity: LandingPageActivity,
        handler: NotifyProductRequestHandler,
        private val product: HomeProduct?,
        private val view: View
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(
        activity,
        handler
    ) {
        /**
         * The response must be a NotifyProductResponse or null; any other type makes the cast
         * throw ClassCastException.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onNotifySucceeded(response as NotifyProductResponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            onNotifyFailed(response as NotifyProductResponse?)
        }

        private fun onNotifySucceeded(response: NotifyProductResponse?) {
            // The base class's parameterless handling runs before the toast.
            super.responseIsOkWithSuccessFromSugarServer()
            // toString on a null message gives the text "null", which is then shown.
            Toaster(activity).a(response?.message.toString())
            // The three get(0) calls need a non-empty variant list whenever it is non-null.
            AnalyticsTracker.y0(
                activity, "Landing screen",
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id?.toLong(),
                product?.product_type,
                product?.image?.src,
                product?.variants?.get(0)?.price,
                product?.handle,
                product?.variants?.get(0)?.variant_id,
                product?.variants?.get(0)?.sku,
                view.getTag(R.string.tag_cv_price) as Int,
                view.getTag(R.string.tag_cv_discount) as Int,
                activity.getVideoPlaylistFor()?.value?.cv?.memberState
            )
        }

        private fun onNotifyFailed(response: NotifyProductResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            Toaster(activity).a(response?.message.toString())
        }
    }

    /**
     * Sends the same request as NotifyMeRequestHandler. It also keeps the product and view so its
     * observer can report the analytics event.
     */
    class NotifyProductRequestHandler(
        private val activity: LandingPageActivity,
        private val notifyProduct: NotifyProduct,
        private val product: HomeProduct?,
        private val view: View
    ) : SugarHttpHandler(activity) {
        override fun execute() {
            // When V returns null, nothing is observed and no observer callback runs.
            getCartFeatureFor(activity).V(notifyProduct)
                ?.observe(
                    activity,
                    NotifyProductTrackingObserver(activity, this, product, view)
                )
        }
    }

    /**
     * Returns the producer's extras when a producer is given and yields non-null. Otherwise it
     * returns the activity's defaultViewModelCreationExtras, so a null producer and a producer
     * returning null act the same.
     */
    class ViewModelExtrasProvider(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val activity: ComponentActivity
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    /**
     * View models taken from this store share the activity's scope and live as long as it does.
     */
    class ViewModelStoreSupplier(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * Like NotifyProductTrackingObserver but without analytics: both outcomes only show the server
     * message.
     */
    class NotifyMeObserver(
        private val activity: LandingPageActivity,
        handler: NotifyMeRequestHandler
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(
        activity,
        handler
    ) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onNotifySucceeded(response as NotifyProductResponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            onNotifyFailed(response as NotifyProductResponse?)
        }

        private fun onNotifySucceeded(response: NotifyProductResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            Toaster(activity).a(response?.message.toString())
        }

        private fun onNotifyFailed(response: NotifyProductResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            Toaster(activity).a(response?.message.toString())
        }
    }

    /**
     * Started by LandingRowActions.notifyMe. The observer is bound to the activity's lifecycle.
     */
    class NotifyMeRequestHandler(
        private val activity: LandingPageActivity,
        private val notifyProduct: NotifyProduct
    ) : SugarHttpHandler(activity) {
        override fun execute() {
            getCartFeatureFor(activity).V(notifyProduct)
                ?.observe(activity, NotifyMeObserver(activity, this))
        }
    }

    /**
     * Non-blocking observer for the free-gift event. Only success is overridden, so failures get
     * the base class's handling.
     */
    class FreeEventProductObserver(
        private val activity: LandingPageActivity,
        handler: FreeEventProductHandler?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onFreeEventLoaded(response as FreeEventProductResponse?)
        }

        private fun onFreeEventLoaded(response: FreeEventProductResponse?) {
            // Unlike the notify observers, this passes the response to the base class's
            // one-argument success handling.
            super.responseIsOkWithSuccessFromSugarServer(response)
            val freeEventProduct: FreeEventProduct? = response?.resbody
            // The event is handed to AppStore even when null, before any check.
            AppStore.accessor.setFreeEventProduct(freeEventProduct)
            // A response with no event leaves the icon's visibility and listener as they were.
            if (freeEventProduct != null) {
                // A running event gets its icon loaded, shown and made tappable, and the sheet may
                // open at once. A finished event only hides the icon.
                if (!freeEventProduct.isEventOver) {
                    getBinding(activity)?.B?.let {
                        Glide.with(activity)
                            .x(freeEventProduct.icon)
                            .d0(R.drawable.ic_placeholder)
                            .q0(true)
                            .into(
                                it
                            )
                    }
                    getBinding(activity)?.B?.setVisibility(View.VISIBLE)
                    // Taps on this listener pass through the debounce in handleDebouncedClick.
                    getBinding(activity)?.B?.setOnClickListener(View.OnClickListener { v ->
                        handleDebouncedClick(
                            activity,
                            v
                        )
                    })
                    // With show true, a "new_cycle" customer sees the gift sheet as soon as the
                    // event loads.
                    activity.submitFreeEventResponse(freeEventProduct, true)
                } else {
                    getBinding(activity)?.B?.setVisibility(View.GONE)
                }
            }
        }

        companion object {
            // Ignores taps that arrive sooner than the configured interval after the last one.
            private fun handleDebouncedClick(activity: LandingPageActivity, v: View?) {
                // If getRequestTimeoutMs returns 1000 and the last accepted tap was at 5000, a tap
                // at 5600 (600 apart) is dropped and a tap at 6200 (1200 apart) is accepted.
                // scrollOffset starts at 0, so the first tap passes once elapsedRealtime exceeds
                // the interval.
                if (SystemClock.elapsedRealtime() - activity.scrollOffset < AppStore.accessor.getRequestTimeoutMs()
                ) {
                    return
                }
                // The stamp is updated only on accepted taps, so rapid taps do not push the window
                // further out.
                activity.scrollOffset = SystemClock.elapsedRealtime()
                onRetryRequested(activity)
            }
        }
    }

    class FreeEventProductHandler(
        private val activity: LandingPageActivity,
        private val request: FreeEventProductRequest
    ) : SugarHttpHandler(activity) {
        override fun execute() {
            // When l returns null, nothing is observed, and the icon stays as the layout set it.
            getPaymentHelperFor(activity).l(request)
                ?.observe(activity, FreeEventProductObserver(activity, this))
        }
    }

    /**
     * Blocking-UI observer for adding a gift or single product to the bag. It logs analytics,
     * updates the bag count and may show a gift nudge.
     */
    class AddToCartObserver(
        private val activity: LandingPageActivity,
        handler: AddSingleToCartHandler,
        private val product: Product?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(
        activity,
        handler,
        "addSingleToCart"
    ) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onAddToCartSucceeded(response as ProductAddToCartResponse?)
        }

        private fun onAddToCartSucceeded(response: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // The cast of price to Double throws when price is null or not a Double. The catch
            // keeps that from stopping the bag-count update and the tracking below.
            try {
                AnalyticsEvents.d(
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
            // The count goes through updateBagQuantity, so it is shown as a whole number and
            // cleared when missing.
            updateBagQuantity(activity, response?.bag_quantity?.toDouble())
            // The later get(0) calls, like this one, need a non-empty variant list whenever it is
            // non-null.
            val variant = product?.variants?.get(0)
            val product_name = product?.title
            val variant_name = variant?.title
            val product_id = product?.id
            val product_type = product?.product_type
            val price = variant?.price
            val sugar_approved = d.f(product?.sugar_type)
            val compare_at_price = parseComparePriceFor(
                activity,
                variant?.compare_at_price
            )
            val rating = product?.rating?.average
            val total_reviews = product?.rating?.count
            val product_tags = product?.tags
            // lastIndex is -1 for an empty list and null when images is null, and the check below
            // skips both. With three images lastIndex is 2, and sources 0, 1 and 2 are added. A
            // null src is added as the text "null".
            val imagesSize = product?.images?.lastIndex
            val productImagesArrayList = ArrayList<String?>()
            val dispatch_label = product?.variants?.get(0)?.dispatch_label
            product?.variants?.get(0)?.dispatch_date
            if (imagesSize != null && imagesSize >= 0) {
                for (i in 0..imagesSize) {
                    productImagesArrayList.add(product?.images?.get(i)?.src.toString())
                }
            }
            if (dispatch_label?.length ?: 0 <= 0) false
            // Both trackers get the same product values under "home screen". This one also takes
            // the member state from AppStore's master body.
            AnalyticsTracker.j(
                "home screen",
                product_name,
                variant_name,
                product_id,
                product_type,
                price,
                sugar_approved,
                compare_at_price,
                productImagesArrayList,
                rating,
                total_reviews,
                product_tags,
                false,
                "",
                variant?.id,
                null, null, null, null,
                AppStore.MasterConfig.getMasterResBody()?.cv?.memberState,
                null, null
            )
            ProductTracker.i(
                activity,
                "home screen",
                product_name,
                variant_name,
                product_id,
                product_type,
                price,
                sugar_approved,
                compare_at_price,
                productImagesArrayList,
                rating,
                total_reviews,
                product_tags,
                null, variant?.sku
            )

            val productBanner =
                response?.giftProductNudge?.productBanner

            // A "new_cycle" customer gets the gift sheet from the free-event path instead, so the
            // nudge is shown only for other statuses. For example, status "new_cycle" shows
            // nothing here, while any other non-null status opens the banner sheet.
            productBanner?.let { banner ->
                if (banner.customer_status != "new_cycle") {
                    showBannerBottomSheetFor(activity, banner)
                }
            }
        }
    }

    class AddSingleToCartHandler(
        private val activity: LandingPageActivity,
        private val singleProduct: SingleProduct?,
        private val product: Product?
    ) : SugarHttpHandler(
        activity,
        R.id.root
    ) {
        override fun execute() {
            // When S returns null, nothing is observed and the bag is left unchanged.
            getCartFeatureFor(activity).S(singleProduct)
                ?.observe(activity, AddToCartObserver(activity, this, product))
        }
    }

    /**
     * Works with any AppCompatActivity. Both outcomes only show the server's message.
     */
    class NotifyMeActivityObserver(
        private val activity: AppCompatActivity,
        handler: NotifyMeActivityHandler
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(
        activity,
        handler
    ) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            onNotifySucceeded(response as NotifyProductResponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            onNotifyFailed(response as NotifyProductResponse?)
        }

        private fun onNotifySucceeded(response: NotifyProductResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            Toaster(activity).a(response?.message.toString())
        }

        private fun onNotifyFailed(response: NotifyProductResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            Toaster(activity).a(response?.message.toString())
        }
    }

    /**
     * The product view model is taken from outer, while the observer is bound to the lifecycle of
     * activity.
     */
    class NotifyMeActivityHandler(
        private val activity: AppCompatActivity,
        private val outer: LandingPageActivity,
        private val notifyProduct: NotifyProduct
    ) : SugarHttpHandler(activity) {
        override fun execute() {
            // Nothing is observed when the product view model or its w result is null.
            outer.getProductRepositoryFor()?.w(notifyProduct)
                ?.observe(activity, NotifyMeActivityObserver(activity, this))
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: LandingPageActivity): ActivityLandingPageNewBinding? = activity.binding

        /** The page's data (home view model: landing page by handle). */
        @JvmStatic
        fun getCartHelperFor(activity: LandingPageActivity): com.microsoft.clarity.m7.h = activity.homeViewModel

        /** The bag: add to bag (S) and notify me (V). */
        @JvmStatic
        fun getCartFeatureFor(activity: LandingPageActivity): com.microsoft.clarity.j7.c = activity.cartViewModel

        /** The membership master data (the member's "home"). */
        @JvmStatic
        fun getUserSessionFor(activity: LandingPageActivity): com.microsoft.clarity.f5.j = activity.memberViewModel

        /**
         * Returns the activity's own vellvetteMasterLiveData, not AppStore's master config that
         * the instance getVideoPlaylistFor() reads.
         */
        @JvmStatic
        fun getVideoPlaylistFor(activity: LandingPageActivity): MutableLiveData<VellvetteMasterResBody>? = activity.vellvetteMasterLiveData

        /** Resolves banner links (url redirect). */
        @JvmStatic
        fun getCouponRepositoryFor(activity: LandingPageActivity): com.microsoft.clarity.m7.h = activity.homeViewModel

        /** A banner link as the server resolved it: a collection (1) or product (2) by its handle, as the categories screen reads the type; else the link itself. */
        @JvmStatic
        fun openBannerUrl(activity: LandingPageActivity, type: Int?, url: com.app.sugarcosmetics.entity.urlredirect.Url, handle: String?) {
            // Every destination receives "Landing screen" as its source screen name.
            val bundle = Bundle().apply { putString(Constants.Source_Screen_Name, "Landing screen") }
            // Type 1 with handle "lipsticks" opens "/collections/lipsticks". Type 2 passes the
            // handle on its own. A null or any other type opens url.url.
            when (type) {
                2 -> com.microsoft.clarity.s4.a.a0(activity, handle, bundle)
                1 -> com.microsoft.clarity.s4.a.w(activity, "/collections/$handle", bundle)
                else -> com.microsoft.clarity.s4.a.x(activity, url.url, bundle)
            }
        }

        /** The free-gift event (l). */
        @JvmStatic
        fun getPaymentHelperFor(activity: LandingPageActivity): com.microsoft.clarity.r5.a = activity.freeEventViewModel

        /** Shows the sections: one rail of products each. */
        @JvmStatic
        fun setAdapterFor(activity: LandingPageActivity, sections: ArrayList<Section?>?, cta: MutableLiveData<Section?>) {
            // Each call builds a new adapter and replaces the old one. Null sections become an
            // empty list, so the list is cleared instead of keeping the old rows.
            getBinding(activity)?.recyclerView?.adapter = HomeSectionAdapter({ activity }, sections ?: ArrayList(), "Landing screen", LandingRowActions(activity))
        }

        @JvmStatic
        fun observeVideoCarouselFor(activity: LandingPageActivity, playlist: String) {
            // Only stores the playlist; nothing is observed here.
            activity.videoPlaylist = playlist
        }

        /** The bag count on the page's bag icon, as a whole number. */
        @JvmStatic
        fun updateBagQuantity(activity: LandingPageActivity, quantity: Double?) {
            // 3.0 shows "3" and 2.9 shows "2", because toInt drops the fraction. A null quantity
            // clears the text.
            getBinding(activity)?.bagCount?.text = quantity?.toInt()?.toString() ?: ""
        }

        @JvmStatic
        fun parseComparePriceFor(activity: LandingPageActivity, compareAtPrice: String?): Double? =
            compareAtPrice?.toDoubleOrNull()

        /** The gift nudge after an add to bag: its banner and call to action. */
        @JvmStatic
        fun showBannerBottomSheetFor(activity: LandingPageActivity, banner: FreeProductBanners) {
            // Each call inflates a new binding and builds a new dialog, so repeated nudges each
            // show their own sheet.
            val sheetBinding = com.microsoft.clarity.p5.g9.T(activity.layoutInflater)
            val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(activity)
            sheet.setContentView(sheetBinding.a())
            // The banner's cta text goes into E and its contentBanner image is loaded into B.
            sheetBinding.E.text = banner.cta
            Glide.with(activity).load(banner.contentBanner).placeholder(R.drawable.ic_placeholder).into(sheetBinding.B)
            sheet.show()
        }

        /** The free-gift icon: opens the gifts of the running event. */
        @JvmStatic
        fun onRetryRequested(activity: LandingPageActivity) {
            // Does nothing until an event has been stored through submitFreeEventResponse.
            if (activity.freeEventProduct != null) activity.showFreeEventSheet()
        }
    }
}
