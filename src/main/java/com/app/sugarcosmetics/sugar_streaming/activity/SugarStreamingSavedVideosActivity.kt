/*
 * Shows the user's saved streaming videos in a two-column grid, or an empty-state view when none
 * come back, and shows a cart count badge in the toolbar. onCreate sets up the toolbar and starts
 * CategoriesLoader, which asks categoryViewModel for the videos. It then registers observers on
 * addLikeResult, completionFlag and dataResult, which refill the grid, toggle binding.F and show
 * server error messages. The cart count is fetched separately by CartQuantityUpdater, whose
 * observer passes the count to updateCartBadge. Taps on the badge, the explore button and grid
 * items are all handled in onClick.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.g5.i0
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.p5.x2
import com.microsoft.clarity.u0.v
import com.microsoft.clarity.x7.j0
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SugarStreamingSavedVideosActivity :
    Hilt_SugarStreamingSavedVideosActivity(),
    View.OnClickListener {

    private val categoryViewModel: SugarStreamingCategoryViewModel by viewModels()

    private val savedVideosViewModel: c by viewModels()

    /**
     * This same list instance is handed to every adapter that setupRecyclerView builds, so
     * refilling it in place is what the grid displays.
     */
    val savedVideos = ArrayList<UserFeed>()
    private val pendingItems = ArrayList<Any>()

    /**
     * Stays null until addLikeResult first emits, and is replaced with a new adapter on every
     * emission after that.
     */
    var adapter: j0? = null
        private set
    /**
     * Assigned only in onCreateOptionsMenu; while it is null, updateCartBadge changes nothing, so
     * a count that arrives earlier is not shown.
     */
    private var cartBadgeView: TextView? = null
    /**
     * The dataResult observer treats a null value the same as any status other than 200.
     */
    var statusCode: Int? = null
        private set

    lateinit var binding: x2

    private lateinit var horizontalLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = x2.T(layoutInflater)
        setContentView(binding.a())

        setSupportActionBar(binding.C.B)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.C.C.setText("My Saved Videos")
        loadPersonalisedCategories()

        horizontalLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // A non-empty resbody replaces the list's contents and shows G instead of E. An empty or
        // null resbody shows E and keeps the old list. A null response changes no visibility, but
        // the grid is still rebuilt. For example, 3 saved videos fill two rows of the 2-span grid,
        // with one cell in the second row.
        categoryViewModel.addLikeResult.observe(this) { response ->
            if (response != null) {
                if (response.resbody?.isEmpty() == false) {
                    binding.E.visibility = View.GONE
                    binding.G.visibility = View.VISIBLE
                    savedVideos.clear()
                    savedVideos.addAll(response.resbody as ArrayList<UserFeed>)

                } else {
                    binding.E.visibility = View.VISIBLE
                    binding.G.visibility = View.GONE
                }
            }
            // The grid is rebuilt on every emission, including empty ones, so the adapter always
            // reflects savedVideos as it stands after the branch above.
            setupRecyclerView()
            adapter?.f(savedVideos)
            adapter?.notifyDataSetChanged()
        }
        // CategoriesLoader makes binding.F visible before the request, and this observer is what
        // hides it again.
        categoryViewModel.completionFlag.observe(this) { isShow ->
            if (isShow) {
                binding.F.visibility = View.VISIBLE
            } else {
                binding.F.visibility = View.GONE
            }
        }
        categoryViewModel.dataResult.observe(this) { stringResponse ->
            val code = statusCode
            // An error message is shown only when statusCode is null or anything other than 200.
            if (code == null || code != HttpURLConnection.HTTP_OK) {
                if (stringResponse != null) {
                    // JSONObject throws if the body is not valid JSON, and getString throws if the
                    // "message" key is absent; in either case no dialog is shown.
                    try {
                        val jsonObject = JSONObject(stringResponse.string())
                        val dialog = com.microsoft.clarity.k5.c(this)
                        dialog.a(jsonObject.getString("message"))
                    } catch (e: JSONException) {
                    }
                }
            }
        }
        // Starts the cart count request with a new, default CartQuantity, independent of the video
        // load.
        refreshCartCount(CartQuantity())
        // The decoration is added once here rather than in setupRecyclerView, so rebuilding the
        // adapter does not add a second decoration.
        binding.G.addItemDecoration(i0())
        binding.H.setOnClickListener(this@SugarStreamingSavedVideosActivity)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sugar_streaming, menu)
        // Despite the variable name, the item hidden here is navigation_saved.
        val searchItem = menu.findItem(R.id.navigation_saved)
        searchItem.isVisible = false
        val cartItem = menu.findItem(R.id.navigation_add_to_cart)
        val actionView = v.c(cartItem)
        cartBadgeView = actionView.findViewById(R.id.textview_quantity) as TextView

        // Set custom background drawable to the TextView
        cartBadgeView?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)

        // Clicks on the cart action view go to onClick, which only acts when the view's id is
        // content_add_to_cart.
        actionView.setOnClickListener(this)
        return true
    }

    private fun loadPersonalisedCategories() {
        CategoriesLoader(this).start(true)
    }

    /**
     * Returns true for every item, including ones that neither branch handles.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                // The screen name placed in the bundle is the fixed text "sugar streaming screen",
                // not the saved-videos screen's name.
                com.microsoft.clarity.s4.a.o0(this, bundle)
            }
        }
        return true
    }

    private fun refreshCartCount(quantity: CartQuantity) {
        CartQuantityUpdater(this, quantity).start()
    }

    fun setupRecyclerView() {

        binding.G.layoutManager = GridLayoutManager(this,2)
        adapter = j0(this, savedVideos, categoryViewModel)
        binding.G.adapter = adapter

    }

    /**
     * A null, zero or negative quantity hides the badge. Any other value is truncated, so 2.7 is
     * shown as "2".
     */
    fun updateCartBadge(bag_quantity: Double?) {
        if (bag_quantity == null || bag_quantity <= 0.0) {
            cartBadgeView?.let {
                it.visibility = View.GONE
            }
        } else {
            cartBadgeView?.let {
                it.setText(bag_quantity.toInt().toString())
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the cart count request through savedVideosActivity.savedVideosViewModel and ties the
     * resulting LiveData to the activity's lifecycle.
     */
    private class CartQuantityUpdater(
        private val savedVideosActivity: SugarStreamingSavedVideosActivity,
        private val quantity: CartQuantity,
    ) : SugarHttpHandler(savedVideosActivity) {

        override fun execute() {
            val response = savedVideosActivity.savedVideosViewModel.n(quantity)
            // If n returns null, no observer is attached and the badge keeps its current state.
            if (response != null) {
                response.observe(savedVideosActivity, CartCountObserver(savedVideosActivity, this))
            }
        }

        override fun onPreExecute() {

        }

        /**
         * Both the success and the server-fail paths read cartCount from the response, so a fail
         * response that still carries a count updates the badge.
         */
        private class CartCountObserver(
            private val savedVideosActivity: SugarStreamingSavedVideosActivity,
            handler: CartQuantityUpdater,
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(savedVideosActivity, handler) {
            override fun responseIsNull() {

            }

            override fun responseIsFailForToken() {

            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                applySuccessCartCount(response as CartCountReponse)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                applyFailedCartCount(response as CartCountReponse)
            }

            /**
             * A missing resbody or cartCount gives null here, which updateCartBadge handles by
             * hiding the badge.
             */
            private fun applySuccessCartCount(reponse: CartCountReponse?) {
                savedVideosActivity.updateCartBadge(
                    reponse?.resbody?.cartCount?.toDouble()
                )
            }

            private fun applyFailedCartCount(reponse: CartCountReponse?) {
                savedVideosActivity.updateCartBadge(
                    reponse?.resbody?.cartCount?.toDouble()
                )
            }

            override fun loadingBeforeResponse() {

            }

        }

    }

    /**
     * Passes R.id.layout_personalised_categories to SugarHttpHandler along with the activity.
     */
    private class CategoriesLoader(
        private val savedVideosActivity: SugarStreamingSavedVideosActivity,
    ) : SugarHttpHandler(savedVideosActivity,
        R.id.layout_personalised_categories) {

        override fun execute() {
            savedVideosActivity.binding.F.visibility = View.VISIBLE
            // When b.c() returns null, no request is made, and binding.F stays visible unless
            // completionFlag later emits false.
            b.c()?.let {
                savedVideosActivity.categoryViewModel.loadCategoryVideos(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the player or another screen is reported as
        // another navigation.
        WebEngage.get().analytics().screenNavigated("Sugar Streaming Saved Videos Screen")
    }
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.content_add_to_cart) {
            com.microsoft.clarity.q5.i.s0(this, "reels")
            com.microsoft.clarity.s4.a.v(this)
        } else if (viewId == R.id.text_button_explore_now) {
            // Finishes this activity after opening the personalised home, so pressing back there
            // does not return to this screen.
            startActivity(Intent(this, SugarStreamingPersonalisedHomeActivity::class.java))
            finish()
        } else if (viewId == R.id.layout_category) {
            // The position comes from a view tag, presumably set when the grid cell is bound.
            val position = view?.getTag(R.string.tag_sugar_single_streaming_category) as Int?
            val userFeeds = view?.getTag(R.string.tag_sugar_streaming_categories) as ArrayList<*>?

            val bundle = Bundle()
            // Without a position tag, the player starts with an empty bundle, so neither position
            // nor the savedVideos flag is passed.
            if(position != null){
                bundle.putInt("position", position)
                bundle.putBoolean("savedVideos", true)
            }
            val intent = Intent(this,SugarStreamingPlayerActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
