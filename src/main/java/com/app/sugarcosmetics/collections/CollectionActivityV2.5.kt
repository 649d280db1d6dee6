package com.app.sugarcosmetics.collections

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.collection.Sorting
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.g5.f0
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.v3.e
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class CollectionActivityV2 : SugarActivity(),
    View.OnClickListener,
    e,
    c, b, f.c, CompoundButton.OnCheckedChangeListener,
    CoroutineScope {

    private lateinit var activityCollectionNewV3Binding: w

    // ─────────────────────────────────────────────
    // STATE
    // ─────────────────────────────────────────────
    private var collectionInput: CollectionInput? = null
    private var selectedTag: String? = null
    private var sortPosition: Int = 0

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
    private var adapter2: d0? = null
    private var bannerAdapter: f0? = null

    private var filterItems: ArrayList<Any>? = null

    private val bagViewModel: k
    private val filterViewModel: k
    private val filterViewModelLazy: k


    private var scrollingFilter: ScrollingFilter? = null

    /**
     * Resolves the product type ID from product tags
     */
    private fun resolveProductTypeId(tags: String?): Int? {
        // Returns null for null tags or when no known tag matches. The checks are substring
        // matches in fixed order, so tags containing several markers resolve to the first match.
        tags ?: return null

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

    private var colorFilters = n<List<ColorModel>>()
    private var isRefreshingLiveData = n<Boolean>()
    private var bannerCountLiveData = n<Int>()
    private val cvResponseLiveData = n<CollectionResponseV2>()

    private fun loadCollection() {
        val handler = VellvetteHandler(this)
        handler.start()
    }


    private fun getStockStatus(variant: Variants): String {
        return if (hasStock(variant)) "in stock" else "oos"
    }

    private var cartOverQuota = n<Boolean>(false)

    private val cartViewModel: com.microsoft.clarity.j7.c
        get() = bagViewModel.value as com.microsoft.clarity.j7.c

    // Refreshes the minute loot clock while the countdown is running
    private fun onMinuteClockTick(millisUntilFinished: Long) {
        if (activityCollectionNewV3Binding.W != null) {
            updateMinuteClock(activityCollectionNewV3Binding.W, millisUntilFinished)
        }
    }

    // Resets the minute loot clock once the countdown has ended
    private fun onMinuteClockFinished(finished: Boolean) {
        // The order matters: the progress, animation and visibility are reset and the stored
        // minute loot data is cleared before the status screen may open. The screen opens only
        // when the clock view exists and its status has not been shown yet.
        if (finished) {
            activityCollectionNewV3Binding.W?.E?.progress = 0
            activityCollectionNewV3Binding.W?.D?.clearAnimation()
            activityCollectionNewV3Binding.W?.C?.visibility = View.GONE
            AppStore.setMinuteLootData(null)
            if (activityCollectionNewV3Binding.W != null) {
                stopMinuteClock()
                if (!AppStore.isMinuteLootStatusShown()) {
                    val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                    // SINGLE_TOP stops a second copy of the status screen from being stacked if it
                    // is already on top.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    private fun trackProductClick(result: Result?) {
        val dataMap = HashMap<String, String>().apply {
            // A missing product_json gives the literal "null" for handle and id, because
            // toString() is called on a null value.
            put("handle", result?.product_json?.handle.toString())
            put("id", result?.product_json?.id.toString())
            // customerId is added only when non-empty, so requests for guests leave the key out
            // entirely.
            if (!com.microsoft.clarity.j5.b.c().isNullOrEmpty()) {
                put("customerId", com.microsoft.clarity.j5.b.c().toString())
            }
        }

        val request = ShadesPanelRequest(this, dataMap, result)
        request.start()
    }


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
        val adapter = activityCollectionNewV3Binding.l0.adapter as d0
        val list = adapter.d()
        // Searches a copy of the adapter's list. The copy holds the same item objects, so setting
        // wishlisted changes the adapter's item. Only the first item with a matching id is
        // changed. A null result matches only an item whose id is null.
        list?.toList()?.find { it.id == result?.id }?.wishlisted = false
        // A full refresh is needed because the changed item's position is not tracked here.
        adapter.notifyDataSetChanged()
    }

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
        // A null, zero or negative quantity hides the badge. A fractional quantity is cut toward
        // zero for display, so 2.7 shows as "2".
        if (bagQuantity != null && bagQuantity > 0.0) {
            activityCollectionNewV3Binding.s0?.text = bagQuantity.toInt().toString()
            activityCollectionNewV3Binding.s0?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            activityCollectionNewV3Binding.s0?.visibility = View.VISIBLE
        } else {
            activityCollectionNewV3Binding.s0?.visibility = View.GONE
        }
    }
    /**
     * Compares dates as "yyyy-MM-dd" strings, which order the same way as the calendar dates.
     * Example: "2024-03-05T10:00" gives "2024-03-05", and against a current date of "2024-03-04"
     * the compareTo result is positive, so true. A date equal to today also returns true. Input
     * with no 'T' is compared whole.
     */
    private fun isDispatched(dispatchDate: String): Boolean {
        // Extract the date part from the string (before the 'T')
        val estimatedArrivalDateStr = dispatchDate.split("T")[0]

        // Get the current date
        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The pattern has no space, so split(" ")[0] returns the formatted date unchanged.
        // Locale.getDefault() can change the digits in some locales, which would break the string
        // comparison.
        val currentDate = currentDateFormat.format(Date()).split(" ")[0]

        // Compare the estimated arrival date with the current date
        return estimatedArrivalDateStr.compareTo(currentDate) >= 0
    }


    private fun loadProductPage(handle: String) {
        SubCategoryRequest(this, handle).start()
    }

    private fun getWishlistViewModel(): r {
        return filterViewModel.value as r
    }

    private fun sendCartQuantity(quantity: CartQuantity) {
        AddToCartHandler2(this, quantity).start()
    }

    private var lastClickTime: Long = 0L

    // ─────────────────────────────────────────────
    // UI CONSTRUCTION — grid + banner slider
    // ─────────────────────────────────────────────

    private fun setupProductGrid() {
        // Sets up two columns that scroll vertically. Items in a staggered grid may have different
        // heights.
        val layoutManager = StaggeredGridLayoutManager(
            /* spanCount = */ 2,
            /* orientation = */ StaggeredGridLayoutManager.VERTICAL
        )
        activityCollectionNewV3Binding.l0.layoutManager = layoutManager

        // The adapter and this screen share the same LiveData objects, so a value posted to any of
        // them reaches the grid.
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

    /**
     * The banner is sized to the full screen width and half that height. Example: a width of 1080
     * px gives a height of 540. If display metrics are unavailable, the current layout size is
     * kept.
     */
    private fun setupBannerSlider() {
        val metrics = resources?.displayMetrics
        val screenWidth = metrics?.widthPixels
        val bannerHeight = screenWidth?.times(0.5f)?.toInt()

        bannerHeight?.let { activityCollectionNewV3Binding.z0.layoutParams.height = it }
        screenWidth?.let { activityCollectionNewV3Binding.z0.layoutParams.width = it }


        println("This is getting triggerred")
        // The adapter starts with an empty list.
        val items = ArrayList<BannerV2>()
        bannerAdapter = f0(items, this)
        activityCollectionNewV3Binding.z0.adapter = bannerAdapter
        activityCollectionNewV3Binding.z0.c(EmptyPageChangeListener())
    }

    private fun applySorting(sort: Sorting?) {
        activityCollectionNewV3Binding.F.setTag(R.string.tag_selected_sort, sort)
        val sortKey = sort?.sorting_key
        // Clearing the sort passes a null key into collectionInput. If collectionInput is not set
        // yet, the sort is recorded only in the view tag.
        collectionInput?.sort = sortKey
    }

    private fun addProductToCart(
        selectedVariant: SingleProduct?,
        homeProduct: com.app.sugarcosmetics.entity.home.Product?,
        result: Result?,
        preOrder: Boolean?,
        itemImage: AppCompatImageView?
    ) {
        // A missing variant is ignored without any message, so nothing is added to the cart.
        if (selectedVariant == null) return
        val request = AddToCartHandler(this, selectedVariant, homeProduct, itemImage, result, preOrder)
        request.start()
    }

    private val cartObserver: o<Map<String, DetailedCartItem>>
    private val filterLauncher: o<Intent>

}
