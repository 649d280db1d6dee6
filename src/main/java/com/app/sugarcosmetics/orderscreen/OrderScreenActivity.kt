/*
 * Lists a customer's orders, filtered by a tab choice, and opens order details or tracking when an
 * order's views are clicked. onCreate sets up the toolbar, the refresh listener and the click
 * listeners, then calls loadOrders. loadOrders builds the list adapter once and sends
 * ordersViewModel a customer_id and order_from map. It then observes p(), whose items go to the
 * adapter, and m(), whose status toggles G, H and K and ends the refreshing state of L. Tab clicks
 * store a new orderStatus and reload, while the refresh gesture sends the same map through r
 * instead. One onClick handles every click and drops repeats within one second.
 */
package com.app.sugarcosmetics.orderscreen

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.common.CommonWebViewActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.orders.OrderX
import com.app.sugarcosmetics.entity.orders.OrdersResponse
import com.app.sugarcosmetics.entity.orders.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.a7.e0
import com.microsoft.clarity.a7.t
import com.microsoft.clarity.a7.v
import com.microsoft.clarity.a7.x
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.q1
import com.microsoft.clarity.w1.o
import com.webengage.sdk.android.WebEngage

class OrderScreenActivity : SugarActivity(), View.OnClickListener , SwipeRefreshLayout.OnRefreshListener{
    /**
     * Holds the latest value emitted by m(), including null, overwritten on every emission.
     */
    var ordersResponse: OrdersResponse? = null
    var binding: q1? = null
    /**
     * Elapsed-realtime stamp of the last click onClick accepted. It starts at 0, so the first
     * click is accepted unless it comes within a second of boot.
     */
    private var lastClickTime: Long = 0
    /**
     * Built once by setupRecyclerView. It stays null until loadOrders runs with a non-null
     * customer id, and handleOrderList skips the g call while it is null.
     */
    private var adapter: x? = null
    /**
     * Read only in the LOADING branch: K becomes visible while L is refreshing when this is true,
     * and hidden otherwise.
     */
    var shimmerEnabled=true
    /**
     * Current tab filter, sent as order_from by loadOrders and onRefresh. It starts at ALL to
     * match the tab that onCreate loads first.
     */
    private var orderStatus:String=Constants.OrderCardsStatus.ALL

    /**
     * Resolved on first access and scoped to this activity through ViewModelProviders, so the same
     * instance survives configuration changes.
     */
    val ordersViewModel: e0 by lazy {
        ViewModelProviders.of(this).get(e0::class.java)
    }
    private val secondaryViewModel: t by lazy {
        ViewModelProviders.of(this).get(t::class.java)
    }

    /**
     * Sets G from the size of the adapter's d() when a response brings no items, fails or is null.
     * It is shown when that size is not above zero.
     */
    private fun updateEmptyState(){
        if ((binding?.J?.adapter as x).d()?.size ?: 0 > 0) {
            binding?.G?.visibility = View.GONE
        } else {
            binding?.G?.visibility = View.VISIBLE
        }
    }
    /**
     * Does nothing when customerId is null, so the list and its observers are never set up for a
     * missing id. Every call sends a fresh request through q and registers observers again on p()
     * and m().
     */
    private fun loadOrders(customerId: String?, orderFrom: String?) {
        if (customerId != null) {
            // Must run before the observers, because handleOrderList passes items to the adapter
            // that this creates.
            setupRecyclerView()
            val map = HashMap<String, String?>()
            map["customer_id"] = customerId
            map["order_from"] = orderFrom

            ordersViewModel.q(map)
            ordersViewModel.p()?.observe(
                this
            ) { i: com.microsoft.clarity.g2.i<Resbody> ->
                handleOrderList(
                    this,
                    i
                )
            }
            ordersViewModel.m()?.observe(this, object : o<OrdersResponse?> {
                fun handleResponse(response: OrdersResponse?) {
                    ordersResponse = response
                    if (response != null) {
                        // Any status other than LOADING, SUCCESS or FAILED falls to else. Every
                        // branch except LOADING sets refreshing false and re-enables L, which
                        // undoes what onRefresh set.
                        when (response.statusForUI) {
                            Constants.Status.LOADING -> {

                                // K is touched during loading only when the load came from the
                                // refresh gesture. A tab reload leaves K as it was.
                                if (binding?.L?.isRefreshing==true) {
                                    binding?.K?.visibility=if(shimmerEnabled) View.VISIBLE else View.GONE
                                }
                            }
                            Constants.Status.SUCCESS -> {
                                binding?.K?.visibility=View.GONE
                                binding?.H?.visibility=View.GONE
                                // A non-empty resbody hides G directly. An empty or null one
                                // defers to updateEmptyState, which checks what the adapter
                                // already holds.
                                if (!response.resbody.isNullOrEmpty()) {
                                    binding?.G?.visibility = View.GONE
                                } else {
                                    updateEmptyState()
                                }
                                binding?.L?.setRefreshing(false)
                                binding?.L?.setEnabled(true)
                            }
                            Constants.Status.FAILED -> {
                                binding?.K?.visibility=View.GONE
                                updateEmptyState()
                                binding?.L?.setRefreshing(false)
                                binding?.L?.setEnabled(true)
                            }
                            else->{
                                binding?.K?.visibility=View.GONE
                                binding?.L?.setRefreshing(false)
                                binding?.L?.setEnabled(true)
                            }
                        }
                    } else {
                        binding?.K?.visibility=View.GONE
                        updateEmptyState()
                        binding?.L?.setRefreshing(false)
                        binding?.L?.setEnabled(true)
                    }
                }

                override fun onChanged(response: OrdersResponse?) {
                    handleResponse(response)
                }
            })
        }
    }
    /**
     * G follows whether the received items are empty, and the items are then given to the adapter
     * through g. The activity parameter is always this activity when called from loadOrders.
     */
    private fun handleOrderList(
        activity: OrderScreenActivity,
        i: com.microsoft.clarity.g2.i<Resbody>
    ) {
        if (i.isEmpty()) {
            activity.binding?.G?.visibility = View.VISIBLE
        } else {
            activity.binding?.G?.visibility = View.GONE
        }
        activity.adapter?.g(i)
    }
    /**
     * The null check makes this idempotent, so repeated loads neither replace the adapter nor
     * stack another v decoration. The adapter keeps the orderStatus it was built with, even after
     * later tab changes.
     */
    private fun setupRecyclerView() {
        if(adapter==null){
            adapter=x(this,orderStatus)
            binding?.J?.adapter=adapter
            binding?.J?.layoutManager=androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
            val lineItemDecoration = v()
            binding?.J?.addItemDecoration(lineItemDecoration)
            binding?.J?.visibility=View.VISIBLE
        }

    }
    private fun setClickListeners(){
        binding?.C?.setOnClickListener(this)
        binding?.E?.setOnClickListener(this)
        binding?.D?.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        /**
         * Check for double click
         */
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        when (v?.id) {
            // Each tab turns its own text and bar pair to colorAccent and resets the other two
            // pairs: P/Q for all, O/S for online, N/R for in-store.
            R.id.button_all -> {
                orderStatus=Constants.OrderCardsStatus.ALL
                loadOrders(
                    b.a.c(),
                    orderStatus
                )
                binding?.P?.setTextColor(getColor(R.color.colorAccent))
                binding?.Q?.setBackgroundColor(getColor(R.color.colorAccent))
                binding?.O?.setTextColor(getColor(R.color.product_title))
                binding?.S?.setBackgroundColor(getColor(R.color.colorRatingBarBg))
                binding?.N?.setTextColor(getColor(R.color.product_title))
                binding?.R?.setBackgroundColor(getColor(R.color.colorRatingBarBg))
            }
            R.id.button_online -> {
                orderStatus=Constants.OrderCardsStatus.ONLINE
                loadOrders(
                    b.a.c(),
                    orderStatus
                )
                binding?.P?.setTextColor(getColor(R.color.product_title))
                binding?.Q?.setBackgroundColor(getColor(R.color.colorRatingBarBg))
                binding?.O?.setTextColor(getColor(R.color.colorAccent))
                binding?.S?.setBackgroundColor(getColor(R.color.colorAccent))
                binding?.N?.setTextColor(getColor(R.color.product_title))
                binding?.R?.setBackgroundColor(getColor(R.color.colorRatingBarBg))
            }
            R.id.button_in_store -> {
                orderStatus=Constants.OrderCardsStatus.INSTORE
                loadOrders(
                    b.a.c(),
                    orderStatus
                )
                binding?.P?.setTextColor(getColor(R.color.product_title))
                binding?.Q?.setBackgroundColor(getColor(R.color.colorRatingBarBg))
                binding?.O?.setTextColor(getColor(R.color.product_title))
                binding?.S?.setBackgroundColor(getColor(R.color.colorRatingBarBg))
                binding?.N?.setTextColor(getColor(R.color.colorAccent))
                binding?.R?.setBackgroundColor(getColor(R.color.colorAccent))
            }
            // The three detail targets share one path: the clicked view must carry a Resbody tag
            // under tag_order_detail, or the non-null cast throws. That Resbody is bundled under
            // order_Detail and passed to V with the refresh request code.
            R.id.main -> {
                val resbody : Resbody = v?.getTag(R.string.tag_order_detail) as Resbody
                val bundle = Bundle()
                bundle.putParcelable(Constants.Bundle.order_Detail, resbody)
                com.microsoft.clarity.s4.a.V(this, bundle, Constants.RequestCode.refresh)
            }
            R.id.button_view_details->{
                val resbody : Resbody = v?.getTag(R.string.tag_order_detail) as Resbody
                val bundle = Bundle()
                bundle.putParcelable(Constants.Bundle.order_Detail, resbody)
                com.microsoft.clarity.s4.a.V(this, bundle, Constants.RequestCode.refresh)
            }
            R.id.main_for_line_items -> {
                val resbody : Resbody = v?.getTag(R.string.tag_order_detail) as Resbody
                val bundle = Bundle()
                bundle.putParcelable(Constants.Bundle.order_Detail, resbody)
                com.microsoft.clarity.s4.a.V(this, bundle, Constants.RequestCode.refresh)
            }
            // Needs both tags on the clicked view, a Resbody and an OrderX, or a cast throws. Both
            // calls run before the tracking check, so they fire even when no tracking URL exists.
            R.id.button_track_order -> {
                val resbody : Resbody = v?.getTag(R.string.tag_order_detail) as Resbody
                val orderXobj : OrderX = v?.getTag(R.string.tag_order_tracking_url) as OrderX

                com.microsoft.clarity.q5.i.a.h2(
                    this,
                    resbody.orders,
                    resbody.order_number.toString(),
                    "From My Account"
                )
                com.microsoft.clarity.q5.h.a.U0(
                    this,
                    resbody.orders,
                    resbody.order_number.toString(),
                    "From My Account"
                )

                // Without a tracking URL nothing opens. Otherwise a Menu titled "Order Status"
                // carries the URL to CommonWebViewActivity.
                if(orderXobj.tracking_url!=null){
                    val mObject = com.app.sugarcosmetics.entity.Menu(null,"Order Status",orderXobj.tracking_url)
                    val mBundle = Bundle()
                    mBundle.putParcelable(Constants.Intent.menu,mObject)
                    val mIntent = Intent(this, CommonWebViewActivity::class.java)
                    mIntent.putExtras(mBundle)
                    startActivity(mIntent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate the layout
        binding = q1.T(LayoutInflater.from(this))
        // The binding must be inflated before setContentView and before any binding access below.
        // Until then every binding?. call is a no-op.
        setContentView(binding?.a())

        setSupportActionBar(binding?.F?.B)
        // action bar display options
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        // toolbar title
        binding?.F?.C?.setText("Orders")

        binding?.L?.setOnRefreshListener(this);
        binding?.L?.setColorSchemeColors(
            this.getResources().getColor(R.color.colorAccent));
        // set click listeners
        setClickListeners()
        // load the orders
        loadOrders(b.a.c(), orderStatus)
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_order_screen, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item!!.itemId) {
            android.R.id.home ->
                // finish current activity
                this.finish()

            R.id.navigation_chat -> {
                // chat menu item selected
                com.microsoft.clarity.v5.a.a.b(this, Constants.ScreenName.myOrders)
                com.microsoft.clarity.q5.i.a.P(this, Constants.ScreenName.myOrders)
                com.microsoft.clarity.q5.h.a.t(this, Constants.ScreenName.myOrders)
            }
        }
        return true
    }

    override fun onRefresh() {

        // A request goes out only when b.a.c() is non-null, and it uses r rather than q. The list
        // scrolls to the top first so the refreshed results start in view.
        if(b.a.c()!=null &&orderStatus!=null){
            val map = HashMap<String, String?>()
            map["customer_id"] = b.a.c() as String
            map["order_from"] = orderStatus
            binding?.J?.scrollToPosition(0);
            ordersViewModel.r(map)
        }
        // L is disabled and set refreshing even when no request was sent. Only a later non-LOADING
        // emission from m() clears this.
        binding?.L?.setEnabled(false);
        binding?.L?.setRefreshing(true);

    }

    override fun onPause() {
        binding?.K?.stopShimmer()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // Stopped on resume as well as on pause, so nothing in this activity restarts K's shimmer
        // when the screen returns.
        binding?.K?.stopShimmer()
    }
    override fun onStart() {
        super.onStart()
        // for web engage  screen tracking
        WebEngage.get().analytics().screenNavigated("Order Screen")
    }

}
