/*
 * Hosts a vertical video player whose list comes from one of six loaders, picked in onCreate from
 * the intent extras: a deep-link path segment, the "for you" feed, a product page handle, saved
 * videos, or a named category. Each loader is a nested SugarHttpHandler task that calls a view
 * model, and LiveData observers registered in onCreate copy the results into shortVideos and
 * rebuild the adapter on binding.F. Product buttons inside the player route back through onClick
 * to open product screens or start an AddToCartTask. The cart badge is refreshed from add-to-cart
 * and cart-count responses through updateBagBadge. The badge view only exists after
 * onCreateOptionsMenu has run.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.sugar_streaming.Product
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.productscreen.repository.ProductScreenNewViewModel
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.p5.v2
import com.microsoft.clarity.x7.z
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SugarStreamingPlayerActivity : Hilt_SugarStreamingPlayerActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before anything else, because the nested tasks and observers read
     * binding.D and binding.F through it.
     */
    lateinit var binding: v2
    /**
     * Stays null until onCreateOptionsMenu finds it, so badge updates that arrive earlier are
     * dropped by the safe calls in updateBagBadge.
     */
    private var bagCountView: TextView? = null
    private val pendingItems = ArrayList<Any>()

    /**
     * The list handed to every adapter built here. The category, feed and like observers clear it
     * and refill it, and the product observer replaces it outright. The deep-link observer appends
     * to it.
     */
    var shortVideos = ArrayList<UserFeed>()
    /**
     * Page the pager jumps to after each adapter rebuild; taken from the "position" extra, or
     * forced to 0 on the deep-link path.
     */
    private var startPosition = 0
    /**
     * Last valid page reported by initPlayerAdapter's scroll callback; onResume passes it to
     * z7.h.o.
     */
    var currentPosition = 0
    private var category = ""
    var pdpHandle = ""
    /**
     * Written by the uiState observer. The dataResult observer only shows an error message when
     * this is not 200.
     */
    var bagQuantity: Int? = null
    /**
     * Set from the "savedVideos" extra; it picks the saved-video loader and is passed to each
     * adapter.
     */
    private var showSavedVideos = false
    private var isPdpVideo = false
    private var url = ""

    private val categoryViewModel: SugarStreamingCategoryViewModel by viewModels()
    private val cartViewModel: com.microsoft.clarity.j7.c by viewModels()
    private val productViewModel: ProductScreenNewViewModel by viewModels()
    /**
     * Grows with every pendingCategories or loading result and is never cleared, so each call to
     * playerAdapter.H receives everything collected so far.
     */
    var feedVideos = ArrayList<UserFeed>()
    private lateinit var playerAdapter: z
    /**
     * Set through the z.b callback that initPlayerAdapter passes in. The like observer and
     * ActivityHideListener read it. PlayerHolderBinder does not update it.
     */
    var currentHolder: z.d? = null
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_sugar_streaming_player
        )
        setSupportActionBar(binding.E)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // With no extras at all, no loader starts and only the observers registered after this
        // block are active.
        if (intent.extras != null) {
            // getStringExtra returns null when the extra is absent, and null.toString() gives the
            // text "null", so the comparison below treats a missing "url" as the non-deep-link
            // case.
            url = (intent.getStringExtra("url") as String?).toString()
                // Deep-link path: the intent's last path segment goes to CategoryTask, and its
                // result arrives through addViewResult. The observers inside the else branch are
                // never registered on this path.
                if (url != "null") {
                    startPosition = 0
                    val path = intent?.data?.lastPathSegment
                    path?.let { loadShortVideo(it) }

                } else {
                    // Missing string extras become the text "null" here too, so an absent category
                    // reaches loadCategory as "null" unless another flag wins.
                    startPosition = intent.getIntExtra("position", 0)
                    showSavedVideos = intent.getBooleanExtra("savedVideos", false)
                    category = (intent.getStringExtra("category") as String?).toString()
                    isPdpVideo = intent.getBooleanExtra("pdpVideo", false)
                    pdpHandle = (intent.getStringExtra("pdpHandle") as String?).toString()
                    // Precedence is "for you" first, then pdpVideo, then savedVideos, then the
                    // plain category. For example, category "for you" with pdpVideo true still
                    // loads the for-you feed.
                    if (category == "for you") {
                        loadForYouFeed()
                    } else {
                        if (isPdpVideo) {
                            loadPdpVideos()
                        } else {
                            if (showSavedVideos) {
                                loadSavedVideos()
                            } else {
                                loadCategory(category)
                            }
                        }
                    }

                    // For-you feed result. Even a null response clears nothing but still rebuilds
                    // the adapter with the current shortVideos.
                    categoryViewModel.videos.observe(this) { response ->
                        response?.let {
                            shortVideos.clear()
                            it.resbody?.userFeed?.let { videoList ->

                                shortVideos.addAll(videoList)
                            }
                        }
                        initPlayerAdapter()
                    }
                    // Adds further feed pages to the adapter through playerAdapter.H. This relies
                    // on playerAdapter already having been assigned by initPlayerAdapter.
                    categoryViewModel.pendingCategories.observe(this) { response ->
                        response?.let {
                            it.resbody?.userFeed?.let { categories ->
                                feedVideos.addAll(categories)
                            }
                            playerAdapter.H(feedVideos)
                        }
                    }
                    // Category and saved-video results replace shortVideos and rebuild the
                    // adapter, which also jumps back to startPosition.
                    categoryViewModel.categoryResult.observe(this) { response ->
                        response?.let {
                            shortVideos.clear()
                            it.resbody?.let { videoList ->
                                shortVideos.addAll(videoList)
                            }
                        }
                        initPlayerAdapter()
                    }
                    categoryViewModel.loading.observe(this) { response ->
                        response?.let {
                            it.resbody?.let { categories ->
                                feedVideos.addAll(categories)
                            }
                            playerAdapter.H(feedVideos)
                        }
                    }
                    // A like result carrying a video list replaces the whole list and rebuilds the
                    // adapter the same way.
                    categoryViewModel.addLikeResult.observe(this) { response ->
                        response?.let {
                            shortVideos.clear()
                            it.resbody?.let { videoList ->
                                shortVideos.addAll(videoList)
                            }
                        }
                        initPlayerAdapter()
                    }
                    // Result of PdpVideoTask. With statusId 1 the playlist becomes shortVideos,
                    // and the adapter is built and binding.D hidden only when that playlist is
                    // non-empty. Any other status only passes the message on.
                    productViewModel.result.observe(this) {
                        (it as com.app.sugarcosmetics.entity.product.VideoCarousel?)?.let { response ->
                            if (response.statusId == 1) {
                                shortVideos =
                                    response.resbody?.shortVideosPlaylist!!
                                if (shortVideos.isNotEmpty()) {
                                    initPlayerAdapter()
                                    binding.D.visibility = View.GONE
                                }
                            } else {
                                com.microsoft.clarity.k5.c(this).a(response.message.toString())
                            }
                        }
                    }
                }
        }
        // Toggles binding.D with the view model's flag: true shows it, false hides it.
        categoryViewModel.completionFlag.observe(
            this, Observer { flag ->
                if (flag!!) {
                    binding.D.visibility = View.VISIBLE
                } else {
                    binding.D.visibility = View.GONE
                }
            })
        categoryViewModel.uiState.observe(this) { result ->
            bagQuantity = result
        }
        // Parses the body as JSON and passes its "message" field on. A body that is not valid
        // JSON, or has no "message", is caught and ignored.
        categoryViewModel.dataResult.observe(this, Observer {
            if (bagQuantity == 200) {
            } else {
                it?.let {
                    try {
                        val json = JSONObject(it.string())
                        com.microsoft.clarity.k5.c(this).a(json.getString("message"))
                    } catch (e: JSONException) {
                    }
                }
            }
        })
        // Deep-link result: the single returned item is appended, and the adapter is rebuilt with
        // PlayerHolderBinder instead of the currentHolder callback.
        categoryViewModel.addViewResult.observe(this) { response ->
            response?.let {
                it.resbody?.let { videoList ->
                    shortVideos.add(videoList)
                }
                shortVideos.toString()
                initPlayerAdapterSimple()
            }
        }

        // Both branches pass the message on the same way, so the status does not change what is
        // shown.
        categoryViewModel.saveVideoResult.observe(this) { response ->
            response?.let {
                if (it.statusId == 1) {
                    com.microsoft.clarity.k5.c(this).a(it.message.toString())
                } else {
                    com.microsoft.clarity.k5.c(this).a(it.message.toString())
                }
            }
        }

        // On success the current holder's c().P is made visible and given ActivityHideListener,
        // which hides it again when its animation ends. With no current holder, only the message
        // is shown.
        categoryViewModel.likeResult.observe(this) { response ->
            response?.let {
                if (it.statusId == 1) {
                    com.microsoft.clarity.k5.c(this).a(it.message.toString())
                    currentHolder?.c()?.P?.visibility = View.VISIBLE
                    currentHolder?.c()?.P?.i(
                        ActivityHideListener(this)
                    )
                } else {
                    com.microsoft.clarity.k5.c(this).a(it.message.toString())
                }
            }
        }
    }

    private fun loadCategory(category: String) {
        CategoryVideosTask(this, category).start(true)
    }

    private fun loadPdpVideos() {
        PdpVideoTask(this).start(true)
    }

    private fun loadShortVideo(lastPathSegment: String) {
        CategoryTask(this, lastPathSegment).start(true)
    }

    private fun loadForYouFeed() {
        ForYouTask(this).start(true)
    }

    private fun loadSavedVideos() {
        PersonalisedCategoriesTask(this).start(true)
    }

    /**
     * Unlike the loaders, this calls start() without an argument.
     */
    private fun fetchCartCount(cartQuantity: CartQuantity) {
        CartCountTask(this, cartQuantity).start()
    }

    /**
     * Every call creates a new adapter and registers another page callback on binding.F, so later
     * rebuilds add callbacks rather than replacing the earlier ones.
     */
    private fun initPlayerAdapter() {
        // Set up ViewPager2 with the adapter
        playerAdapter = z(this, shortVideos, object : z.c {
        }, categoryViewModel, object : z.b {
            // Records the holder the adapter reports, so the like result and ActivityHideListener
            // act on it.
            override fun a(holder: z.d) {
                currentHolder = holder
            }

        }, showSavedVideos, isPdpVideo)
        binding.F.adapter = playerAdapter
        // The false argument makes the jump to startPosition happen without scrolling through the
        // pages in between.
        binding.F.setCurrentItem(startPosition, false)
        binding.F.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(newPosition: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(newPosition, positionOffset, positionOffsetPixels)
                // Skips RecyclerView.NO_POSITION (-1), so currentPosition only ever holds a real
                // page index.
                if (newPosition != RecyclerView.NO_POSITION) {  // Ensure newPosition is valid
                    currentPosition = newPosition
                    com.microsoft.clarity.z7.h.o(newPosition)
                }
            }
        })
    }

    /**
     * Used only for the deep-link result. It does not track currentPosition, so onResume still
     * passes the last value recorded by initPlayerAdapter, or 0.
     */
    private fun initPlayerAdapterSimple() {
        val adapter = z(this, shortVideos, object : z.c {
        }, categoryViewModel, PlayerHolderBinder(), showSavedVideos, isPdpVideo)
        binding.F.adapter = adapter
        binding.F.setCurrentItem(startPosition, false)
        binding.F.registerOnPageChangeCallback(PageChangeListener())
    }

    /**
     * A null SingleProduct starts nothing. onClick always builds a non-null one.
     */
    private fun addProductToCart(singleProduct: SingleProduct?, product: Product?) {
        singleProduct?.let { AddToCartTask(this, it, product).start() }
    }

    /**
     * Picks one of three messages. A blank or missing offerText shows the response message with
     * "View Bag". An applied offer shows offerText with "View Bag". An offer that was not applied
     * shows offerText with "Shop More".
     */
    fun showAddToCartSnackbar(
        data: ProductAddToCartResponse?
    ) {
        val root = findViewById<View>(android.R.id.content) as ViewGroup
        if (data?.offerText.isNullOrBlank()) {
            com.microsoft.clarity.l5.b.a(root, 3500).apply {
                h0(data?.message.toString())
                f0("View Bag", this@SugarStreamingPlayerActivity, Constants.Activity.productScreenActivity)
            }.W()
        } else {
            if (data?.isOfferApplied == true) {
                com.microsoft.clarity.l5.b.a(root, 3500).apply {
                    h0(data.offerText.toString())
                    f0("View Bag", this@SugarStreamingPlayerActivity, Constants.Activity.productScreenActivity)
                }.W()
            } else {
                com.microsoft.clarity.l5.b.a(root, 3500).apply {
                    h0(data?.offerText.toString())
                    f0("Shop More", this@SugarStreamingPlayerActivity, Constants.Activity.productScreenActivity)
                }.W()
            }
        }
    }

    /**
     * Hides the badge for null, zero or negative values. Otherwise it shows the whole part, so 3.0
     * shows "3" and 2.9 shows "2", since toInt truncates.
     */
    fun updateBagBadge(bag_quantity: Double?) {
        if (bag_quantity != null && bag_quantity > 0) {
            bagCountView?.text = "${bag_quantity.toInt()}"
            bagCountView?.visibility = View.VISIBLE
        } else {
            bagCountView?.visibility = View.GONE
        }
    }

    //    BACK BUTTON
    override fun onBackPressed() {
        // Product-page videos use the default back behaviour; every other entry finishes the
        // activity and then calls s4.a.s0.
        if (isPdpVideo) {
            super.onBackPressed()
        } else {
            finish()
            com.microsoft.clarity.s4.a.s0(this)
        }
    }

    //    ON CLICK LISTENER
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_button -> {
                val button = v as AppCompatTextView
                val text = button.text.toString()
                // Branches are chosen by comparing the button's visible text with string
                // resources, so the label the adapter sets decides the action.
                if (text == button.resources.getString(R.string.title_add_to_cart_collection)) {
                    val clicked = button.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product
                    // Only the product and variant ids come from the tagged Product; the rest are
                    // fixed. A missing tag gives null ids.
                    val singleProduct = SingleProduct(
                        clicked?.product_id,
                        clicked?.variant_id, null, null, null, 0
                    )
                    addProductToCart(singleProduct, clicked)
                } else if (text == button.resources.getString(R.string.title_select_shade_collection)) {
                    val clicked = button.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                    bundle.putString("id", clicked?.product_id.toString())
                    com.microsoft.clarity.s4.a.d0(this, clicked?.handle, Constants.RequestCode.collectionActivity, bundle)
                } else if (text == button.resources.getString(R.string.title_select_value_collection)) {
                    val clicked = button.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                    bundle.putString("id", clicked?.product_id.toString())
                    com.microsoft.clarity.s4.a.d0(this, clicked?.handle, Constants.RequestCode.collectionActivity, bundle)
                } else if (text == button.resources.getString(R.string.title_choose_product_collection)) {
                    val clicked = button.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                    bundle.putString("id", clicked?.product_id.toString())
                    com.microsoft.clarity.s4.a.d0(this, clicked?.handle, Constants.RequestCode.collectionActivity, bundle)
                } else if (text == button.resources.getString(R.string.title_choose_product_collection)) {
                    val clicked = button.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                    bundle.putString("id", clicked?.product_id.toString())
                    com.microsoft.clarity.s4.a.d0(this, clicked?.handle, Constants.RequestCode.collectionActivity, bundle)
                }
            }
            // Gathers the tapped product's fields as strings for q5.i.v1, then opens its product
            // screen. Missing fields become the text "null" through toString().
            R.id.card_view_streaming_product_main -> {
                val clicked = v?.getTag(R.string.tag_sugar_streaming_player_product_clicked) as? Product
                val product = clicked?.title.toString()
                val productVariant = clicked?.variant_title.toString()
                val productId = clicked?.product_id.toString()
                val imageURL = ""
                val mrpProduct = clicked?.compare_at_price
                val sellingPrice = clicked?.product_price.toString()
                // Discount is MRP minus selling price, for example 599 - 449 gives "150.0". It is
                // an empty string when the MRP is null or not above zero, or the price is missing.
                val discountAmount = if (mrpProduct != null && mrpProduct.toDouble() > 0 && clicked?.product_price != null) {
                    (mrpProduct.toDouble() - sellingPrice.toDouble()).toString()
                } else {
                    ""
                }
                // An inventory above 0 gives "In Stock", 0 or below gives "oos", and an unknown
                // quantity gives an empty string.
                val stockAvailability =
                    clicked?.inventory_quantity?.let {
                        if (it > 0) "In Stock" else "oos"
                    } ?: ""
                val sugarType = clicked?.sugar_type.toString()
                val sugarOptions = clicked?.sugar_options.toString()
                val imageDownloadURL = clicked?.image.toString()
                val url = "https://store.example/products/" + clicked?.handle

                com.microsoft.clarity.q5.i.v1(
                    product,
                    productVariant,
                    productId,
                    imageURL,
                    mrpProduct.toString(),
                    discountAmount,
                    sellingPrice,
                    stockAvailability,
                    sugarType,
                    sugarOptions,
                    imageDownloadURL,
                    url
                )

                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                bundle.putString("id", clicked?.product_id.toString())
                com.microsoft.clarity.s4.a.d0(this, clicked?.handle, Constants.RequestCode.collectionActivity, bundle)
            }
            // Calls q5.i.s0 with "reels" and then s4.a.v.
            R.id.content_add_to_cart -> {
                com.microsoft.clarity.q5.i.s0(this, "reels")
                com.microsoft.clarity.s4.a.v(this)
            }
        }
    }

    //    OPTIONS MENU CREATION
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_sugar_streaming, menu)
        // The bag item's action view is read through u0.v.c; its click listener and badge text
        // view are set up below.
        val bagItem = menu.findItem(R.id.navigation_add_to_cart)
        val actionView = com.microsoft.clarity.u0.v.c(bagItem)
        val navSearch = menu.findItem(R.id.navigation_search)
        navSearch.setVisible(false)

        val savedIcon = menu.findItem(R.id.navigation_saved)
        // Saved videos are hidden for product-page videos; search is hidden for every entry.
        if (isPdpVideo) {
            savedIcon.setVisible(false)
        } else {
            savedIcon.setVisible(true)
        }

        // From here on updateBagBadge can change the badge. Responses that arrived before this
        // point are not replayed.
        bagCountView = actionView.findViewById<View>(R.id.textview_quantity) as TextView
        bagCountView?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)

        // Clicks on the action view go to onClick.
        actionView.setOnClickListener(this)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        com.microsoft.clarity.z7.h.p()
        if (pendingItems.isNotEmpty()) {
            val iterator = pendingItems.iterator()
            if (iterator.hasNext()) {
                com.microsoft.clarity.e.a.a(iterator.next())
                throw NullPointerException()
            }
        }
    }

    /**
     * Shows binding.D, then loads the named category only when j5.b.c() returns a non-null token.
     * With a null token binding.D stays shown and no request is made.
     */
    class CategoryVideosTask(
        private val activity: SugarStreamingPlayerActivity, private val categoryName: String
    ) : SugarHttpHandler(activity, R.id.layout_personalised_categories) {
        override fun execute() {
            activity.binding.D.visibility = View.VISIBLE
            val token = com.microsoft.clarity.j5.b.c()
            token?.let {
                activity.categoryViewModel.loadSubcategories(categoryName, it)
            }

        }
    }

    /**
     * Calls j5.b.c() but ignores its result; the request depends only on pdpHandle, and its answer
     * comes back through productViewModel.result.
     */
    class PdpVideoTask(
        private val activity: SugarStreamingPlayerActivity
    ) : SugarHttpHandler(activity, R.id.layout_personalised_categories) {
        override fun execute() {
            activity.binding.D.visibility = View.VISIBLE
            com.microsoft.clarity.j5.b.c()
            activity.productViewModel.launchRequest(activity.pdpHandle)
        }
    }

    /**
     * Loads the saved-video list through loadCategoryVideos, which needs a non-null token. Its
     * result arrives through categoryResult.
     */
    class PersonalisedCategoriesTask(
        private val activity: SugarStreamingPlayerActivity
    ) : SugarHttpHandler(activity, R.id.layout_personalised_categories) {
        override fun execute() {
            activity.binding.D.visibility = View.VISIBLE
            val token = com.microsoft.clarity.j5.b.c()
            token?.let {
                activity.categoryViewModel.loadCategoryVideos(it)
            }

        }
    }

    /**
     * Sends the deep-link path segment to addViewByVideoId without touching binding.D; the reply
     * comes back through addViewResult.
     */
    class CategoryTask(
        private val activity: SugarStreamingPlayerActivity, private val categoryName: String
    ) : SugarHttpHandler(activity, R.id.layout_categories) {
        override fun execute() {
            activity.categoryViewModel.addViewByVideoId(categoryName)
        }
    }

    /**
     * Loads the for-you feed, whose result arrives through the videos observer. Like the other
     * loaders, it skips the request when no token is returned.
     */
    class ForYouTask(
        private val activity: SugarStreamingPlayerActivity
    ) : SugarHttpHandler(activity, R.id.layout_personalised_categories) {
        override fun execute() {
            activity.binding.D.visibility = View.VISIBLE
            val token = com.microsoft.clarity.j5.b.c()
            token?.let { activity.categoryViewModel.loadVideoList(it) }
        }
    }

    /**
     * Observes the LiveData returned by cartViewModel.S. If S returns null, no observer is
     * attached and nothing follows.
     */
    class AddToCartTask(
        private val activity: SugarStreamingPlayerActivity,
        private val singleProduct: SingleProduct,
        private val product: Product?,
    ) : SugarHttpHandler(activity) {
        override fun execute() {
            activity.cartViewModel.S(singleProduct)?.observe(activity, AddToCartObserver(activity, this, product))
        }

        /**
         * The overrides below cast every SugarResponse to ProductAddToCartResponse, so the
         * response must be of that type or null.
         */
        class AddToCartObserver(
            private val activity: SugarStreamingPlayerActivity, task: AddToCartTask,
            private val product: Product?,
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task) {
            /**
             * Runs the base success handling first, then shows the result, refreshes the badge
             * from bag_quantity, and passes the product's fields to q5.i.j and q5.h.i.
             */
            fun onAddToCartSuccess(response: ProductAddToCartResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                activity.showAddToCartSnackbar(response)
                val title = product?.title
                val variant_title = product?.variant_title
                val product_id = product?.product_id
                val productCategory = product?.productCategory
                val price = product?.product_price?.toDouble()
                val sugarType = com.microsoft.clarity.j5.d.f(product?.sugar_type)
                val compareAtPrice = product?.compare_at_price?.toDouble()
                val imageUrl = product?.images
                val tags = product?.tags
                com.microsoft.clarity.g8.b.i(activity)
                // A null bag_quantity hides the badge in updateBagBadge.
                val bagQuantity = response?.bag_quantity?.toDouble()
                activity.updateBagBadge(bagQuantity)
                com.microsoft.clarity.q5.i.j("sugar streaming screen",title, variant_title, product_id, productCategory, price, sugarType, compareAtPrice, imageUrl, null, null, tags, false,"",product?.variant_id)
                com.microsoft.clarity.q5.h.i(activity, "sugar streaming screen",title, variant_title, product_id, productCategory, price, sugarType, compareAtPrice, imageUrl, null, null, tags)
            }

            /**
             * Only the base failure handling takes effect here; the response message is read but
             * not shown.
             */
            fun onAddToCartFailure(
                response: ProductAddToCartResponse?
            ) {
                super.responseIsOkWithFailFromSugarServer()
                response?.message
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                onAddToCartSuccess(response as ProductAddToCartResponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                onAddToCartFailure(response as ProductAddToCartResponse?)
            }
        }
    }

    /**
     * Returns true for every item, including ones this method does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                com.microsoft.clarity.s4.a.o0(this, bundle)
            }
            R.id.navigation_saved -> {
                val intent = Intent(this, SugarStreamingSavedVideosActivity::class.java)
                startActivity(intent)
            }
        }
        return true
    }

    //    CART COUNT RESPONSE OBSERVER
    class CartCountTask(
        private val activity: SugarStreamingPlayerActivity,
        private val quantity: CartQuantity,
    ) : SugarHttpHandler(activity) {
        /**
         * Left empty so the cart-count request starts with no pre-execute step.
         */
        override fun onPreExecute() {
            // No pre-execute step for the cart count request
        }

        /**
         * Attaches CartCountObserver only when cartViewModel.n returns non-null LiveData.
         */
        override fun execute() {
            val liveData = activity.cartViewModel.n(quantity)
            liveData?.observe(activity, CartCountObserver(activity, this))
        }

        //    OBSERVER IMPLEMENTATION
        class CartCountObserver(
            private val activity: SugarStreamingPlayerActivity, task: CartCountTask
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task) {
            /**
             * A null response or a missing cartCount hides the badge.
             */
            fun updateBagFromSuccess(reponse: CartCountReponse?) {
                val bagQuantity = reponse?.resbody?.cartCount?.toDouble()
                activity.updateBagBadge(bagQuantity)
            }

            /**
             * A failed reply is handled like a successful one: any count it carries still updates
             * the badge.
             */
            fun updateBagFromFailure(reponse: CartCountReponse?) {
                val bagQuantity = reponse?.resbody?.cartCount?.toDouble()
                activity.updateBagBadge(bagQuantity)
            }

            /**
             * The loading, null-response and token-failure hooks do nothing, so in those cases the
             * badge keeps its last state.
             */
            override fun loadingBeforeResponse() {
            }

            override fun responseIsNull() {
            }

            override fun responseIsFailForToken() {
            }

            /**
             * The cast requires a CartCountReponse or null.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                updateBagFromSuccess(response as CartCountReponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                updateBagFromFailure(response as CartCountReponse?)
            }

        }
    }

    //    ON RESUME
    override fun onResume() {
        super.onResume()
        // A new, empty CartQuantity is sent on each resume, so the badge is re-read whenever the
        // screen returns.
        val cartQuantiy = CartQuantity()
        fetchCartCount(cartQuantiy)
        // Passes the last recorded page to z7.h.o; onPause calls z7.h.n in turn.
        com.microsoft.clarity.z7.h.o(currentPosition)
    }

    //    ON PAUSE
    override fun onPause() {
        super.onPause()
        com.microsoft.clarity.z7.h.n()
    }

    override fun onStart() {
        super.onStart()
        // Reports this screen's name to WebEngage analytics each time the activity starts.
        WebEngage.get().analytics().screenNavigated("Sugar Streaming Player Screen")
    }

    /**
     * Attached by the like observer. It hides whatever holder is current when the animation ends,
     * which may differ from the one it was attached to.
     */
    class ActivityHideListener internal constructor(
        private val activity: SugarStreamingPlayerActivity
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // Animation started, no action required
        }

        override fun onAnimationEnd(animator: Animator) {
            // Hide the animation view once the animation ends
            activity.currentHolder?.c()?.P?.visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    // Hides the holder's animation view once the animation is done
    class HolderHideListener internal constructor(
        private val holder: z.d
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // Animation started, no action required
        }

        /**
         * Needs holder.c() to be non-null when the animation ends, or the !! throws.
         */
        override fun onAnimationEnd(animator: Animator) {
            // Hide the animation view once the animation ends
            holder.c()!!.P.visibility = View.GONE
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * Passed to the adapter by initPlayerAdapterSimple. For each holder reported it shows c().P
     * and attaches a HolderHideListener bound to that same holder.
     */
    class PlayerHolderBinder : z.b {
        override fun a(holder: z.d) {
            holder!!.c()?.P?.visibility = View.VISIBLE
            holder.c()?.P?.i(HolderHideListener(holder))
        }
    }

    /**
     * Reports valid pages to z7.h.o like initPlayerAdapter's callback does, but it does not update
     * currentPosition.
     */
    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(

            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (position != RecyclerView.NO_POSITION) {
                com.microsoft.clarity.z7.h.o(position)
            }
        }
    }
}
