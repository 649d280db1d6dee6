/*
 * Runs the product search screen: it builds a search query from a fixed set of fields, facets and
 * a default filter, and sends it through searchViewModel once the user has typed at least three
 * characters. Two LiveData observers take the results and the response status, and update the
 * list, the empty view, the loading view and the sort/filter bar. Sorting is picked in a bottom
 * sheet. Filtering happens on a separate screen whose result comes back through onActivityResult
 * and is merged into the same query object. Wishlist, add-to-cart and notify-me taps start handler
 * objects, and a Remote Config value sets the stock threshold used for stock labels.
 */
package com.app.sugarcosmetics.searchscreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.TextFacets
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.search.Query
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.search.SearchResponse
import com.app.sugarcosmetics.entity.search.TextFacetFilters
import com.app.sugarcosmetics.entity.search.Variants
import com.app.sugarcosmetics.entity.sort.SortType
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.f2
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.w1.o

/**
 * One activity handles clicks, touches on the result list, the tap, double-tap and long-press
 * callbacks from the adapter, and the Remote Config callback j. Every row gesture leads to the
 * same product navigation in click.
 */
class SearchScreenActivity() : SugarActivity(), View.OnClickListener,
    View.OnTouchListener, com.microsoft.clarity.v3.e, c, b,
    f.c {
    /**
     * Filled from the launching intent's extras in readIntentExtras. It stays null when the intent
     * carries no extras or no such key.
     */
    private var searchText: String? = null
    /** The search's default conditions, set at the start and again whenever the filters are applied. */
    private val defaultFilter = "isActive = 1 AND isSearchable = 1"
    var filterCount: Int? = null
    var cartCount: Int? = null
    var maxCount: Int? = null
    /**
     * The latest response delivered by the status observer. The filter button needs its
     * textFacets, so it does nothing until at least one response has arrived.
     */
    var searchResponse: SearchResponse? = null
    var searchView: SearchView? = null
    var adapter: com.microsoft.clarity.u7.f? = null
    /**
     * The one query object that is shared and changed in place by buildDefaultQuery,
     * applySortType, the text watcher and handleFilterResult. Each new search term replaces it
     * with a fresh default query.
     */
    var query: Query? = null
    /**
     * Remembers the out-of-stock choice from the filter screen, so the next time that screen opens
     * it can be started with the same choice. It keeps its value when the search term changes.
     */
    private var includeOutOfStock = false

    /**
     * The `outOfStock Quantity` Firebase Remote Config
     */
    var outOfStockQuantity: Long = 0
    /**
     * Each view model is created on first access and scoped to this activity through
     * ViewModelProviders.of(this). It therefore outlives configuration changes, and the observers
     * registered in observeViewModels read from the same instance.
     */
    val searchViewModel by lazy { ViewModelProviders.of(this).get(com.microsoft.clarity.u7.k::class.java) }
    val productViewModel by lazy { ViewModelProviders.of(this).get(com.microsoft.clarity.j7.c::class.java) }
    val supportViewModel by lazy { ViewModelProviders.of(this).get(r::class.java) }
    lateinit var binding: f2
    /**
     * Set to "search" only on the text-watcher path that calls x. The next SUCCESS status checks
     * it and clears it, so the delayed out-of-stock pass runs once per such search.
     */
    private var source = ""

    /**
     * Only reads the searched text. A missing intent or missing extras leave searchText unchanged.
     */
    private fun readIntentExtras() {

        intent?.let {
            it.extras?.let {
                searchText = it.getString(Constants.searchedText)
            }
        }
    }

    fun parseCompareAtPriceValue(compareAtPrice: String?): Double? {
        if (compareAtPrice == null || compareAtPrice.trim().isEmpty()) return null
        return compareAtPrice.toDouble()
    }

    /**
     * Matching is by substring, and the first branch that matches wins. A tags string that
     * contains both the single-product tag and the gift-card tag maps to the single-product
     * result. Tags that match none of the branches give null.
     */
    fun mapTagsToProductType(tags: String?): Int? {
        if (tags == null) return null
        return when {
            tags.contains(Constants.Tags.SINGLE_PRODUCT) -> com.microsoft.clarity.j5.d.e()

            tags.contains(Constants.Tags.PRODUCT_WITH_SWATCHES) -> com.microsoft.clarity.j5.d.d()
            tags.contains(Constants.Tags.PRODUCT_WITH_SELECTION) -> com.microsoft.clarity.j5.d.c()
            tags.contains(Constants.Tags.GIFT_CARD) -> com.microsoft.clarity.j5.d.a()

            else -> null
        }
    }

    /**
     * onCreate calls this once with an empty CartQuantity. The work is done by the handler's
     * start.
     */
    fun addToCartRequest(cartQuantity: CartQuantity) {
        CartCountHandler(this, cartQuantity).start()
    }

    /**
     * The !! requires a non-null wishList. The wishlist click path always builds one before
     * calling this.
     */
    private fun addWishList(wishList: WishList?, tag: Results?) {
        WishListHandler(this, wishList!!, tag).start()
    }

    /**
     * A null product is ignored silently, so nothing is started.
     */
    private fun addSingleProductToCart(singleProduct: SingleProduct?, results: Results?) {
        if (singleProduct != null) {
            AddToCartHandler(this, singleProduct, results).start()
        }
    }


    /**
     * Must run after binding is assigned, because every line here reads views from binding.
     */
    private fun setupListeners() {
        binding.C.setOnClickListener(this)
        binding.B.setOnClickListener(this)
        // Touches on the result list go to onTouch, which hides the keyboard.
        this.binding.J.setOnTouchListener(this)
        this.binding.F.F.setOnClickListener(this)
        this.binding.F.G.setOnClickListener(this)
        // Fires after every edit to the search box, including the clear done by the close button.
        binding.F.C.addTextChangedListener(object : com.microsoft.clarity.g8.i() {
            override fun afterTextChanged(s: Editable?) {
                val term = s.toString()
                // Terms shorter than three characters send nothing. For example, "li" is ignored,
                // while "lip" builds a fresh default query with "lip" as its text. Each new term
                // also resets the sort to Relevance and clears the filter-screen choices, because
                // buildDefaultQuery rebuilds them.
                if (term.length >= 3) {
                    // When z() is false, the query goes through x and the observers are attached.
                    // Otherwise the same kind of query goes through y, and no observers are added.
                    if (!searchViewModel.z()) {
                        source = "search"
                        query = null
                        query = buildDefaultQuery()
                        query?.query = term
                        this@SearchScreenActivity.searchViewModel.x(query)
                        observeViewModels()
                    } else {
                        query = null
                        query = buildDefaultQuery()
                        query?.query = term
                        this@SearchScreenActivity.searchViewModel.y(query)
                    }
                }
            }
        })
        binding.F.B.setOnClickListener(this)
        binding.F.H.setOnClickListener(this)
    }

    /**
     * Attaches two observers to the activity's lifecycle: one for the result list from u() and one
     * for the response status from q(). Either source may be null, and then the safe calls attach
     * nothing.
     */
    private fun observeViewModels() {
        searchViewModel.u()?.observe(this@SearchScreenActivity, object : o<com.microsoft.clarity.g2.i<Results>> {

            override fun onChanged(products: com.microsoft.clarity.g2.i<Results>) {
                handleResults(products)
            }

            private fun handleResults(products: com.microsoft.clarity.g2.i<Results>) {
                adapter?.g(products)
                // An empty list shows G. H is slid down by its own height and then hidden, so the
                // bar is off-screen before it disappears. A non-empty list only hides G.
                if (products.isEmpty()) {
                    binding.G.setVisibility(View.VISIBLE)
                    binding.H.animate().translationY(binding.H.height.toFloat())
                    binding.H.setVisibility(View.GONE)
                } else {
                    binding.G.setVisibility(View.GONE)
                }
            }
        })
        searchViewModel.q()
            ?.observe(this@SearchScreenActivity, object : o<SearchResponse> {

                override fun onChanged(response: SearchResponse) {
                    handleSearchResponse(response)
                }

                private fun handleSearchResponse(response: SearchResponse) {
                    searchResponse = response
                    intent.extras?.getString(Constants.source_Screen_Name)
                    when (response.statusForUI) {
                        Constants.Status.LOADING -> {
                            binding.I.setVisibility(View.VISIBLE)
                            binding.H.animate()
                                .translationY(binding.H.height.toFloat())
                            binding.H.setVisibility(View.GONE)
                        }

                        Constants.Status.SUCCESS -> {
                            // The out-of-stock pass is posted to the main looper with a 3000 ms
                            // delay. It uses the response captured here, not any later one.
                            if (source == "search") {
                                source = ""
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    filterOutOfStock(response)
                                }, 3000)
                            }
                            binding.I.setVisibility(View.GONE)
                            binding.H.setVisibility(View.VISIBLE)
                            binding.H.animate().translationY(0f)
                            // query?.query.toString() gives the text "null" when query is null,
                            // because Kotlin's nullable toString returns that string. The same
                            // expression is passed to D0 below, and the boolean argument is true
                            // here and false on FAILED.
                            com.microsoft.clarity.q5.b.m0(
                                this@SearchScreenActivity,
                                query?.query.toString(), true
                            )
                            com.microsoft.clarity.q5.c.D0(
                                this@SearchScreenActivity,
                                query?.query.toString()
                            )
                        }

                        // A failed search leaves H in the state the LOADING branch put it in. Only
                        // the loading view is hidden.
                        Constants.Status.FAILED -> {
                            com.microsoft.clarity.q5.b.m0(
                                this@SearchScreenActivity,
                                query?.query.toString(), false
                            )
                            com.microsoft.clarity.q5.c.D0(
                                this@SearchScreenActivity,
                                query?.query.toString()
                            )
                            binding.I.setVisibility(View.GONE)
                        }

                        // Any status other than these four falls into the empty else branch, so
                        // the views stay unchanged.
                        null -> {
                            binding.I.setVisibility(View.GONE)
                        }

                        else -> {
                        }
                    }
                }

                // The filtered list is computed but not applied to the adapter.
                private fun filterOutOfStock(response: SearchResponse) {
                    // Keeps products whose single variant holds at most outOfStockQuantity units;
                    // products with zero or several variants count as 0 and are always kept. With
                    // a threshold of 5, a lone variant with 3 units is kept and one with 8 is
                    // dropped. A single variant whose inventory_quantity is null counts as 0.
                    val filteredList = response.results?.filter { product ->
                        val inventoryQuantity = if (product.variants?.size == 1) {
                            product.variants?.get(0)?.inventory_quantity ?: 0
                        } else {
                            0
                        }
                        inventoryQuantity <= outOfStockQuantity
                    }
                }
            })
    }


    /**
     * Replaces the field query before filling it. This order matters because applySortType writes
     * into the field, not into a local variable. The sort list is emptied first and then gets
     * "relevance". Finish filters start as an empty list, and the default filter string is
     * restored. It touches binding through applySortType, so it cannot run before binding is
     * assigned.
     */
    fun buildDefaultQuery(): Query? {
        query = Query()
        val field = ArrayList<String>()
        field.add("*")
        query?.fields = field

        val facet = ArrayList<String>()
        facet.add("product_type")
        facet.add("feature")
        facet.add("finish")
        query?.textFacets = facet

        val searchField = ArrayList<String>()
        searchField.add("title")
        searchField.add("product_type")
        searchField.add("tags")
        searchField.add("color")
        searchField.add("vendor")
        searchField.add("variants.sku")
        searchField.add("feature")
        searchField.add("finish")
        query?.searchFields = searchField

        // Overwrites any availability clause that handleFilterResult added earlier.
        query?.filter = defaultFilter
        query?.sort = ArrayList<String>()
        // Also stores Relevance as the selected-sort tag on binding.C. This makes the sort sheet
        // show Relevance as selected after each new term.
        applySortType(SortType("Relevance", "relevance"))
        query?.skip = 0
        query?.count = 20
        query?.collection = "SEARCH_COLLECTION_ID"
        query?.facetCount = 99
        query?.groupCount = -1
        query?.typoTolerance = 1

        // Only the finish list is set explicitly. Product-type and feature filters are left as
        // TextFacetFilters creates them.
        val filter = TextFacetFilters()
        filter.finish = ArrayList<String>()
        query?.textFacetFilters = filter

        return query
    }

    /**
     * The tag on binding.C is updated even when sortType is null. The query's sort list is
     * replaced only when a key is present, so a null sort or a null key keeps the previous
     * ordering. For example, choosing "Price - low to high" leaves sort as ["discounted_price"].
     */
    fun applySortType(sortType: SortType?) {
        binding.C.setTag(R.string.tag_selected_sort, sortType)

        val key = sortType?.key
        if (key != null) {
            query?.sort = ArrayList<String>()
            query?.sort?.add(key)
        }
    }

    /**
     * The tapped view must carry a Results under tag_result. Without one, handle is null and a0
     * still gets the bundle with the source name.
     */
    private fun click(view: View?) {
        val product = view?.getTag(R.string.tag_result) as Results?
        val handle = product?.handle
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "search screen")
        com.microsoft.clarity.s4.a.a0(this, handle, bundle)
    }

    /**
     * Dispatches on view id. Ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.getId()) {
                // Clearing the text fires afterTextChanged with an empty term, which is below the
                // three-character minimum, so no search is sent.
                R.id.image_view_close -> {
                    binding.F.C.setText("")
                }

                R.id.image_view_back_button -> {
                    finish()
                }

                R.id.content_add_to_cart -> {
                    com.microsoft.clarity.q5.i.s0(this, "search")
                    com.microsoft.clarity.s4.a.v(this)
                }

                // The row's product comes from the tag_wish_list tag, and its first variant id
                // goes into the WishList. In w, a product already wishlisted goes to removal and
                // one that is not goes to adding. A null isWishlisted does neither. In k, a dialog
                // titled with the wishlist login string is shown, with navigation and dismiss
                // listeners.
                R.id.image_view_wish_list -> {
                    com.microsoft.clarity.j5.b.m(this@SearchScreenActivity, object : com.microsoft.clarity.j5.b.a {

                        override fun w(source: String?) {
                            val product = view.getTag(R.string.tag_wish_list) as Results?
                            val tag: Variants? = product?.variants?.get(0)
                            val wishList: WishList? = WishList(
                                product?.id, tag?.id
                            )
                            if (product?.isWishlisted == true) {
                                toggleWishList(wishList, view)

                            } else if (product?.isWishlisted == false) {
                                addWishList(wishList, product)
                            }
                        }

                        override fun k(source: String?) {
                            SugarDialogFragment.show3(
                                this@SearchScreenActivity,
                                resources.getString(R.string.title_login_for_wishlist)
                            )
                            SugarDialogFragment.setOkButton(
                                NavigationDialogClickListener(this@SearchScreenActivity)
                            )
                            SugarDialogFragment.setCancelButton(SearchScreenDismissListener())
                        }
                    })
                }

                // Same gate as above. Here w opens the wishlist destination with the source name,
                // and k uses a different pair of dialog listeners.
                R.id.image_view_wishlist -> {
                    com.microsoft.clarity.j5.b.m(this@SearchScreenActivity, object : com.microsoft.clarity.j5.b.a {

                        override fun w(source: String?) {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "search screen")
                            com.microsoft.clarity.s4.a.y0(this@SearchScreenActivity, bundle)
                        }

                        override fun k(source: String?) {
                            SugarDialogFragment.show3(
                                this@SearchScreenActivity,
                                resources.getString(R.string.title_login_for_wishlist)
                            )
                            SugarDialogFragment.setOkButton(
                                SearchWishNavigateListener(this@SearchScreenActivity)
                            )
                            SugarDialogFragment.setCancelButton(SearchWishDismissListener())
                        }
                    })
                }

                R.id.root_main -> {
                    click(view)
                }

                // The currently selected sort is read back from the tag that applySortType wrote.
                // The three options map to the keys "relevance", "-discounted_price" and
                // "discounted_price".
                R.id.button_sort -> {
                    val selectedSortType = binding.C.getTag(R.string.tag_selected_sort) as SortType?
                    val sortTypeMutableList = ArrayList<SortType?>()
                    sortTypeMutableList.add(SortType("Relevance", "relevance"))
                    sortTypeMutableList.add(SortType("Price - high to low", "-discounted_price"))
                    sortTypeMutableList.add(SortType("Price - low to high", "discounted_price"))
                    val bottomSheetDialogFragment = CollectionBottomSheetDialogFragment.newInstance(sortTypeMutableList as ArrayList<SortType>, selectedSortType)
                    bottomSheetDialogFragment.show(supportFragmentManager, CollectionBottomSheetDialogFragment::class.java.name)
                    bottomSheetDialogFragment.setDoneListener(SearchSortListener(bottomSheetDialogFragment, this@SearchScreenActivity))
                }

                // Facet values are reduced to their labels, and a null facet group stays null in
                // TextFacets. Availability always offers the single "Include Out Of Stock" option.
                // The filter screen is started with filterRequestCode, and its answer comes back
                // to onActivityResult.
                R.id.button_filter -> {
                    val textFacets = searchResponse?.textFacets
                    if (textFacets != null) {
                        val bundle = Bundle()

                        val productTypeList = textFacets.product_type?.map { it.label }
                            ?.let { ArrayList(it) }
                        val featureList = textFacets.feature?.map { it.label }
                            ?.let { ArrayList(it) }
                        val finishList = textFacets.finish?.map { it.label }
                            ?.let { ArrayList(it) }

                        val availabilityList: java.util.ArrayList<String?> = arrayListOf(
                            "Include Out Of Stock"
                        )

                        val textFacets = TextFacets(
                            productTypeList as ArrayList<String>?,
                            featureList as ArrayList<String>?,
                            finishList as ArrayList<String>?,
                            availabilityList as ArrayList<String>?
                        )
                        bundle.putParcelable(Constants.Bundle.textFacets, textFacets)
                        // Sends the stored out-of-stock choice so the filter screen can start from
                        // it.
                        bundle.putBoolean(Constants.Bundle.INCLUDE_OUT_OF_STOCK, this.includeOutOfStock)
                        com.microsoft.clarity.s4.a.A(this, bundle, Constants.RequestCode.filterRequestCode)
                    }
                }

                // The button's action is chosen by comparing its current text with string
                // resources. The first matching branch wins, and text that matches none of them
                // does nothing.
                R.id.button -> {
                    val uiStatusForCollectionPage: String =
                        (view as Button).getText().toString()
                    val buttonNotifyForCollectionTop =
                        view.getResources().getString(R.string.title_add_to_cart_collection)
                    val buttonShadesForCollectionTop =
                        view.getResources().getString(R.string.title_select_shade_collection)
                    val buttonSelectForCollectionTop =
                        view.getResources().getString(R.string.title_select_value_collection)
                    val buttonSelectForCollectionPage =
                        view.getResources().getString(R.string.title_choose_product_collection)
                    val buttonShopForCollectionPage =
                        view.getResources().getString(R.string.title_shop_now_collection)
                    val buttonNotifyForCollectionPage =
                        view.getResources().getString(R.string.title_notify_me)
                    when (uiStatusForCollectionPage) {
                        buttonNotifyForCollectionTop -> {
                            val product = view.getTag(R.string.tag_result) as? Results
                            if (product != null) {
                                val variantList = product.variants
                                // Only single-variant products are added straight to the cart,
                                // using that variant's id. Products with several variants, or
                                // none, fall through with no action.
                                if (variantList?.size == 1) {
                                    val variant = variantList.get(0)
                                    val addToCart =
                                        SingleProduct(product.id, variant?.id, null, null, null, 0)
                                    addSingleProductToCart(addToCart, product)
                                }
                            }

                        }

                        buttonShadesForCollectionTop -> {
                            click(view)
                        }

                        buttonSelectForCollectionTop -> {
                            click(view)
                        }

                        buttonSelectForCollectionPage -> {
                            click(view)
                        }

                        buttonShopForCollectionPage -> {
                            click(view)
                        }

                        // In w, the user object's email and the product's title, handle and id are
                        // sent through NotifyProductHandler. Missing values are passed on as null.
                        // In k, the dialog uses the notify-me login title.
                        buttonNotifyForCollectionPage -> {
                            com.microsoft.clarity.j5.b.m(this@SearchScreenActivity, object : com.microsoft.clarity.j5.b.a {

                                override fun w(source: String?) {
                                    val userObject = SugarPreferencesUser.getUserObject(this@SearchScreenActivity)
                                    val product = view.getTag(R.string.tag_result) as? Results
                                    val notifyProduct: NotifyProduct? = NotifyProduct(
                                        product?.title,
                                        product?.handle,
                                        product?.id,
                                        userObject?.email,
                                        null
                                    )
                                    NotifyProductHandler(
                                        this@SearchScreenActivity,
                                        notifyProduct,
                                        product
                                    ).start()
                                }

                                override fun k(source: String?) {
                                    SugarDialogFragment.show3(
                                        this@SearchScreenActivity,
                                        resources.getString(R.string.title_login_for_notify_me)
                                    )
                                    SugarDialogFragment.setOkButton(
                                        SearchNavigateClickListener(this@SearchScreenActivity)
                                    )
                                    SugarDialogFragment.setCancelButton(SearchDialogDismissListener())
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * In stock means a known quantity strictly above the threshold. With a threshold of 5, 6 units
     * counts as in stock, while 5 units, or a null quantity, does not.
     */
    private fun isInStock(variant: Variants?): Boolean {
        return variant != null && variant.inventory_quantity != null && variant.inventory_quantity!! > outOfStockQuantity
    }

    /**
     * Three conditions must all hold for anything to happen: the request code must be
     * filterRequestCode, data must be present and its extras must be present. If query is still
     * null, only includeOutOfStock is updated.
     */
    private fun handleFilterResult(requestCode: Int?, data: Intent?) {
        if (requestCode != null && requestCode == Constants.RequestCode.filterRequestCode && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val productTypes =
                    bundle.getStringArrayList(Constants.Bundle.productTypeList)
                val features =
                    bundle.getStringArrayList(Constants.Bundle.featureList)
                val finish =
                    bundle.getStringArrayList(Constants.Bundle.finishList)
                val availability =
                    bundle.getStringArrayList(Constants.Bundle.availabilityList)

                // A missing key reads as false, which is Bundle.getBoolean's default.
                this.includeOutOfStock = bundle.getBoolean(Constants.Bundle.INCLUDE_OUT_OF_STOCK)

                // The three facet lists from the filter screen replace the previous facet filters
                // wholesale. The availability list is not stored among them and only changes the
                // filter string.
                if (query != null) {
                    query?.textFacetFilters = TextFacetFilters(
                        productTypes,
                        features,
                        finish
                    )
                    // The default active and searchable conditions always apply; the availability
                    // option ("Include Out Of Stock") adds a clause that lets out-of-stock products
                    // through as well, and without it the filter is the default again.
                    query?.filter = defaultFilter
                    // Any non-empty availability list adds the clause, whatever its entries. For
                    // example, the filter becomes the default conditions followed by the
                    // availability OR clause. An empty or missing list leaves the plain default.
                    if (availability != null && availability.size > 0) {
                        query?.filter += " AND (availability = 'in stock' OR availability = 'out of stock')"
                    }

                    // The list is scrolled to the top before the new query is sent through y, so
                    // the refreshed results start at the first row.
                    binding.J.scrollToPosition(0)
                    searchViewModel.y(query)
                }
            }
        }
    }

    /**
     * The !! requires view to be non-null. The wishlist click always passes the clicked view.
     */
    private fun toggleWishList(wishList: WishList?, view: View?) {
        if (wishList != null) {
            WishListRemoveHandler(this, wishList, view!!).start()
        }
    }

    /**
     * Returns "in stock" or "oos" by the same threshold rule as isInStock. For example, a variant
     * with a null quantity is labelled "oos".
     */
    fun getStockLabel(variant: Variants?): String {
        return if (isInStock(variant)) {
            "in stock"
        } else {
            "oos"
        }
    }

    /**
     * The cast requires the list's adapter to be a u7.f. The list from d() is copied, but
     * toMutableList does not copy its elements. So the flag is cleared on the first result with a
     * matching id inside the adapter's own data, and notifyDataSetChanged then redraws all rows.
     */
    fun updateWishlistState(result: Results?) {
        val adapter = binding.J.getAdapter() as com.microsoft.clarity.u7.f
        val resultList = adapter.d()
        (resultList?.toMutableList() as ArrayList<Results>?)
            ?.firstOrNull { it.id == result?.id }?.isWishlisted = false
        adapter.notifyDataSetChanged()
    }

    /**
     * Count 2.7 shows "2", because toInt drops the fraction. A null count, zero or a negative
     * count hides the badge.
     */
    fun updateBagCount(count: Double?) {
        if (count != null && count > 0) {
            binding.F.I?.setText(count.toInt().toString())
            binding.F.I?.setVisibility(View.VISIBLE)
        } else {
            binding.F.I?.setVisibility(View.GONE)
        }
    }

    private fun setupHooks() {
    }

    /**
     * Returning false leaves the touch unconsumed, so the list still scrolls and handles taps
     * after the keyboard is hidden.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.getWindowToken(), 0)
        return false
    }

    /**
     * Hides the keyboard before the activity leaves the foreground.
     */
    override fun onPause() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.F.C?.getWindowToken(),
            0
        )
        super.onPause()
    }

    /**
     * Order matters here. binding must be inflated before setupListeners and buildDefaultQuery,
     * because both read views from it, and lateinit would throw
     * UninitializedPropertyAccessException otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f.a(this).c(this).b()
        binding = f2.T(LayoutInflater.from(this))
        setContentView(binding.K)
        readIntentExtras()
        setupHooks()
        setupListeners()
        // buildDefaultQuery already assigns query. Assigning its return value again leaves the
        // same object in place.
        query = buildDefaultQuery()
        addToCartRequest(CartQuantity())
    }

    /**
     * Only RESULT_OK is handled. A cancelled filter screen leaves the query and the list
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            handleFilterResult(requestCode, data)
        }
    }

    /**
     * Long press, double tap and single tap all open the product the same way a root_main click
     * does.
     */
    override fun onLongPress(view: View?) {
        click(view)
    }

    override fun onDoubleTap(view: View?) {
        click(view)
    }

    override fun onTap(view: View?) {
        click(view)
    }

    /**
     * Hides the keyboard and sets RESULT_OK before the activity closes, so the caller gets
     * RESULT_OK whenever this screen is closed through finish.
     */
    override fun finish() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding.F.C?.getWindowToken(),
            0
        )
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onFailure() {
    }

    /**
     * Updates the threshold only when the config value is non-blank. A blank value keeps the
     * earlier threshold, which starts at 0. Results that arrive before this callback use the old
     * threshold in isInStock and in the delayed out-of-stock pass.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val value = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK)

        if (value.asString() != null) {
            if (value.asString().trim().isNotEmpty()) {
                outOfStockQuantity = value.asLong()
            }
        }
        println("Out Of Stock Quantity : $outOfStockQuantity")
    }

}
