package com.app.sugarcosmetics.collections

import android.view.View
import android.widget.CompoundButton
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.SingleBulkBuyProduct
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.Sorting
import com.app.sugarcosmetics.entity.collection.TextFacets
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.g5.f0
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import kotlinx.coroutines.CoroutineScope

/**
 * Activity for displaying Collections
 * */
class CollectionActivityV2 : SugarActivity(), View.OnClickListener, com.microsoft.clarity.v3.e, c,
    b, f.c, CompoundButton.OnCheckedChangeListener, CoroutineScope {
    private var bannerAdapter: f0? = null
    private var analyticsKey: String? = null

    private var collectionInput: CollectionInput? = null
    private val cvResponseLiveData: n<Any> = n()
    private var filterHashMap: HashMap<String, Any>? = null
    private var selectedSorting: Sorting? = null
    private var selectedSize: Int? = null
    private val bagViewModel: Lazy<*>
    private var categoryFilters: n<*>? = null
    private var textFacets: TextFacets? = null
    private val filterViewModelLazy: Lazy<*>
    private var hasLoaded = false
    private var bottomSheetDialog: com.google.android.material.bottomsheet.a? = null
    private var timestamp: Long = 0L
    private val viewModelLazy: Lazy<*>
    private var labels: Array<String>? = null
    private var isLoading = false
    private var collectionName: String? = null
    private var liveData: n<*>? = null
    private var items: ArrayList<Any>? = null
    private val observer: o<*>


    /**
     * Builds a fresh CollectionInput for the given id on every call, then layers sorting, filters
     * and wishlist ids onto it before handing it to the view model; anything set on the previous
     * input is dropped.
     */
    private fun loadCollection(collectionId: String) {
        collectionInput = CollectionInput(
            collectionId, null, null, null
        )
        // With no sort chosen yet, an empty Sorting is applied so the input always carries a
        // sorting value.
        if (selectedSorting != null) applySorting(selectedSorting!!) else applySorting(
            Sorting(false, "", "")
        )

        // The filter map is attached only once text facets exist; before that the input goes out
        // with no filter even if filterHashMap holds entries.
        if (textFacets != null) {
            collectionInput?.filter = filterHashMap
        }
        AppStore.accessor.log("Wishlist id ${AppStore.ItemStore.getWishlistIds()}")
        // Wishlist ids are copied only when the list is non-null and non-empty, so an empty list
        // leaves wishlist_ids at its constructor default.
        if (!AppStore.ItemStore.getWishlistIds().isNullOrEmpty()) {
            if (AppStore.ItemStore.getWishlistIds()!!.size > 0) {
                collectionInput?.wishlist_ids = AppStore.ItemStore.getWishlistIds()!!
            }
        }
        // The input must be set before the paged list and response are observed below, since both
        // are read from the view model after this call.
        getViewModel().setCollectionInput(collectionInput)


        // An empty page shows the empty-state view V; any non-empty page hides it again before the
        // items go to the adapter.
        getViewModel().getPagedList()?.observe(this@CollectionActivityV2) { t ->
            if (t.isEmpty()) {
                activityCollectionNewV3Binding.V.visibility = View.VISIBLE
            } else {
                activityCollectionNewV3Binding.V.visibility = View.GONE
            }
            getAdapter()?.g(t)

        }

        // The response observer is registered only on the first load, so later calls with a new
        // collection id reuse it instead of stacking duplicate observers on the same LiveData.
        if (!hasLoaded) {
            hasLoaded = true
            getViewModel().getCollectionResponse()?.observe(this@CollectionActivityV2) { collectionResponse ->
                setCollectionResponse(collectionResponse)
                if (collectionResponse.resbody?.result.isNullOrEmpty()) {
                    // Only a null result list ends handling here; an empty but non-null list falls
                    // through and is rendered like any other response.
                    if (collectionResponse.resbody?.result == null) {
                        if (collectionResponse.resbody?.is_filter_applied == true) {
                            com.app.sugarcosmetics.R.setImageDrawable(
                                com.microsoft.clarity.j0.h.f(
                                    resources,
                                    R.drawable.filter_selected_circular_dot,
                                    theme
                                )
                            )
                            activityCollectionNewV3Binding.t0.text = "Filter Applied"
                        } else {
                            com.app.sugarcosmetics.R.setImageDrawable(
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
                        // Returns from this observer callback only, leaving the shimmer stopped
                        // and the filter label set but skipping the list and header setup below.
                        return@observe
                    }
                }
                activityCollectionNewV3Binding.l0.visibility = View.VISIBLE

                if (collectionResponse.resbody?.collection?.collection_id != null) {
                    setFreeProductId(collectionResponse.resbody?.collection?.collection_id)
                }

                // skip_rows is doubled before being stored, e.g. skip_rows 3 gives a selected size
                // of 6; a missing skip_rows stores null.
                setSelectedSize(collectionResponse.resbody?.scrolling_filter?.skip_rows?.times(2))

                if (collectionResponse.resbody?.is_filter_applied == true) {
                    com.app.sugarcosmetics.R.setImageDrawable(
                        com.microsoft.clarity.j0.h.f(
                            resources,
                            R.drawable.filter_selected_circular_dot,
                            theme
                        )
                    )
                    // With a filter applied but a sort position of 0 or less, the label keeps
                    // whatever text it had from an earlier response.
                    if (getSortPosition() > 0) {
                        activityCollectionNewV3Binding.t0.text = getSortPosition().toString() + "  Applied"
                    }
                } else {
                    com.app.sugarcosmetics.R.setImageDrawable(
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
                // Every selected entry overwrites u0, so if several are selected the last one's
                // sorting_label is shown.
                for (i in 0 until (getCartProducts()?.size ?: 0)) {
                    if (getCartProducts()?.get(i)?.isSelected == true) {
                        activityCollectionNewV3Binding.u0.text =
                            getCartProducts()!![i].sorting_label
                    }
                }

                getSelectedSize()
                if (collectionResponse.resbody?.collection?.title != null) {
                    activityCollectionNewV3Binding.v0.visibility = View.VISIBLE
                    // The header count reads the first element of total_count; if that list is
                    // empty, get(0) throws inside the observer.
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
                if (collectionResponse.resbody?.stickyText != null) {
                    if (collectionResponse.resbody?.stickyText?.trim()?.isNotEmpty() == true) {
                        activityCollectionNewV3Binding.p0.setText(collectionResponse.resbody?.stickyText)
                        activityCollectionNewV3Binding.p0.visibility = View.VISIBLE

                    }
                }
                if (collectionResponse.resbody?.collection?.body_html != null) {
                    if (collectionResponse.resbody?.collection?.body_html?.trim()?.isNotEmpty() == true) {
                        // JavaScript is enabled so scripts inside the collection's body_html can
                        // run; the HTML is loaded with no base URL.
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
                    // Each response with banner images adds another observer on the cart LiveData,
                    // and each one refreshes bannerAdapter on cart changes.
                    getCartLiveData()?.observe(this@CollectionActivityV2) {
                        bannerAdapter?.notifyDataSetChanged()
                    }
                    val collectionBannerAdapter = f0(bannerImages, this)
                    activityCollectionNewV3Binding.z0.adapter = collectionBannerAdapter
                } else {
                    activityCollectionNewV3Binding.z0.visibility = View.GONE
                }


                // The status drives the shimmer and overlay: LOADING shows both and slides K down
                // by its own height, SUCCESS and FAILED hide them.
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


                        // The list adapter must already be a d0; any other adapter type makes this
                        // cast throw.
                        val adapter =
                            activityCollectionNewV3Binding.l0.adapter as d0


                        // The comparison is case-sensitive, so only the exact value "YES" enables
                        // bulk-buy mode.
                        if (collectionResponse.resbody?.bulk_buy?.equals("YES", false) == true) {
                            // Bulk-buy collections start with every product selected
                            collectionResponse.resbody?.result?.forEach {
                                it.isSelected = true
                            }

                            adapter.m(collectionResponse.resbody?.bulk_buy)
                            adapter.notifyDataSetChanged()


                            // Each bulk-buy product is keyed by its first variant only; a product
                            // without variants gets a null variant id.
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
                                // Items are appended to the cart list, so a repeated SUCCESS
                                // response adds the same products again.
                                getCartItems().addAll(productList)
                            }
                            try {
                                // The sum becomes null as soon as any first-variant price is
                                // missing, e.g. prices 100, null, 50 give null, not 150; reduce
                                // throws on an empty result, which the catch below absorbs.
                                val totalPrice = collectionResponse.resbody?.result?.map {
                                    it.product_json?.variants?.get(0)?.price
                                }?.reduce { sum, element -> if (element != null && sum != null) sum + element else null }

                                // When either the computed sum or the current total is null,
                                // setCartTotal receives null.
                                totalPrice?.let { getTotalPrice()?.plus(it) }.also {
                                    setCartTotal(it)
                                }

                                activityCollectionNewV3Binding.C.text =
                                    "Add Selected to Cart(${getTotalPrice()})"
                                activityCollectionNewV3Binding.T.visibility = View.VISIBLE
                            } catch (e: Exception) {

                            }
                        } else {
                            // Non-bulk collections bring K back to its resting position after the
                            // LOADING state moved it down.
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


}
