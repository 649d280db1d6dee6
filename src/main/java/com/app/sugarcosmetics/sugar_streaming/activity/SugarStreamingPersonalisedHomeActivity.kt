/*
 * Runs a screen of videos with a horizontal row of preferred categories and a two-column feed
 * grid, both filled from LiveData on the category view model. Loads start through inner
 * SugarHttpHandler subclasses, which call the view model. The observers registered once in
 * onCreate copy the results into the shared preferredCategories and userFeedList lists and rebuild
 * the adapters over them. Every onResume refreshes the cart count and reloads the personalised
 * view, resetting the selection to "for you", while choosing a category through m swaps the feed
 * for that category's results.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.g5.i0
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.t2
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.u0.v
import com.microsoft.clarity.x7.d0
import com.microsoft.clarity.x7.k0
import com.microsoft.clarity.z7.j
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SugarStreamingPersonalisedHomeActivity : Hilt_SugarStreamingPersonalisedHomeActivity(), View.OnClickListener, j {

    private val categoryViewModel: SugarStreamingCategoryViewModel by viewModels()
    private val cartViewModel: com.microsoft.clarity.j7.c by viewModels()
    /**
     * Only read by the dataResult observer, which shows the server message whenever this is not
     * 200, including while it is still null.
     */
    var responseCode: Int? = null
        private set
    lateinit var binding: t2
    var categoryAdapter: d0? = null
        private set
    /**
     * Both lists are handed to the adapters built in initRecyclerViews and setupFeedGrid, so the
     * observers clear and refill them in place rather than replacing the list objects.
     */
    val preferredCategories = ArrayList<String>()
    val userFeedList = ArrayList<UserFeed>()
    var feedAdapter: k0? = null
        private set
    private var layoutManager: LinearLayoutManager? = null
    private var cartBadge: TextView? = null
    /**
     * Sent to the player as "category". "for you" marks the personalised feed and is restored on
     * each onResume and on a tap of the "for you" label.
     */
    private var selectedCategory = "for you"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = t2.T(layoutInflater)
        binding = inflate
        setContentView(inflate.a())

        setSupportActionBar(binding.J)
        getSupportActionBar()?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(true)
        }

        // Kept in a field so every rebuild in initRecyclerViews reuses the same horizontal manager
        // for binding.G.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


        // A non-null response replaces both lists, dropping old entries even when a resbody field
        // is missing. A null response still shows the category row and rebuilds both adapters over
        // whatever the lists already hold.
        categoryViewModel.videos.observe(this) { response ->
            response?.let {
                preferredCategories.clear()
                userFeedList.clear()

                it.resbody?.preferredCategories?.let { categories ->
                    preferredCategories.addAll(categories)
                }

                it.resbody?.userFeed?.let { feed ->
                    userFeedList.addAll(feed)
                }

                // Receives the list in ArrayList.toString() form, so two categories a and b arrive
                // as "[a, b]".
                i.a_6.P0(preferredCategories.toString())
            }

            // Show category recycler view
            binding.G.visibility = View.VISIBLE

            // New adapters are created on every emission, and the feed grid goes back to the
            // staggered layout even if setupFeedGrid had switched it to a uniform grid.
            initRecyclerViews()

            preferredCategories.toString()

            categoryAdapter?.h(preferredCategories)
            categoryAdapter?.notifyDataSetChanged()

            feedAdapter?.f(userFeedList)
            feedAdapter?.notifyDataSetChanged()
        }

        // Category results replace only the feed list, and the category row keeps its entries. A
        // null response keeps the old feed, which is still bound to a fresh uniform grid.
        categoryViewModel.categoryResult.observe(this) { response ->
            response?.let {
                userFeedList.clear()
                response.resbody?.let { it1 -> userFeedList.addAll(it1) }
            }

            setupFeedGrid()
            feedAdapter?.f(userFeedList)
            feedAdapter?.notifyDataSetChanged()
        }

        categoryViewModel.completionFlag.observe(this) { isLoading ->
            if (isLoading!!) {
                binding.F.visibility = View.VISIBLE
            } else {
                binding.F.visibility = View.GONE
            }
        }

        // A body that is not JSON, or that has no "message" key, raises JSONException and is
        // dropped without showing anything.
        categoryViewModel.dataResult.observe(this) { responseBody ->
            if (responseCode == null || responseCode!! != 200) {
                responseBody?.let {
                    try {
                        val jsonObject = JSONObject(it.string())

                        com.microsoft.clarity.k5.c(this@SugarStreamingPersonalisedHomeActivity).a(jsonObject.getString("message"))
                    } catch (e: JSONException) {
                    }
                }
            }
        }

        binding.C.setOnClickListener(this)
        binding.I.setOnClickListener(this)

        // Added only once. initRecyclerViews and setupFeedGrid only swap the layout manager and
        // adapter of binding.H, so this decoration stays in place.
        binding.H.addItemDecoration(i0())
    }

    /**
     * Called back by the category adapter, which is given this activity as its listener. It stores
     * the choice, loads that category's feed and gives the "for you" label its other colour.
     */
    override fun m(category: String) {
        selectedCategory = category
        i.a_6.u1(category)
        loadFeedForCategory(category)
        binding.I.setTextColor(Color.parseColor("#757575"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // finish() removes this screen, so the category screen opened with isUpdated true
            // replaces it, and the next visit here starts again from onCreate.
            R.id.img_edit_category -> {
                i.a_6.r1()
                val intent = Intent(this, SugarStreamingCategoryActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("isUpdated", true)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            }
            R.id.layout_category -> {
                // A missing tag leaves "position" out of the extras, while "category" is always
                // sent. A tag of another type makes this cast throw.
                val position = v?.getTag(R.string.tag_sugar_single_streaming_category) as Int?
                val args = Bundle()
                position?.let { args.putInt("position", it) }
                args.putString("category", this.selectedCategory)

                val intent = Intent(this@SugarStreamingPersonalisedHomeActivity, SugarStreamingPlayerActivity::class.java).apply {
                    // With FLAG_ACTIVITY_SINGLE_TOP, no second player is stacked when a player is
                    // already at the top of the task.
                    this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtras(args)
                }
                startActivity(intent)
            }
            R.id.textview_for_you -> {
                selectedCategory = "for you"
                loadPersonalisedCategories()
                binding.I.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // Clicks on the cart action view can reach here, because onCreateOptionsMenu sets this
            // activity as that view's listener.
            R.id.content_add_to_cart -> {
                i.a_6.s0(this, "reels")
                a.a.v(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sugar_streaming, menu)

        val cartItem = menu.findItem(R.id.navigation_add_to_cart)

        // The returned view is searched for the badge, which is kept in cartBadge so that
        // updateCartBadge can change it once the cart count arrives.
        val view: View = v.c(cartItem)
        cartBadge = view.findViewById(R.id.textview_quantity)
        cartBadge?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        view.setOnClickListener(this)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.navigation_saved -> {
                startActivity(Intent(this, SugarStreamingSavedVideosActivity::class.java))
            }
            R.id.navigation_search -> {
                val args = Bundle()
                args.putString(Constants.source_Screen_Name, "sugar streaming screen")
                a.a.o0(this, args)
                return true
            }
        }
        // Every branch ends up returning true, so no item falls through to the superclass handler.
        return true
    }

    override fun onResume() {
        super.onResume()
        // A fresh CartQuantity is sent on each resume, so the badge is re-fetched every time the
        // screen comes back to the front.
        refreshCartCount(CartQuantity())
        loadPersonalisedCategories()
        // This is set after the load call. The load only starts a request, so its results arrive
        // later and are treated as the personalised feed.
        selectedCategory = "for you"
        binding.I.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Sugar Streaming Personalised Screen")
    }

    private fun loadPersonalisedCategories() {
        CategoriesLoadHandler().start(true)
    }

    private fun loadFeedForCategory(category: String) {
        CategoryFeedHandler(category).start(true)
    }

    private fun refreshCartCount(quantity: CartQuantity) {
        CartQuantityHandler(quantity).start()
    }

    private fun initRecyclerViews() {


        // Initialize category adapter
        binding.G.layoutManager = layoutManager
        categoryAdapter = d0(this, preferredCategories, categoryViewModel, this)
        binding.G.adapter = categoryAdapter


        // Two vertical spans. Gap strategy 2 is GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, which lets
        // items move between columns to close gaps left by items of different heights.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            setGapStrategy(2)
        }
        binding.H.layoutManager = manager
        feedAdapter = k0(this, userFeedList, categoryViewModel)
        binding.H.adapter = feedAdapter
    }

    fun setupFeedGrid() {
        // Category feeds use two equal columns instead of the staggered layout of the personalised
        // feed.
        binding.H.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        feedAdapter = k0(this, userFeedList, categoryViewModel)
        binding.H.adapter = feedAdapter
    }


    fun updateCartBadge(bagQuantity: Double?) {
        // The count is truncated to a whole number, so 3.0 shows "3" and 2.7 shows "2". A null,
        // zero or negative count hides the badge. Before onCreateOptionsMenu has set cartBadge,
        // nothing changes.
        if (bagQuantity != null && bagQuantity > 0) {
            cartBadge?.text = bagQuantity.toInt().toString()
            cartBadge?.visibility = View.VISIBLE
        } else {
            cartBadge?.visibility = View.GONE
        }
    }


    inner class CategoriesLoadHandler : SugarHttpHandler(this@SugarStreamingPersonalisedHomeActivity, R.id.layout_personalised_categories) {
        /**
         * binding.F is shown before the request. When b.a.c() gives null, no request is made.
         */
        override fun execute() {
            // Show loading indicator
            binding.F.visibility = View.VISIBLE

            // Call API to get personalized categories
            b.a.c()?.let {
                categoryViewModel.loadVideoList(it)
            }
        }
    }
    /**
     * Handler to load feed for a specific category
     */
    inner class CategoryFeedHandler constructor(private val category: String) : SugarHttpHandler(this@SugarStreamingPersonalisedHomeActivity, R.id.layout_personalised_categories) {
        /**
         * Works the same way as CategoriesLoadHandler, but passes the stored category along with
         * the value from b.a.c().
         */
        override fun execute() {
            // Show loading indicator
            binding.F.visibility = View.VISIBLE

            // Call API to get feed for the selected category
            b.a.c()?.let {
                categoryViewModel.loadSubcategories(category, it)
            }
        }
    }

    // Handler for loading cart quantity
    inner class CartQuantityHandler constructor(private val quantity: CartQuantity) : SugarHttpHandler(this@SugarStreamingPersonalisedHomeActivity) {

        /**
         * The observer is bound to this activity's lifecycle. If cartViewModel.n returns null,
         * nothing is observed.
         */
        override fun execute() {

            cartViewModel.n(quantity)?.observe(this@SugarStreamingPersonalisedHomeActivity, CartCountObserver(this@SugarStreamingPersonalisedHomeActivity, this))
        }

        /**
         * Overridden as empty without calling super, so SugarHttpHandler's own pre-request step is
         * skipped for cart counts.
         */
        override fun onPreExecute() {}

        inner class CartCountObserver constructor(
            private val activity: SugarStreamingPersonalisedHomeActivity, c1: CartQuantityHandler
        ) : SugarBlockingUiNetworkObserver<CartCountReponse>(activity, c1) {
            /**
             * Success and fail replies both update the badge from resbody.cartCount, so a reply
             * without a count hides the badge.
             */
            override fun responseIsOkWithSuccessFromSugarServer(reponse: CartCountReponse?) {
                activity.updateCartBadge(reponse?.resbody?.cartCount?.toDouble())
            }

            override fun responseIsOkWithFailFromSugarServer(reponse: CartCountReponse?) {
                activity.updateCartBadge(reponse?.resbody?.cartCount?.toDouble())
            }

            /**
             * Left empty, so the cart count loads without any loading UI. Null responses and token
             * failures likewise leave the badge as it was.
             */
            override fun loadingBeforeResponse() {
            }

            override fun responseIsNull() {}

            override fun responseIsFailForToken() {}
        }
    }
}
