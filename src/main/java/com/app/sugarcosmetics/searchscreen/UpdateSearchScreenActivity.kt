/*
 * Runs a product search screen with a text box, a two-column grid of paged results and a landing
 * area. The landing area holds history chips, trending chips, hot picks, wishlist and bestseller
 * rows, and it stays in view while the typed text is shorter than three characters. The `query`
 * field is shared state: buildDefaultQuery resets it, setSearchQuery fills in the text,
 * applySortType and applyFilterResult change its sort and filter, and searchViewModel receives it.
 * observeSearchState turns the view model's answers into loading, empty and result views. onClick
 * sends every tap to a branch by view id and, for buttons, by the button's visible label.
 */
package com.app.sugarcosmetics.searchscreen

import android.animation.Animator
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.g0
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.sugarcosmetics.AppStore as AppSession
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.Filter
import com.app.sugarcosmetics.entity.homeV2.ContentData
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.search.EmptySearchBody
import com.app.sugarcosmetics.entity.search.EmptySearchResponse
import com.app.sugarcosmetics.entity.search.Query
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.search.SearchResponse
import com.app.sugarcosmetics.entity.search.TextFacetFilters
import com.app.sugarcosmetics.entity.search.Variants
import com.app.sugarcosmetics.entity.sort.SortType
import com.app.sugarcosmetics.entity.updatesearch.HotPicks
import com.app.sugarcosmetics.entity.updatesearch.Resbody
import com.app.sugarcosmetics.entity.updatesearch.TrendingSearches
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.b6.y0
import com.microsoft.clarity.g5.i0
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.f3
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.u7.e0
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import com.microsoft.clarity.n8.r
import com.webengage.sdk.android.WebEngage

/**
 * Besides its own click and touch listeners, it implements three v3 callbacks (onTap, onDoubleTap,
 * onLongPress), each of which simply calls click. It also implements f.c, whose j method receives
 * the FirebaseRemoteConfig values and whose onFailure leaves the defaults untouched.
 */
class UpdateSearchScreenActivity : SugarActivity(),
    View.OnTouchListener, com.microsoft.clarity.v3.e,
    com.microsoft.clarity.v3.c, com.microsoft.clarity.v3.b, View.OnClickListener, f.c {
    /**
     * Created on first access through g0.b(this).a(...). observeSearchState reads its u() and q()
     * streams. showHistory starts a search with x(query) or y(query) depending on z(), and
     * applyFilterResult always reruns the search through y(query).
     */
    val searchViewModel: com.microsoft.clarity.u7.k by lazy {
        g0.b(this).a(com.microsoft.clarity.u7.k::class.java)
    }
    val cartViewModel: com.microsoft.clarity.j7.c by lazy {
        g0.b(this).a(com.microsoft.clarity.j7.c::class.java)
    }
    val wishlistViewModel: r by lazy {
        g0.b(this).a(r::class.java)
    }
    val viewModel by viewModels<com.microsoft.clarity.f5.j>()
    lateinit var binding: f3
    /**
     * The one Query object the screen edits. It is null until onCreate calls buildDefaultQuery.
     * setSearchQuery, applySortType and applyFilterResult all write through `query?.`, so while it
     * is null they change nothing.
     */
    var query: Query? = null
    /** The search's default conditions, set at the start and again whenever the filters are applied. */
    private val defaultFilter = "isSearchable = 1 AND discounted_price > 0"
    var searchView: SearchView? = null
    /**
     * Holds the latest value delivered by searchViewModel.q() in observeSearchState. The filter
     * button reads textFacets and textFacetFilters from it, so the filter screen cannot open
     * before the first search response has arrived.
     */
    var searchResponse: SearchResponse? = null
    /**
     * Created once in setupSearchAdapter and bound to binding.W. observeSearchState pushes each
     * new page of Results into it, and markResultWishlisted and markResultUnwishlisted refresh it
     * after a wishlist change.
     */
    var searchAdapter: com.microsoft.clarity.u7.f? = null
        private set
    private var hotPicksAdapter: com.microsoft.clarity.u7.d? = null
    private var wishlistAdapter: e0? = null
    private var bestsellersAdapter: y0? = null
    var selectedProduct: Product? = null
    var historyItems: MutableList<TrendingSearches>? = null

    var recentItems: MutableList<String>? = null
    var sortType: SortType? = null
    var pendingCollectionId: Long? = null
    /**
     * A history chip tap sets this to "search". The next SUCCESS status resets it to empty, so the
     * delayed search analytics report is scheduled once for each such search and not for every
     * response.
     */
    var lastSearchSource: String = "" // Store where the search originated
    /**
     * The trimmed remote-config string read in j. fillEmptySearch receives it when a search
     * returns no results, and an empty value there falls back to the built-in section list.
     */
    var emptySearchConfig: String = ""
        private set
    /**
     * The wishlist icon branch fills cvPrice and cvDiscount from the tapped view's tags before it
     * adds or removes the wishlist item.
     */
    var cvPrice: Int? = null
    var cvDiscount: Int? = null
    /**
     * Stays 0 until j reads a non-blank remote value. isInStock counts a variant as in stock only
     * when its quantity is above this value; for example, with a threshold of 2, a quantity of 3
     * is in stock and a quantity of 2 is "oos".
     */
    var outOfStockThreshold: Long = 0
        private set
    /**
     * Read back from the filter screen's extras in applyFilterResult and sent to that screen again
     * under INCLUDE_OUT_OF_STOCK the next time it opens.
     */
    private var includeOutOfStock: Boolean = false // Default value for the OOS filter
    /**
     * Given to the empty-search adapter, the results adapter and the bestsellers adapter. onCreate
     * fills it from AppSession.DataCache only when the cache has a value and is not stale.
     */
    var dataState: n<com.app.sugarcosmetics.entity.VellvetteMasterResBody> = n()

    /**
     * The permission set that showPermissionSheet launches through permissionLauncher when the
     * user taps ALLOW.
     */
    var cameraPermissions: Array<String> = arrayOf(android.Manifest.permission.CAMERA)
        private set
    /**
     * hasCameraPermission rewrites this flag on every check that finds the camera not granted. The
     * permission callback then reads it to choose between the settings sheet and the plain
     * message.
     */
    var shouldShowRationale = true
    /**
     * Starts as true, and j overwrites it with the remote-config VTO_VISIBILITY value. The same
     * object goes to every adapter that receives it, so each of them sees the update.
     */
    private var vtoVisible: n<Boolean> = n(true)

    /**
     * Registered in a field initializer because Android requires registerForActivityResult to be
     * called before the activity starts. The callback gets a map of permission to granted flag.
     * Only when every entry is true does it open VTOShadesMakeupARActivity with selectedProduct
     * under "product". Otherwise it shows the camera-denied sheet when shouldShowRationale is true
     * and g0.a.i(CAMERA) is false; in any other case it shows the fixed "Camera permission is
     * required" message.
     */
    val permissionLauncher = registerForActivityResult(com.microsoft.clarity.i.b()) { permissions ->
        val allGranted = permissions.entries.all { it.value }

        if (!allGranted) {
            val showRationale =
                shouldShowRationale && !com.microsoft.clarity.g0.a.i(this, android.Manifest.permission.CAMERA)
            if (showRationale) {
                System.out.println("RequestRationalDone!")
                showCameraDeniedSheet()
            } else {
                com.microsoft.clarity.k5.d(this).a("Camera permission is required to proceed further")
            }
        } else {
            // Permission granted
            val intent = Intent(this, VTOShadesMakeupARActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("product", selectedProduct)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Kept in a field so that stopProductObserving can remove this exact instance. A new lambda
     * passed to removeObserver would not match the registered one.
     */
    private val minuteClockObserver = o<Long> { ms ->
        updateMinuteClock(ms)
    }

    /**
     * Held as a field for the same reason as minuteClockObserver: startProductObserving adds this
     * instance, and stopProductObserving must remove the very same one.
     */
    private val minuteLootObserver = o<Boolean> { isCompleted ->
        onMinuteLootChanged(isCompleted)
    }

    /**
     * Left empty, so after a failure the threshold stays 0, emptySearchConfig stays empty and
     * vtoVisible keeps its current value.
     */
    override fun onFailure() {
    }

    /**
     * The order matters. The binding must exist before setContentView and before any listener is
     * bound. query is built before the first user input can reach setSearchQuery. Minute-loot
     * observing starts only when AppSession reports the loot as active at creation time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = f3.T(LayoutInflater.from(this))
        setContentView(binding.Y)
        // Passes this activity, which implements f.c, into f.c's a/c/b chain. That is how j or
        // onFailure can be called back later.
        f.c.a(this).c(this).b()
        binding.N.C.requestFocus()
        // Together with the requestFocus call above, forcing the soft input to show lets the user
        // type as soon as the screen opens.
        val inputMethodManager : InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)

        // A fresh cached value goes straight into dataState. Without one, loadRemoteConfig starts
        // SearchRequestHandler instead.
        if (AppSession.DataCache.cachedValue() != null && !AppSession.DataCache.isStale()) {

            dataState.value = AppSession.DataCache.cachedValue()

        } else {
            loadRemoteConfig()
        }

        bindListeners()
        setupSearchAdapter()

        query = buildDefaultQuery()
        // Runs AddToCartHandler with an empty CartQuantity. animateAddToCart repeats this same
        // call once its fly-to-cart animation ends.
        addToCart(CartQuantity())
        loadTrendingData()

        if (AppSession.isMinuteLootActive() == true) {
            startObserving()
        }
    }

    private fun loadRemoteConfig() {
        SearchRequestHandler(this).start()
    }

    /**
     * Creates a new Query, stores it in the field and also returns it, so `query =
     * buildDefaultQuery()` assigns the same object twice. The query text is left unset; callers
     * add it afterwards with setSearchQuery. The defaults are: all fields, three text facets, the
     * default filter, three sort keys, the first 20 results (skip 0, count 20), facetCount 99,
     * groupCount -1, typoTolerance 1 and an empty finish facet filter.
     */
    fun buildDefaultQuery(): Query? {
        query = Query()

        val fields = ArrayList<String>()
        fields.add("*")
        query?.fields = fields

        val textFacets = ArrayList<String>()
        textFacets.add("product_type")
        textFacets.add("feature")
        textFacets.add("finish")
        query?.textFacets = textFacets

        // Built but not applied: the search runs over every field
        val searchableFields = ArrayList<String>()
        searchableFields.add("title")
        searchableFields.add("product_type")
        searchableFields.add("tags")
        searchableFields.add("color")
        searchableFields.add("vendor")
        searchableFields.add("variants.sku")
        searchableFields.add("feature")
        searchableFields.add("finish")
        // On the JVM, mutableListOf returns a java.util.ArrayList, so this cast succeeds.
        query?.searchFields = mutableListOf("*") as ArrayList<String>

        query?.filter = defaultFilter
        query?.sort = ArrayList()
        // A leading "-" marks descending order. The sort sheet shows the same convention:
        // "-discounted_price" is labelled High to Low and "discounted_price" is labelled Low to
        // High.
        query?.sort!!.add("-_rank")
        query?.sort!!.add("-isActive")
        query?.sort!!.add("-searchtap_score")
        query?.skip = 0
        query?.count = 20
        query?.collection = "YOUR_SEARCH_COLLECTION_ID"
        query?.facetCount = 99
        query?.groupCount = -1
        query?.typoTolerance = 1

        // Starts with an empty finish list. applyFilterResult later replaces this whole object
        // with the chosen product types, features and finishes.
        val textFacetFiltersQuery = TextFacetFilters()
        textFacetFiltersQuery.finish = ArrayList()
        query?.textFacetFilters = textFacetFiltersQuery
        return query
    }

    /**
     * Changes only the text of the current query; it does not start a search. If query is null,
     * nothing happens.
     */
    fun setSearchQuery(newQuery: String?) {
        query?.query = newQuery
    }

    /**
     * Wires the inputs. Touching binding.W or binding.Z hides the keyboard, and the touch is not
     * consumed. The keyboard's DONE action runs SearchTextListener through j5.b.a.m. Every text
     * change shows binding.N.G. Text shorter than three characters shows the landing area (Z) and
     * hides the results (W); longer text runs SearchQueryListener. For example, "li" keeps the
     * landing area and "lip" runs a query.
     */
    private fun bindListeners() {
        binding.C.setOnClickListener(this)
        binding.B.setOnClickListener(this)
        binding.W.setOnTouchListener(this)
        binding.N.F.setOnClickListener(this)
        binding.N.G.setOnClickListener(this)
        binding.Z.setOnTouchListener { view, _ ->
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            // Returning false lets the touch carry on to binding.Z's normal handling, such as
            // scrolling, after the keyboard is hidden.
            false
        }
        binding.N.C.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                com.microsoft.clarity.j5.b.a.m(this, SearchTextListener(this))
            }
            false
        }
        binding.N.C.addTextChangedListener(object : com.microsoft.clarity.g8.i() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                binding.N.G.visibility = View.VISIBLE
                val searchedText = s.toString()
                // The watcher fires on every keystroke. At three or more characters, each added or
                // removed character starts another SearchQueryListener call; the watcher itself
                // does no debouncing.
                if (searchedText.length < 3) {
                    binding.Z.visibility = View.VISIBLE
                    binding.W.visibility = View.GONE
                } else {
                    com.microsoft.clarity.j5.b.a.m(
                        this@UpdateSearchScreenActivity,
                        SearchQueryListener(this@UpdateSearchScreenActivity, searchedText)
                    )
                }
            }
        })
        // binding.N.B and binding.N.H send their taps to onClick, where they are dispatched by
        // view id.
        binding.N.B.setOnClickListener(this)
        binding.N.H.setOnClickListener(this)
    }

    private fun clearSearchHistory() {
        ClearSearchHandler(this).start()
    }

    fun loadTrendingData() {
        SearchScreenDataHandler(this).start()
    }

    fun fetchSearchResult(text: String?) {
        SearchQueryTask(this, text.toString()).start()
    }

    /**
     * A null or empty config falls back to three built-in section names. The value is split on
     * commas without trimming, so "bestsellers, Just-In" becomes ["bestsellers", " Just-In"], with
     * a leading space on the second entry. The list is wrapped in EmptySearchBody and sent through
     * SearchHandler.
     */
    private fun fillEmptySearch(dataForSearch: String?) {
        val dataInConfig = if(dataForSearch.isNullOrEmpty()){
            "bestsellers,MERCH STATION,Just-In"
        } else {
            dataForSearch
        }
        System.out.println("FillDataInEmptySearch: $dataForSearch")
        val arrayForEmptyList = dataInConfig.split(",")
        System.out.println("dataInConfig:$dataForSearch ++ $arrayForEmptyList")
        val emptySearchBody = EmptySearchBody(arrayForEmptyList)
        SearchHandler(this, emptySearchBody).start()

    }

    /**
     * Chooses one of three snackbars, each shown for 3500. If offerText is blank or the response
     * is null, it shows response.message with "View Bag". If offerText is present and
     * isOfferApplied is true, it shows offerText with "View Bag". If offerText is present and no
     * offer was applied, it shows offerText with "Shop More".
     */
    fun showOfferSnackbar(response: ProductAddToCartResponse?) {

        val rootView = findViewById<View>(android.R.id.content) as ViewGroup

        if (response?.offerText.isNullOrBlank()) {
            val snackbar  = com.microsoft.clarity.l5.b.G.a(rootView, 3500).apply {
                h0(response?.message.toString())
                f0("View Bag", this@UpdateSearchScreenActivity, Constants.Activity.productScreenActivity)
            }
            snackbar.W()
        } else {
            if (response != null && response.isOfferApplied == true) {
                val snackbar  = com.microsoft.clarity.l5.b.G.a(rootView, 3500).apply {
                    h0(response.offerText.toString())
                    f0("View Bag", this@UpdateSearchScreenActivity, Constants.Activity.productScreenActivity)
                }
                snackbar.W()
            } else {
                val snackbar  = com.microsoft.clarity.l5.b.G.a(rootView, 3500).apply {
                    h0(response?.offerText.toString())
                    f0("Shop More", this@UpdateSearchScreenActivity, Constants.Activity.productScreenActivity)
                }
                snackbar.W()
            }

        }
    }

    fun addToCart(cartQuantity: CartQuantity) {
        AddToCartHandler(this, cartQuantity).start()
    }

    /**
     * Builds a new vertical u7.c adapter for binding.n0 on every call. It shares dataState and
     * vtoVisible with the other adapters, so remote-config updates reach it as well.
     */
    fun showEmptySearchResults(searchResponse: EmptySearchResponse) {
        binding.n0.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.n0.adapter = com.microsoft.clarity.u7.c(
            this,
            searchResponse.resbody,
            this,
            dataState,
            vtoVisible
        )
    }

    /**
     * Builds the product request body. handle and id are always present, and a null one is sent as
     * the text "null". customerId is added only when j5.b.a.c() returns a non-empty value. The
     * body, the result and the tapped view then go to ProductFetchHandler.
     */
    private fun sendResultEvent(result: Results?, v: View?) {
        val body = HashMap<String, String>()
        body["handle"] = result?.handle.toString()
        body["id"] = result?.id.toString()
        if (!com.microsoft.clarity.j5.b.a.c().isNullOrEmpty()) {
            body["customerId"] = com.microsoft.clarity.j5.b.a.c().toString()
        }
        ProductFetchHandler(this, body, result, v).start()
    }

    /**
     * Does the same as sendResultEvent for a home Product. It omits customerId when j5.b.a.c() is
     * null or empty, and it passes the body to ProductSearchHandler.
     */
    private fun sendProductEvent(product: com.app.sugarcosmetics.entity.home.Product?) {
        val body = HashMap<String, String>()
        body["handle"] = product?.handle.toString()
        body["id"] = product?.id.toString()
        if (!com.microsoft.clarity.j5.b.a.c().isNullOrEmpty()) {
            body["customerId"] = com.microsoft.clarity.j5.b.a.c().toString()
        }
        ProductSearchHandler(this, body, product).start()
    }

    /**
     * Adds one chip to binding.T for each trending search and never removes the existing ones. A
     * caller that reloads must clear binding.T first, as onActivityResult does; otherwise the
     * chips pile up. Each chip's padding is 5dp converted to pixels for the current screen
     * density. The type argument is not read.
     */
    fun showTrendingSearches(type: String?, frequentlySearch: List<TrendingSearches>?) {
        binding.D.B.text = resources.getString(R.string.title_frequently_search)
        binding.D.B.visibility = View.VISIBLE
        if (!frequentlySearch.isNullOrEmpty()) {
            frequentlySearch.forEach { trending ->
                val chip = Chip(this)
                chip.chipCornerRadius = 16f
                val paddingDp =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
                chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
                chip.text = trending.product_text
                chip.setTextColor(resources.getColor(R.color.black))
                chip.setChipBackgroundColor(resources.getColorStateList(R.color.chip_background))
                binding.T.addView(chip)
                // Each chip opens the link of its trending search
                chip.setOnClickListener {
                    // Each tap sends two analytics events, then opens the link with a Menu(0,
                    // text, link) bundle through s4.a.a.x. An exception anywhere in the tap is
                    // dropped, so a failed tap does nothing visible.
                    try {
                        val targetUrl = trending.link
                        System.out.println("Url : $targetUrl")
                        com.microsoft.clarity.q5.i.a_6.g0(
                            this@UpdateSearchScreenActivity,
                            "search screen",
                            trending.product_text,
                            trending.link
                        )
                        com.microsoft.clarity.q5.h.a_6.G(
                            this@UpdateSearchScreenActivity,
                            "search screen",
                            trending.product_text,
                            trending.link
                        )
                        val bundle = Bundle()
                        val menu = Menu(0, trending.product_text, targetUrl)
                        bundle.putParcelable(Constants.Intent.menu, menu)
                        com.microsoft.clarity.s4.a.a.x(
                            this@UpdateSearchScreenActivity,
                            targetUrl,
                            bundle
                        )
                    } catch (e: Exception) {
                        // Nothing to do here.
                    }
                }
            }
        }
    }

    /**
     * Binds the "clear history" button to ClearSearchHandler and adds one chip to binding.U for
     * each history entry. A null or empty list leaves only the titles.
     */
    fun showHistory(type: String?, searchHistory: List<String>?) {
        binding.F.D.text = resources.getString(R.string.title_history)
        binding.F.C.text = resources.getString(R.string.clear_history)

        binding.F.C.setOnClickListener {
            clearSearchHistory()
        }

        if (!searchHistory.isNullOrEmpty()) {
            var i = 0
            while (i < searchHistory.size) {
                val tagName = searchHistory[i]
                val chip = Chip(this)
                chip.chipCornerRadius = 16f
                val paddingDp =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
                chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
                chip.text = tagName
                chip.setTextColor(resources.getColor(R.color.black))
                chip.setChipBackgroundColor(resources.getColorStateList(R.color.chip_background))
                this.binding.U.addView(chip)

                // Add click listener to trigger the search
                chip.setOnClickListener {
                    // Switches from the landing area to the results and puts the tag in the text
                    // box with the cursor at the end. setText also fires the watcher from
                    // bindListeners, so a tag of three or more characters runs SearchQueryListener
                    // as well.
                    binding.Z.visibility = View.GONE
                    binding.W.visibility = View.VISIBLE
                    binding.N.C.setText(tagName)
                    binding.N.C.setSelection(tagName.length)

                    com.microsoft.clarity.q5.b.a.n0(this)

                    // Both branches rebuild a fresh default query, which drops any sort or filter
                    // chosen earlier. When z() is false, the branch also marks the source as
                    // "search", so the delayed analytics report is scheduled, and it attaches the
                    // search observers before running x.
                    if (!searchViewModel.z()) {
                        lastSearchSource = "search"
                        query = null // Reset the query object
                        query = buildDefaultQuery() // Reinitialize with defaults
                        setSearchQuery(tagName)
                        searchViewModel.x(query)
                        observeSearchState()
                    } else {
                        query = null // Reset the query object
                        query = buildDefaultQuery() // Reinitialize with defaults
                        setSearchQuery(tagName)
                        searchViewModel.y(query)
                    }
                }

                ++i
            }
        }
    }

    /**
     * Builds the adapter, item decoration and visible state only on the first call. Later calls
     * keep the first list and ignore the new type argument.
     */
    fun showHotPicks(type: ArrayList<HotPicks>?) {
        binding.E.B.text = resources.getString(R.string.title_hot_picks)
        binding.E.B.visibility = View.VISIBLE
        if (hotPicksAdapter == null) {
            hotPicksAdapter = com.microsoft.clarity.u7.d(this, type)
            this.binding.V.adapter = hotPicksAdapter
            this.binding.V.addItemDecoration(com.microsoft.clarity.a7.a(type?.size))

            this.binding.V.visibility = View.VISIBLE
            binding.E.a().visibility = View.VISIBLE
        }
    }

    /**
     * The adapter is created once, when binding.X has none, but g(type) pushes the new list on
     * every call. An empty list hides the title. A null list keeps the title visible, because
     * `null?.size == 0` is false.
     */
    fun showWishlist(type: ArrayList<GetWishListResponseBody>?) {
        binding.G.B.text = resources.getString(R.string.title_wishlisted_item)
        binding.G.B.visibility = View.VISIBLE
        // Set up the adapter only once, then send the wishlist items to it
        if (binding.X.adapter == null) {
            wishlistAdapter = e0(this)
            this.binding.X.adapter = wishlistAdapter
            this.binding.X.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            this.binding.X.addItemDecoration(com.microsoft.clarity.c6.e())
        }
        wishlistAdapter?.g(type)

        this.binding.X.visibility = View.VISIBLE
        binding.G.a().visibility = View.VISIBLE
        // If there is no wish list item, then hide the title
        if (type?.size == 0) {
            binding.G.B.visibility = View.GONE
        }
    }

    /**
     * Uses only the first banner's content, sequence, title and layout type. It writes to
     * binding.G.B, the same title view that showWishlist uses, so whichever of the two runs last
     * decides that title's text and visibility. With no banners, the title and binding.S are
     * hidden.
     */
    fun showBestsellers(resbody: Resbody) {
        // If there are no bestseller items then hide the title
        if (resbody.banners?.isNotEmpty() == true) {
            bestsellersAdapter = y0(
                resbody.banners[0].contentData,
                this,
                this,
                resbody.banners[0].sequence,
                resbody.banners[0].title,
                resbody.banners[0].layoutType, dataState, vtoVisible
            )
            binding.G.B.text = resources.getString(R.string.title_bestsellers)
            binding.G.B.visibility = View.VISIBLE
            this.binding.S.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            this.binding.S.addItemDecoration(com.microsoft.clarity.c6.e())
            this.binding.S.adapter = bestsellersAdapter
            this.binding.S.visibility = View.VISIBLE
            if (resbody.banners[0].contentData?.size == 0) {
                binding.G.B.visibility = View.GONE
            }
        } else {
            binding.G.B.visibility = View.GONE
            binding.S.visibility = View.GONE
        }
    }

    /**
     * A two-column vertical grid for the results, set up once from onCreate before any search can
     * deliver a page.
     */
    private fun setupSearchAdapter() {
        searchAdapter = com.microsoft.clarity.u7.f(this, dataState, vtoVisible)
        binding.W.adapter = searchAdapter
        binding.W.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.W.addItemDecoration(i0())
    }

    /**
     * Opens the product whose Results is stored under tag_result, using its handle. The bundle
     * carries the source screen name and the current text of the search box. A view without that
     * tag passes a null handle.
     */
    fun click(v: View?) {
        val result = v?.getTag(R.string.tag_result) as Results?
        val id = result?.handle
        val bundle = Bundle()
        bundle.putString(Constants.Source_Screen_Name, "search screen")

        AppSession.log("searched text in Search: ${binding.N.C.text}")
        bundle.putString(Constants.searchedText, binding.N.C.text.toString())

        com.microsoft.clarity.s4.a.a.a0(this, id, bundle)
    }

    fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        return if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) compareAtPrice.toDouble() else null
    }

    /**
     * Registrations made here stay until stopProductObserving removes them. onDestroy and the
     * loot-completion path both call it, and any new caller must keep that pairing.
     */
    fun startProductObserving() {

    com.microsoft.clarity.o4.a.a_6.c().observeForever(minuteClockObserver)
    com.microsoft.clarity.o4.a.a_6.d().observeForever(minuteLootObserver)

    }

    /**
     * Removes the same observer instances that startProductObserving added, by reference.
     */
    fun stopProductObserving() {

    com.microsoft.clarity.o4.a.a_6.d()
    .removeObserver(minuteLootObserver)
    com.microsoft.clarity.o4.a.a_6.c()
    .removeObserver(minuteClockObserver)

    }

    fun startObserving() {
        startProductObserving()
    }

    /**
     * Restores the saved clock position only when both offsets exist. seconds comes from integer
     * division, so 10999 ms gives 10. The shake starts on every update whose seconds equal 10. For
     * "10\nSec", "Sec" starts at index 3, so the 0.6 size applies to characters 3 through 6. The
     * progress bar gets the whole seconds, and the remaining ms is stored in AppSession.
     */
    fun animateMinuteClock(bindingInner: cg, progressMs: Long) {
        val clockLayout = bindingInner.a()

        if (AppSession.clockTranslationX() != null && AppSession.clockTranslationY() != null) {
            clockLayout.translationX = AppSession.clockTranslationX()!!
            clockLayout.translationY = AppSession.clockTranslationY()!!
        }
        clockLayout.visibility = View.VISIBLE
        val mp: MediaPlayer = MediaPlayer.create(this, R.raw.loot_tick)
        mp.setVolume(0.2f, 0.2f)
        mp.release()
        val seconds = (progressMs / 1000).toInt()
        val shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake)
        if (seconds == 10){
            bindingInner.D.startAnimation(shakeAnim)
        }
        AppSession.setMinuteLootRemaining(progressMs)

        System.out.println("progress: $seconds")

        val text = "$seconds\nSec"
        val spannable = SpannableString(text)

        // Small size for "Sec"
        spannable.setSpan(
            RelativeSizeSpan(0.6f),
            text.indexOf("Sec"),
            text.indexOf("Sec") + 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        bindingInner.B.text = spannable

        bindingInner.E.progress = seconds
    }
    /**
     * Does nothing when binding.Q is null, so clock updates need that view in the layout.
     */
    private fun updateMinuteClock(ms: Long) {
        binding.Q?.let { clock ->
            animateMinuteClock(clock, ms)
        }
    }

    /**
     * Acts only on completion and ignores false. It resets the progress, stops the shake, hides
     * the clock and clears the loot state. Then, only when binding.Q exists, it stops observing
     * and opens the order status screen as SINGLE_TOP, unless AppSession says that screen was
     * already opened.
     */
    private fun onMinuteLootChanged(isCompleted: Boolean) {
        if (isCompleted) {
            binding.Q?.E?.progress = 0
            binding.Q?.D?.clearAnimation() // stop shaking
            binding.Q?.a()?.visibility = View.GONE
            AppSession.setMinuteLootState(null)
            binding.Q?.let {
                stopProductObserving()
                if (!AppSession.isMinuteLootOrderOpened()) {
                val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                }
            }
        }
    }

    /**
     * Starts or clears the cart icon animation, looking up the icon by id on each call.
     */
    fun animateCartIcon(animate: Boolean) {
        val cartIcon = findViewById<View>(R.id.img_cart_search_screen) as ImageView
        val animation = AnimationUtils.loadAnimation(this, R.anim.cart_icon_anim)
        if (animate) {
            cartIcon.startAnimation(animation)
        } else {
            cartIcon.clearAnimation()
        }
    }

    /**
     * Animates the tapped product image toward the cart area over 500. When the animation ends, it
     * starts the cart icon animation, reruns AddToCartHandler and stops the icon animation 2000 ms
     * later on the main looper.
     */
    fun animateAddToCart(view: ImageView) {
        val cartLayout = findViewById<View>(R.id.content_add_to_cart_search_screen) as ConstraintLayout
        com.microsoft.clarity.h5.a().k(this).u(view).s(500).r(cartLayout).p(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animateCartIcon(true)
                addToCart(CartQuantity())
                // Stop the cart icon animation after two seconds
                Handler(Looper.getMainLooper()).postDelayed({ animateCartIcon(false) }, 2000L)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }).v()
    }

    /**
     * The badge shows the whole-number part of the quantity, so 2.0 shows "2" and 1.7 shows "1". A
     * null or non-positive quantity hides it.
     */
    fun updateBagCount(bagQuantity: Double?) {
        if (bagQuantity != null && bagQuantity > 0.0) {
            binding.N.J?.text = bagQuantity.toInt().toString()
            binding.N.J?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            binding.N.J?.visibility = View.VISIBLE
        } else {
            binding.N.J?.visibility = View.GONE
        }
    }

    /**
     * A null product is ignored. A non-null product requires a non-null view, because of the `!!`
     * before RemoveFromWishListRequest.
     */
    private fun removeFromWishlist(jsonProduct: WishList?, view: View?) {
        if (jsonProduct != null) {
            RemoveFromWishListRequest(this, jsonProduct, view!!).start()
        }
    }

    private fun addToWishlist(jsonProduct: WishList, productTag: Results?) {
        AddToWishlistHandler(this, jsonProduct, productTag).start()
    }

    /**
     * Stores the chosen type as a tag on binding.C, so the sort sheet can reopen with it selected.
     * A non-null key replaces the whole sort list, including the three default keys, with that one
     * key; a null key leaves the sort unchanged. No search is started here.
     */
    fun applySortType(type: SortType?) {
        binding.C.setTag(R.string.tag_selected_sort, type)
        val key = type?.key
        if (key != null) {
            query?.sort = ArrayList()
            query?.sort?.add(key)
        }
    }

    /**
     * Acts only for the filter request code with non-null extras. The label counts every chosen
     * value. For example, product_type [Lipstick] plus finish [Matte, Satin] shows "Filters (3)",
     * and no choices show "Filter". The label and includeOutOfStock are updated even when query is
     * null; only the query change and the rerun need a query.
     */
    private fun applyFilterResult(requestCode: Int?, data: Intent?) {
        if (requestCode == Constants.RequestCode.filterRequestCode && data != null) {
            val extras = data.extras
            if (extras != null) {
                // The filter screen answers each facet key's chosen values ("filterHashMap").
                val chosen = extras.getSerializable("filterHashMap") as HashMap<String, ArrayList<String>>?
                val productTypes = chosen?.get("product_type")
                val features = chosen?.get("feature")
                val finishes = chosen?.get("finish")
                val availability = chosen?.get("availability")
                val selectedFilters = ArrayList<String>()
                if (productTypes != null) {
                    selectedFilters.addAll(productTypes)
                }
                if (features != null) {
                    selectedFilters.addAll(features)
                }
                if (finishes != null) {
                    selectedFilters.addAll(finishes)
                }
                if (availability != null && availability.size > 0) {
                    selectedFilters.addAll(availability)
                }
                if (selectedFilters.size > 0) {
                    binding.l0.text = "Filters (${selectedFilters.size})"
                } else {
                    binding.l0.text = "Filter"
                }
                includeOutOfStock = extras.getBoolean(Constants.Bundle.INCLUDE_OUT_OF_STOCK)
                if (query != null) {
                    // The chosen facet lists replace the previous ones entirely, and a facet that
                    // was not sent becomes null.
                    query?.textFacetFilters = TextFacetFilters(productTypes, features, finishes)
                    // The default conditions always apply. Without an availability option the
                    // filter is the default again, so clearing the option takes out-of-stock
                    // products out of the results.
                    query?.filter = defaultFilter
                    if (availability != null && availability.size > 0) {
                        // The availability option ("Include Out Of Stock") adds a clause to the
                        // default conditions that lets out-of-stock products through as well.
                        query?.filter += " AND (availability = 'in stock' OR availability = 'out of stock')"
                    }
                    // Scrolls back to the first result before y(query) reruns the search with the
                    // new filters.
                    binding.W.scrollToPosition(0)
                    searchViewModel.y(query)
                }
            }
        }
    }

    /**
     * A null variant or quantity counts as out of stock. Otherwise the quantity, converted to
     * Double and then Int, must be strictly above outOfStockThreshold. With the default threshold
     * of 0, a quantity of 1 is in stock and a quantity of 0 is not.
     */
    private fun isInStock(variant: Variants?): Boolean {
        if (variant?.inventory_quantity?.toDouble()
            ?.let { it1 -> it1.toInt() > outOfStockThreshold } == true
        ){
            return true
        }
        return false
    }

    fun stockStatus(variant: Variants?): String {
        return if (isInStock(variant)) "in stock" else "oos"
    }

    /**
     * Requires binding.W's adapter to be a u7.f; the cast throws otherwise. toMutableList copies
     * only the list, not the Results inside it, so flagging the match changes the item the adapter
     * holds, and notifyDataSetChanged redraws it. A result with no match leaves everything
     * unchanged.
     */
    fun markResultWishlisted(result: Results?) {
        val currentAdapter = binding.W.adapter as com.microsoft.clarity.u7.f
        val match = (currentAdapter.d()?.toMutableList() as ArrayList<Results>?)?.find { it.id == result?.id }
        match?.isWishlisted = true
        currentAdapter.notifyDataSetChanged()
    }

    /**
     * The mirror of markResultWishlisted, using the same shallow copy, except that the matching
     * Results object has its isWishlisted flag cleared.
     */
    fun markResultUnwishlisted(result: Results?) {
        val currentAdapter = binding.W.adapter as com.microsoft.clarity.u7.f
        val match = currentAdapter.d()?.toMutableList()?.let { ArrayList(it) }?.find { it.id == result?.id }
        match?.isWishlisted = false
        currentAdapter.notifyDataSetChanged()
    }

    /**
     * Dispatches by view id. For the generic R.id.button, the branch is chosen by comparing the
     * button's text with string resources, so changing those strings changes which action runs.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.root_main -> {
                click(v)
            }

            R.id.button -> {
                val button = v as TextView
                val buttonText = button.text.toString()
                val buttonFirst = button.resources?.getString(R.string.title_add_to_cart_collection)
                val buttonSecond =
                    button.resources?.getString(R.string.title_select_shade_collection)
                val buttonThird =
                    button.resources?.getString(R.string.title_select_value_collection)
                val buttonFourth =
                    button.resources?.getString(R.string.title_choose_product_collection)
                val buttonFifth = button.resources?.getString(R.string.title_shop_now_collection)
                val buttonSixth = button.resources?.getString(R.string.title_notify_me)
                val buttonSeventh = button.resources?.getString(R.string.title_Pre_order)
                val buttonEighth = button.resources?.getString(R.string.title_view_item_collection)

                // Only a result with exactly one variant is added to the cart, and only when its
                // image view tag is present. A result with no variants or with several does
                // nothing on this button.
                if (buttonText == buttonFirst) {
                    val result = button.getTag(R.string.tag_result) as? Results
                    val searchItemImageView = button.getTag(R.string.tag_search_result_item_image) as? AppCompatImageView
                    val variants = result?.variants
                    if (result != null && variants != null && variants.size == 1) {
                        val variant = variants[0]
                        val singleProduct = SingleProduct(result.id, variant.id, null, null, null, 0)
                        if (searchItemImageView != null) {
                            addSearchResultToCart(singleProduct, result, searchItemImageView)
                        }
                    }
                } else if (buttonText == buttonSecond) {
                    if (AppSession.isMinuteLootActive() ==  true){
                        click(button)
                    } else {
                        submitResultAction(button)
                    }
                } else if (buttonText == buttonThird) {
                    if (AppSession.isMinuteLootActive() ==  true){
                        click(button)
                    } else {
                        submitResultAction(button)
                    }
                } else if (buttonText == buttonFourth) {
                    if (AppSession.isMinuteLootActive() ==  true){
                        click(button)
                    } else {
                        submitResultAction(button)
                    }
                } else if (buttonText == buttonFifth) {
                    click(button)
                } else if (buttonText == buttonSixth) {
                    // j5.b.a.m answers through one of two callbacks. Its k callback shows the
                    // "login for notify me" dialog. Its w callback sends a NotifyProduct, built
                    // from the tagged result and the stored user's email, to ProductNotifyTask.
                    com.microsoft.clarity.j5.b.a.m(this, object : com.microsoft.clarity.j5.b.a {
                        override fun k(s: String?) {
                            val message = this@UpdateSearchScreenActivity.resources.getString(
                                R.string.title_login_for_notify_me
                            )
                            SugarDialogFragment.showDialog(this@UpdateSearchScreenActivity, message)
                            SugarDialogFragment.setPositiveClickListener(
                                ShareDialogClickListener(this@UpdateSearchScreenActivity)
                            )
                            SugarDialogFragment.setNegativeClickListener(DismissDialogListener())
                        }

                        override fun w(s: String?) {
                            val userObject = SugarPreferencesUser.getUserObject(this@UpdateSearchScreenActivity)
                            val result = button.getTag(R.string.tag_result) as? Results
                            val notifyMe = NotifyProduct(
                                result?.title,
                                result?.handle,
                                result?.id,
                                userObject?.email,
                                null
                            )
                            ProductNotifyTask(this@UpdateSearchScreenActivity, notifyMe, result).start()
                        }
                    })}
                    else if (buttonText == buttonSeventh) {
                        val result = button.getTag(R.string.tag_result) as? Results
                        val searchItemImageView = button.getTag(R.string.tag_search_result_item_image) as? AppCompatImageView
                        val variants = result?.variants
                        if (result != null && variants != null && variants.size == 1) {
                            val variant = variants[0]
                            val singleProduct = SingleProduct(result.id, variant.id, null, null, null, 0)
                            if (searchItemImageView != null) {
                                addSearchResultToCart(singleProduct, result, searchItemImageView)
                            }
                        } else {
                            click(button)
                        }
                    }
                    else if (buttonText == buttonEighth) {
                        click(button)
                    }
                }

            R.id.image_view_update_back_button -> {
                finish()
            }

            // setText("") fires the text watcher first, which shows the landing area and makes
            // binding.N.G visible. The next line then hides binding.N.G again.
            R.id.image_view_update_close -> {
                binding.N.C.setText("")
                binding.N.G.visibility = View.GONE
            }

            R.id.button_filter -> {
                // The filter screen opens only after a search has returned facets. Each group with
                // options is sent as a Filter (key, label, option labels), and beside it the values
                // the answer says are chosen (textFacetFilters), ticked when any is.
                if (searchResponse?.textFacets != null) {
                    val bundle = Bundle()
                    val productTypes: ArrayList<String>?
                    val features: ArrayList<String>?
                    val finishes: ArrayList<String>?
                    if (searchResponse?.textFacets != null) {
                        // map on the JVM returns a java.util.ArrayList, so this cast holds. A
                        // facet with no list gives null and is later dropped by filterNot.
                        productTypes = if (searchResponse?.textFacets?.product_type != null) {
                            searchResponse?.textFacets?.product_type?.map { it.label } as ArrayList<String>
                        } else {
                            null
                        }
                        features = if (searchResponse?.textFacets?.feature != null) {
                            searchResponse?.textFacets?.feature?.map { it.label } as ArrayList<String>
                        } else {
                            null
                        }
                        finishes = if (searchResponse?.textFacets?.finish != null) {
                            searchResponse?.textFacets?.finish?.map { it.label } as ArrayList<String>
                        } else {
                            null
                        }
                    } else {
                        productTypes = null
                        features = null
                        finishes = null
                    }
                    // This single option is always present, so the Availability group always
                    // survives filterNot and is always sent to the filter screen.
                    val availability = ArrayList<String>()
                    availability.add("Include Out Of Stock")
                    val chosen = searchResponse?.textFacetFilters
                    val facets = arrayListOf(
                        Filter("product_type", "Product type", productTypes), Filter("feature", "Feature", features),
                        Filter("finish", "Finish", finishes), Filter("availability", "Availability", availability)
                    ).filterNot { it.filter_options.isNullOrEmpty() }
                    // The selected list runs parallel to facets, with the same keys in the same
                    // order. Availability always gets an empty list, because no branch maps it.
                    // For example, with product_type labels [Lipstick, Kajal], no feature or
                    // finish, and chosen product_type [Kajal], the screen is sent facets
                    // [product_type, availability] and selections [[Kajal], []].
                    val selected = facets.mapTo(ArrayList()) {
                        Filter(it.filter_key, it.filter_label, ArrayList(when (it.filter_key) {
                            "product_type" -> chosen?.product_type; "feature" -> chosen?.feature; "finish" -> chosen?.finish; else -> null
                        }.orEmpty()))
                    }
                    bundle.putParcelableArrayList(Constants.Bundle.textFacets, ArrayList(facets))
                    bundle.putBoolean(Constants.Bundle.INCLUDE_OUT_OF_STOCK, includeOutOfStock)
                    bundle.putParcelableArrayList(Constants.Bundle.selectedTextFacets, selected)
                    // True when any group has chosen values. Because availability's list is always
                    // empty, the out-of-stock choice alone never sets this flag; it travels
                    // separately as INCLUDE_OUT_OF_STOCK.
                    bundle.putBoolean(Constants.Bundle.isCollectionFilterApplied, selected.any { !it.filter_options.isNullOrEmpty() })
                    com.microsoft.clarity.s4.a.a.A(this@UpdateSearchScreenActivity, bundle, Constants.RequestCode.filterRequestCode)
                }
            }

            R.id.button_sort -> {
                // The tag set by applySortType, or null when no sort has been chosen, tells the
                // sheet which option to show as selected.
                val selectedSortKey = binding.C.getTag(R.string.tag_selected_sort) as SortType?

                // Prepare sort options
                val sortOptions = ArrayList<SortType>()
                // "relevance" is an ordinary key here. Choosing it, if it reaches applySortType,
                // replaces the three default sort keys with that single key.
                sortOptions.add(SortType("Relevance", "relevance"))
                sortOptions.add(SortType("Price: High to Low", "-discounted_price"))
                sortOptions.add(SortType("Price: Low to High", "discounted_price"))
                sortOptions.add(SortType("Highest Rated", "rating"))
                sortOptions.add(SortType("Newest First", "product-new"))

                // Create and show the BottomSheet
                val bottomSheet = CollectionBottomSheetDialogFragment.newInstance(
                    sortOptions,
                    selectedSortKey
                )
                bottomSheet.show(supportFragmentManager, CollectionBottomSheetDialogFragment::class.java.name)

                bottomSheet.setDoneListener(SortSelectListener(bottomSheet, this))

                bottomSheet.setClearListener(SortResetListener(bottomSheet, this))
            }

            // The pre-order card keeps its result and image under tags other than the ones
            // R.id.button uses. A single-variant result is added to the cart; anything else goes
            // to click.
            R.id.button_add_to_cart_preOrder -> {
                val button = v as AppCompatTextView?
                val result = button?.getTag(R.string.tag_collection_preOrder) as? Results
                val searchItemImageView =
                    button?.getTag(R.string.tag_search_result_pre_order_item_image) as? AppCompatImageView
                println("UpdateSearch PreOrder Click : ${result?.variants != null} + ${result?.variants?.size} + $searchItemImageView")
                val variants = result?.variants
                if (result != null && variants != null && variants.size == 1) {
                    val variant = variants[0]
                    val singleProduct = SingleProduct(result.id, variant.id, null, null, null, 0)
                    if (searchItemImageView != null) {
                        addSearchResultToCart(singleProduct, result, searchItemImageView)
                    }
                } else {
                    click(v)
                }
            }

            // If the k callback of j5.b.a.m runs, the login sheet is shown. If w runs, the
            // wishlist screen opens with updateSearchRequestCode, and a RESULT_OK return for that
            // code makes onActivityResult rebuild the landing sections.
            R.id.image_view_wishlist -> {
                com.microsoft.clarity.j5.b.a.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun w(s: String?) {
                        val bundle = Bundle()
                        bundle.putString(Constants.Source_Screen_Name, "search screen")
                        com.microsoft.clarity.s4.a.a.A0(
                            this@UpdateSearchScreenActivity,
                            Constants.RequestCode.updateSearchRequestCode,
                            bundle
                        )
                    }

                    override fun k(s: String?) {
                        showLoginForWishlistSheet()
                    }
                })
            }

            // Sends the analytics events, then opens the product by its handle and first variant
            // id. A null variants list passes a null variant id.
            R.id.card_view_wishlisted -> {
                val wishlist = v?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
                val position = v?.getTag(R.string.tag_wish_list_item_position) as Int?
                com.microsoft.clarity.q5.b.a.F0(this)
                com.microsoft.clarity.q5.i.a_6.P1(this, "search screen", wishlist?.title, wishlist?.handle)
                com.microsoft.clarity.q5.h.a_6.D0(this, "search screen", wishlist?.title, wishlist?.handle)

                val link = wishlist?.handle
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, "search screen")
                //goto Product
                com.microsoft.clarity.s4.a.a.b0(this, link, wishlist?.variants?.get(0)?.id, bundle)
            }

            // Builds a trimmed copy of the tagged product for the analytics event. The request
            // still passes the original product to CollectionProductTask. Unlike sendResultEvent,
            // customerId is always put in the body, so a null id is sent as the text "null".
            R.id.collection_btn_vto_horizontal -> {
                val product = v?.getTag(R.string.tag_collection) as? com.app.sugarcosmetics.entity.home.Product
                val createResultofProduct = com.app.sugarcosmetics.entity.home.Product(
                    id = product?.id,
                    title = product?.title,
                    handle = product?.handle,
                    tags = product?.tags,
                    variants = product?.variants,
                    sugar_type = product?.sugar_type
                )

                com.microsoft.clarity.q5.i.t2(
                    com.microsoft.clarity.q5.i.a_6,
                    "Product Screen",
                    null,
                    com.microsoft.clarity.j5.b.a.c() != null,
                    createResultofProduct.title,
                    createResultofProduct.variants?.get(0)?.title,
                    createResultofProduct.id.toString(),
                    null,
                    createResultofProduct.sugar_type.toString(),
                    createResultofProduct.title,
                    createResultofProduct.images,
                    66,
                    null
                )

                val data: HashMap<String, String> = HashMap()
                data["handle"] = createResultofProduct.handle.toString()
                data["id"] = createResultofProduct.id.toString()
                data["customerId"] = com.microsoft.clarity.j5.b.a.c().toString()
                CollectionProductTask(this, data, product).start()
            }
            // Sends the tagged result and a copy holding only id, title, handle, variants and tags
            // to ProductFetchTask. customerId is always included here, and becomes "null" when
            // j5.b.a.c() is null.
            R.id.collection_btn_vto -> {
                val result = v?.getTag(R.string.tag_collection) as? Results

                val result1 = Results(
                    id = result?.id,
                    title = result?.title,
                    handle = result?.handle,
                    variants = result?.variants,
                    tags = result?.tags
                )

                val data: HashMap<String, String> = HashMap()
                data["handle"] = result1.handle.toString()
                data["id"] = result1.id.toString()
                data["customerId"] = (com.microsoft.clarity.j5.b.a.c() as String?).toString()
                ProductFetchTask(this, data, result, result1).start()
            }

            // The tap toggles the wishlist state. The product counts as wishlisted only when
            // AppSession.WishlistStore holds an entry whose product and variant ids both equal the
            // tapped ones, compared as strings, and both are non-empty. It uses the first variant,
            // and a missing entry leads to addToWishlist.
            R.id.image_view_wish_list -> {
                com.microsoft.clarity.j5.b.a.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun w(s: String?) {
                        val productTags = v?.getTag(R.string.tag_wish_list) as Results?
                        val productVariants = productTags?.variants?.get(0)
                        cvPrice = v?.getTag(R.string.tag_cv_price) as? Int
                        cvDiscount = v?.getTag(R.string.tag_cv_discount) as? Int
                        val wishlist = WishList(productTags?.id, productVariants?.id)
                        val result = AppSession.WishlistStore.items()?.find {
                            it.product_id == productTags?.id.toString() && it.variant_id == productVariants?.id.toString()
                        }
                        val hasProdId = !result?.product_id.isNullOrEmpty()
                        val hasVarId  = !result?.variant_id.isNullOrEmpty()
                        val isWishlisted = hasProdId && hasVarId
                        if (isWishlisted) {
                            removeFromWishlist(wishlist, v)
                        } else if (!isWishlisted) {
                            addToWishlist(wishlist, productTags)
                        }
                    }

                    override fun k(s: String?) {
                        showLoginForWishlistSheet()
                    }
                })


            }

            R.id.content_add_to_cart_search_screen -> {
            // Logs the cart tap, then makes the same s4.a.a.v call that the snackbar action uses
            // to go to the cart.
            com.microsoft.clarity.q5.i.a_6.s0(this, "search")

            com.microsoft.clarity.s4.a.a.v(this)
        }
            // Handles product rows from the home-style adapters, which tag a ContentData and the
            // product handle. The label text picks the action, as in the R.id.button branch. The
            // collection id from SugarPreferences goes into any cart request built here. While
            // minute loot is active, every action except notify-me opens the product link instead.
            R.id.productAddToBag -> {
                val collectionId = SugarPreferences.getCollectionId(this)
                val pos = v?.getTag(R.string.tag_adapter_layout_three) as ContentData?
                val addToCardText = pos?.product_json
                v?.getTag(R.string.tag_product_type)
                val addToCartTags = v?.getTag(R.string.tag_handle) as? String
                val addToCartView = v as TextView
                val addToCard = addToCartView.text.toString()
                if (addToCard == addToCartView.resources?.getString(R.string.title_add_to_cart_collection)) {
                    val singleProduct = SingleProduct(
                        addToCardText?.id?.toLong(),
                        addToCardText?.variants?.get(0)?.id,
                        null,
                        null,
                        collectionId,
                        0
                    )
                    if (addToCardText != null) {
                        if (AppSession.isMinuteLootActive() == true) {
                            openScreenLink(addToCartTags)
                        } else {
                            addHomeProductToCart(singleProduct, addToCardText)
                        }
                    }
                } else if (addToCard == addToCartView.resources?.getString(R.string.title_select_shade_collection)) {
                    if (AppSession.isMinuteLootActive() ==  true){
                        openScreenLink(addToCartTags)
                    } else {
                        onHomeProductSelected(addToCardText)
                    }
                } else if (addToCard == addToCartView.resources?.getString(R.string.title_select_value_collection)) {
                    if (AppSession.isMinuteLootActive() ==  true){
                        openScreenLink(addToCartTags)
                    } else {
                        onHomeProductSelected(addToCardText)
                    }
                } else if (addToCard == addToCartView.resources?.getString(R.string.title_choose_product_collection)) {
                    if (AppSession.isMinuteLootActive() ==  true){
                        openScreenLink(addToCartTags)
                    } else {
                        onHomeProductSelected(addToCardText)
                    }
                } else if (addToCard == addToCartView.resources?.getString(R.string.title_shop_now_collection)) {
                    openScreenLink(addToCartTags)
                } else if (addToCard == addToCartView.resources?.getString(R.string.title_notify_me)) {
                    val userObject = SugarPreferencesUser.getUserObject(this)
                    if (userObject != null) {
                        val notifyMe = NotifyProduct(
                            addToCardText?.title,
                            addToCardText?.handle,
                            addToCardText?.id?.toLong(),
                            userObject.email,
                            null
                        )
                        NotifyProductRequest(this, notifyMe, addToCardText, addToCartView).start()
                    } else {
                        SugarDialogFragment.showDialog(this, resources.getString(R.string.title_login_for_notify_me))
                        SugarDialogFragment.setPositiveClickListener(object : SugarDialogFragment.DialogClickListener {
                            override fun onButtonClick(view: View) {
                                val bundle = Bundle()
                                bundle.putString(Constants.Source_Screen_Name, "search screen")
                                com.microsoft.clarity.s4.a.a.N(this@UpdateSearchScreenActivity, null, bundle)
                                SugarDialogFragment.dismissDialog()
                            }
                        })
                        SugarDialogFragment.setNegativeClickListener(DismissDialogListener())
                    }

                }
                    else if (addToCard == addToCartView.resources?.getString(R.string.title_Pre_order)) {
                    val singleProduct = SingleProduct(
                        addToCardText?.id?.toLong(),
                        addToCardText?.variants?.get(0)?.id,
                        null,
                        null,
                        collectionId,
                        0
                    )
                    if (addToCardText != null) {
                        if (AppSession.isMinuteLootActive() == true) {
                            openScreenLink(addToCartTags)
                        } else {
                            addHomeProductToCart(singleProduct, addToCardText)
                        }
                    } else {
                        openScreenLink(addToCartTags)
                    }
                }
                    else if (addToCard == addToCartView.resources?.getString(R.string.title_view_item_collection)){
                    openScreenLink(addToCartTags)
                }
            }
            // The tag must be a non-null ContentData; the cast throws otherwise. A null or blank
            // webViewTitle is replaced by "Blogs" directly on the tagged object, so the change
            // stays on it. Content type 4 opens through s4.a.a.t0 with id, url and title. Any
            // other type opens its redirectUrl through s4.a.a.x with the source screen name added.
            R.id.productCardHorizontal -> {
                val pos = v?.getTag(R.string.tag_adapter_layout_seven_like_google_play) as ContentData
                val id = pos.product_json?.id
                val titles = pos.product_json?.title
                val ids = pos.product_json?.id
                val productTitle = pos.product_json?.title
                val handle = pos.product_json?.handle
                if (pos.webViewTitle == null) {
                    pos.webViewTitle = "Blogs"
                } else if (pos.webViewTitle?.trim().isNullOrEmpty()) {
                    pos.webViewTitle = "Blogs"
                }
                val intentBundle = Bundle()
                intentBundle.putString("id", id)
                intentBundle.putString("url", pos.redirectUrl)
                intentBundle.putString("title", pos.webViewTitle.toString())
                com.microsoft.clarity.q5.i.a_6.L1(
                    this@UpdateSearchScreenActivity,
                    id,
                    ids,
                    titles,
                    productTitle,
                    handle,
                    "search screen"
                )
                if (pos.contentType == 4) {
                    com.microsoft.clarity.s4.a.a.t0(this@UpdateSearchScreenActivity, intentBundle)
                }
                else {
                    intentBundle.putString(Constants.Source_Screen_Name, "search screen")
                    com.microsoft.clarity.s4.a.a.x(this@UpdateSearchScreenActivity, pos.redirectUrl, intentBundle)
                }
            }

            // Both hot-pick tags must be present, since the non-null casts throw otherwise. After
            // the three analytics calls, the link opens through s4.a.a.x with no bundle, and an
            // exception from that call is dropped.
            R.id.main_for_line_items -> {
                val item = v?.getTag(R.string.tag_hot_picks) as HotPicks
                val position: Int = v.getTag(R.string.tag_hot_picks_position) as Int
                com.microsoft.clarity.q5.b.a.G(this)
                com.microsoft.clarity.q5.i.a_6.N1(this, "search screen", item.product_text, item.link)
                com.microsoft.clarity.q5.h.a_6.B0(this, "search screen", item.product_text, item.link)

                try {
                    val link = item.link
                    com.microsoft.clarity.s4.a.a.x(this, link, null)
                } catch (e: Exception) {
                    // Nothing to do here.
                }
            }

            R.id.snackbar_action -> {
                //Here go to Cart
                com.microsoft.clarity.s4.a.a.v(this)
            }
        }
    }

    /**
     * Reuses the confirmation layout with the wishlist login message. Cancel only dismisses. Done
     * calls s4.a.a.N with this screen's name as the source and then dismisses.
     */
    private fun showLoginForWishlistSheet() {
        val bottomSheetDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )

        bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

        val cancelButton = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_cancel)
        val doneButton = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_done)
        val message = bottomSheetDialog.findViewById<TextView>(R.id.bs_pdp_msg)

        message?.text = resources.getString(R.string.title_login_for_addtowishlist)

        cancelButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        doneButton?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "search screen")

            //go to Login Activity
            com.microsoft.clarity.s4.a.a.N(this, null, bundle)

            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * When the camera is not granted, shouldShowRationale becomes the opposite of g0.a.i(CAMERA).
     * For example, if i is false before the request and still false after a denial, the permission
     * callback shows the settings sheet. If i was true before the request, the flag is false and
     * the callback shows the plain message instead.
     */
    fun hasCameraPermission(): Boolean {
        val hasPermission = com.microsoft.clarity.h0.a.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) {
            if (com.microsoft.clarity.g0.a.i(this, android.Manifest.permission.CAMERA)) {
                System.out.println("RequestRationalDone Here")
                shouldShowRationale = false
            } else {
                shouldShowRationale = true
            }
        }
        return hasPermission
    }

    /**
     * ALLOW launches permissionLauncher with cameraPermissions and closes the sheet. DENY only
     * closes it, so the permission callback runs only after ALLOW.
     */
    fun showPermissionSheet() {

        val bottomSheetDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )

        bottomSheetDialog.setContentView(R.layout.bottomsheet_requestpermission)

        val cancelButton = bottomSheetDialog.findViewById<Button>(R.id.bs_permission_cancel)
        val doneButton = bottomSheetDialog.findViewById<Button>(R.id.bs_permission_done)
        val message = bottomSheetDialog.findViewById<TextView>(R.id.bs_permission_msg)
        val title = bottomSheetDialog.findViewById<TextView>(R.id.bs_permission_title)
        val image = bottomSheetDialog.findViewById<ImageView>(R.id.bs_permission_image)
        image?.setImageDrawable(com.microsoft.clarity.h0.a.getDrawable(this, R.drawable.ic_camera_permission))

        // Set the message text
        val msg = "To use our virtual try-on feature and find the perfect look, please allow GLOWLY to access your camera."
        message?.text = msg

        title?.text = "Allow GLOWLY to access the camera"
        cancelButton?.text = "DENY"
        doneButton?.text = "ALLOW"

        // Set click listeners for buttons
        cancelButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        doneButton?.setOnClickListener {
            permissionLauncher.launch(cameraPermissions)
            bottomSheetDialog.dismiss()
        }

        // Show the bottom sheet dialog
        bottomSheetDialog.show()
    }
    /**
     * Uses the same layout as the permission sheet with other texts. SETTINGS opens this app's
     * settings page, and NOT NOW only closes the sheet.
     */
    fun showCameraDeniedSheet() {

        val bottomSheetDialog = BottomSheetDialog(
            this,
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )

        bottomSheetDialog.setContentView(R.layout.bottomsheet_requestpermission)

        val cancelButton = bottomSheetDialog.findViewById<Button>(R.id.bs_permission_cancel)
        val doneButton = bottomSheetDialog.findViewById<Button>(R.id.bs_permission_done)
        val message = bottomSheetDialog.findViewById<TextView>(R.id.bs_permission_msg)
        val title = bottomSheetDialog.findViewById<TextView>(R.id.bs_permission_title)
        val image = bottomSheetDialog.findViewById<ImageView>(R.id.bs_permission_image)
        image?.setImageDrawable(com.microsoft.clarity.h0.a.getDrawable(this, R.drawable.ic_camera_permission_settings))

        title?.text = "No Camera Access"

        // Set the message text
        message?.text = "To allow us to use your camera go to\nSettings > Permissions > Camera > Allow"

        // Set click listeners for buttons
        cancelButton?.text = "NOT NOW"
        doneButton?.text = "SETTINGS"

        cancelButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        doneButton?.setOnClickListener {
            openAppSettings()
            bottomSheetDialog.dismiss()
        }

        // Show the bottom sheet dialog
        bottomSheetDialog.show()
    }

    /**
     * Android's application-details settings screen is opened for this app's own package through a
     * "package:" URI.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * The checks run in order and the first match wins, using substring matching. For example,
     * tags that contain both SINGLE_PRODUCT and GIFT_CARD give the SINGLE_PRODUCT result. Null
     * tags, or tags matching none of the four, give null.
     */
    fun resolveProductTypeBadge(tags: String?): Int? {
        return when {
            tags == null -> null
            tags.contains(Constants.Tags.SINGLE_PRODUCT) -> com.microsoft.clarity.j5.d.a.e()
            tags.contains(Constants.Tags.PRODUCT_WITH_SWATCHES) -> com.microsoft.clarity.j5.d.a.d()
            tags.contains(Constants.Tags.PRODUCT_WITH_SELECTION) -> com.microsoft.clarity.j5.d.a.c()
            tags.contains(Constants.Tags.GIFT_CARD) -> com.microsoft.clarity.j5.d.a.a()
            else -> null
        }
    }

    /**
     * Makes the same s4.a.a.a0 call as click, but takes the handle directly and does not add the
     * searched text.
     */
    fun openScreenLink(link: String?) {
        val bundle = Bundle()
        bundle.putString(Constants.Source_Screen_Name, "search screen")
        com.microsoft.clarity.s4.a.a.a0(this, link, bundle)
    }

    /**
     * A view without a Results under tag_result does nothing. Otherwise the result and the view go
     * on to ProductFetchHandler.
     */
    private fun submitResultAction(view: View?) {
        val productTags = view?.getTag(R.string.tag_result) as Results?
        if (productTags != null) {
            sendResultEvent(productTags, view)
        }
    }

    private fun onHomeProductSelected(product: com.app.sugarcosmetics.entity.home.Product?) {
        product?.let {
            sendProductEvent(it)
        }
    }

    private fun addHomeProductToCart(singleProduct: SingleProduct?, product: com.app.sugarcosmetics.entity.home.Product) {
        singleProduct?.let {
            AddToBagRequest(this, it, product).start()
        }
    }
    /**
     * When singleProduct is non-null, product must be non-null as well, because of the `!!` before
     * AddToCartRequest.
     */
    private fun addSearchResultToCart(singleProduct: SingleProduct?, product: Results?, searchItemImageView: AppCompatImageView) {
        singleProduct?.let {
            AddToCartRequest(this, it, product!!, searchItemImageView).start()
        }
    }

    /**
     * Reports the screen to WebEngage on every start, including a return from another screen.
     */
    override fun onStart() {
        super.onStart()
        val analytics = WebEngage.get().analytics()
        analytics.screenNavigated("Search Screen")
    }

    /**
     * Removes the minute-loot observers before the activity is torn down, since nothing else here
     * removes them.
     */
    override fun onDestroy() {
        stopProductObserving()
        super.onDestroy()
    }

    override fun onTap(view: View?) {
        click(view)
    }

    override fun onDoubleTap(view: View?) {
        click(view)
    }

    override fun onLongPress(view: View?) {
        click(view)
    }

    /**
     * The threshold is replaced only when the value's text a() is non-null and non-blank.
     * Otherwise the previous threshold, 0 at first, stays. The empty-search config is stored
     * trimmed, and the VTO flag is posted into vtoVisible for every adapter holding it.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {

        val out_of_stokThreshold =
            firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK)

        if (out_of_stokThreshold.a() != null &&
            out_of_stokThreshold.a().trim().isNotEmpty()
        ) {
            outOfStockThreshold = out_of_stokThreshold.b()
        }

        val dataForEmptySearch =
            firebaseRemoteConfig.getString(Constants.FirebaseRemoteConfig.DATA_FOR_EMPTY_SEARCH_QUERY)
        emptySearchConfig = dataForEmptySearch.trim()
        System.out.println("getDataForEmptySearchRemote $emptySearchConfig")

        vtoVisible.value = firebaseRemoteConfig.getBoolean(Constants.FirebaseRemoteConfig.VTO_VISIBILITY)

    }

    /**
     * Acts only on RESULT_OK. A return from the wishlist screen hides every landing section,
     * empties binding.T and both item lists, and reloads them. Clearing binding.T first stops
     * showTrendingSearches from stacking a second set of chips. A filter result is handed to
     * applyFilterResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.RequestCode.updateSearchRequestCode) {
                binding.F.a().visibility = View.GONE
                binding.U.visibility = View.GONE
                recentItems?.clear()
                binding.D.a().visibility = View.GONE
                binding.T.visibility = View.GONE
                binding.E.a().visibility = View.GONE
                binding.V.visibility = View.GONE
                binding.G.a().visibility = View.GONE
                binding.X.visibility = View.GONE
                binding.T.removeAllViews()
                historyItems?.clear()
                loadTrendingData()
            }

            if (requestCode == Constants.RequestCode.filterRequestCode) {
                applyFilterResult(requestCode, data)
            }
        }
    }

    /**
     * Hides the keyboard opened in onCreate, so it does not stay on screen over the next activity.
     */
    override fun onPause() {
        val inputMethodManager: InputMethodManager =
            this.getSystemService(
                "input_method"
            ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.binding.N.C?.getWindowToken(), 0)
        super.onPause()
    }

    /**
     * Hides the keyboard before finishing, for the same reason as in onPause.
     */
    override fun finish() {
        searchAdapter?.d()?.size
        val inputMethodManager: InputMethodManager =
            this.getSystemService(
                "input_method"
            ) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(this.binding.N.C?.getWindowToken(), 0)
        super.finish()
    }

    /**
     * Returning false leaves the touch unconsumed, so the list keeps scrolling while the keyboard
     * is hidden.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val inputMethodManager: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v?.getWindowToken(), 0)
        return false
    }

    /**
     * Both observers are tied to this activity's lifecycle. When the paged results are empty, the
     * "no results" view appears, binding.P slides down and hides, and fillEmptySearch loads the
     * fallback sections. Otherwise the results show and the "no results" view hides.
     */
    fun observeSearchState() {
        val pagedResults = searchViewModel.u()
        pagedResults?.observe(this, object : o<com.microsoft.clarity.g2.i<Results>> {
            override fun onChanged(t: com.microsoft.clarity.g2.i<Results>) {
                searchAdapter?.g(t)
                if (t.isEmpty()) {
                    binding.m0.visibility = View.VISIBLE
                    binding.P.animate().translationY(binding.P.height.toFloat())
                    binding.P.visibility = View.GONE
                    fillEmptySearch(emptySearchConfig)
                } else {
                    binding.W.visibility = View.VISIBLE
                    binding.m0.visibility = View.GONE
                }
            }
        })

        // Stores each response for the filter button, then drives the views by status. LOADING
        // shows binding.R and hides binding.P. SUCCESS hides binding.R and slides binding.P back
        // in. FAILED only hides binding.R. SUCCESS and FAILED both report the current query text,
        // with true or false. A null status also hides binding.R.
        val searchResults = searchViewModel.q()
        searchResults?.observe(this, object : o<SearchResponse?> {
            override fun onChanged(response: SearchResponse?) {
                searchResponse = response
                intent.extras?.getString(Constants.Source_Screen_Name)
                if (response?.statusForUI != null) {
                    when (response.statusForUI) {
                        Constants.Status.LOADING -> {
                            binding.R.visibility = View.VISIBLE
                            binding.P.animate().translationY(binding.P.height.toFloat())
                            binding.P.visibility = View.GONE
                        }

                        Constants.Status.SUCCESS -> {
                            // The report runs 3000 ms after the answer. customerId stays null
                            // unless j5.b.a.m calls w before the two report calls below run.
                            if (lastSearchSource == "search") {
                                lastSearchSource = ""
                                // Report the search to analytics a moment after the results arrive
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // Result is not used further
                                    response?.results?.filter { result ->
                                        var quantity = 0
                                        // Stock is read only for results with exactly one variant.
                                        // Results with several variants keep quantity 0, so they
                                        // pass the `<= outOfStockThreshold` test whenever the
                                        // threshold is zero or more. A single variant with no
                                        // inventory_quantity counts as 0.
                                        if (result.variants?.size == 1) {
                                            quantity = result.variants?.get(0)?.inventory_quantity ?: 0
                                        }
                                        quantity <= outOfStockThreshold
                                    }
                                    var customerId: String? = null
                                    com.microsoft.clarity.j5.b.a.m(
                                        this@UpdateSearchScreenActivity,
                                        object : com.microsoft.clarity.j5.b.a {
                                            override fun w(s: String?) {
                                                customerId = s
                                            }

                                            override fun k(s: String?) {
                                            }
                                        })
                                    com.microsoft.clarity.q5.i.a_6.M1(
                                        this@UpdateSearchScreenActivity,
                                        response?.query?.query,
                                        response?.results?.size,
                                        "search Bar",
                                        customerId
                                    )
                                    com.microsoft.clarity.q5.h.a_6.A0(
                                        this@UpdateSearchScreenActivity,
                                        response?.query?.query,
                                        response?.results?.size,
                                        "search Bar",
                                        customerId
                                    )
                                }, 3000L)
                            }
                            // Runs for every successful response, whatever its source. It also
                            // reports query?.query, which is the screen's current query text, not
                            // the text echoed in the response.
                            binding.R.visibility = View.GONE
                            binding.P.visibility = View.VISIBLE
                            binding.P.animate().translationY(0f)
                            com.microsoft.clarity.q5.b.a.m0(
                                this@UpdateSearchScreenActivity,
                                query?.query.toString(),
                                true
                            )
                            com.microsoft.clarity.q5.c.a.D0(this@UpdateSearchScreenActivity, query?.query.toString())
                        }

                        Constants.Status.FAILED -> {
                            com.microsoft.clarity.q5.b.a.m0(
                                this@UpdateSearchScreenActivity,
                                query?.query.toString(),
                                false
                            )
                            com.microsoft.clarity.q5.c.a.D0(this@UpdateSearchScreenActivity, query?.query.toString())
                            binding.R.visibility = View.GONE
                        }

                        else -> {}
                    }
                } else {
                    binding.R.visibility = View.GONE
                }
            }
        })
    }

}
