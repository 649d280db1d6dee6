/*
 * Shows the referral screen inside a one-page pager under a toolbar that carries a cart badge.
 * onCreate sets up the toolbar, reads an optional "index" extra as the starting page, registers a
 * single ReferralFragment with the pager adapter and links the tab layout to the pager.
 * onCreateOptionsMenu captures the badge view from the menu's action view and then starts
 * CartCountRequest. Its observer passes the cart count from both success and failure responses to
 * updateCartCount, which shows or hides the badge. The badge stays null until the menu is created,
 * so any earlier update does nothing through the safe calls.
 */
package com.app.sugarcosmetics.referral

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.p5.g1
import com.webengage.sdk.android.WebEngage

class NewRewardsActivity : SugarActivity(), View.OnClickListener {

    /**
     * Request tied to this activity: execute observes the view model's result with the activity as
     * lifecycle owner and routes each response to the badge.
     */
    inner class CartCountRequest(
        private val cartQuantity: CartQuantity,
    ) : SugarHttpHandler(this@NewRewardsActivity) {

        override fun onPreExecute() {}

        override fun execute() {

            // Safe call: if the view model returns null, nothing is observed and the badge keeps
            // its current state.
            viewModel.n(cartQuantity)?.observe(
                this@NewRewardsActivity,
                object : SugarBlockingUiNetworkObserver<SugarResponse>(this@NewRewardsActivity, this) {

                    override fun responseIsOkWithSuccessFromSugarServer(
                        sugarResponse: SugarResponse?,
                    ) {
                        handleSuccess(sugarResponse as CartCountReponse)
                    }

                    // Failure responses still carry a cart count, so they update the badge exactly
                    // like success responses.
                    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
                        handleFailure(sugarResponse as CartCountReponse)
                    }

                    // Token failure, loading and null responses are no-ops, so in those cases the
                    // badge is left unchanged.
                    override fun responseIsFailForToken() {}

                    override fun loadingBeforeResponse() {}

                    override fun responseIsNull() {}

                    private fun handleSuccess(reponse: CartCountReponse?) {
                        // A null anywhere in the chain yields null, which updateCartCount treats
                        // as "hide the badge".
                        updateCartCount(reponse?.resbody?.cartCount?.toDouble())
                    }

                    private fun handleFailure(reponse: CartCountReponse?) {
                        updateCartCount(reponse?.resbody?.cartCount?.toDouble())
                    }
                })
        }
    }

    lateinit var binding: g1
    /**
     * Starting pager page; it stays 0 when the launch intent has no extras.
     */
    private var tabIndex: Int = 0
    /**
     * Set only in onCreateOptionsMenu; until then every badge update is skipped by the safe calls.
     */
    private var cartBadge: TextView? = null
    private val viewModel: c by viewModels()

    private val rewardsFragment = RewardsFragment()

    /**
     * Both ids end in the same s4.a.v call; only the toolbar cart id first makes the s0 call
     * tagged "rewards".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.offer_navigation_add_to_cart -> {
                com.microsoft.clarity.q5.i.s0(this, "rewards")
                com.microsoft.clarity.s4.a.v(this)
            }
            R.id.content_add_to_cart -> {
                com.microsoft.clarity.s4.a.v(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_rewards)
        setSupportActionBar(binding.C.B)

        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the "index" key is absent.
            tabIndex = bundle.getInt("index")
        }
        binding.C.C.text = "Refer & Earn"
        setupViewPager(binding.F)

        binding.F.offscreenPageLimit = 2
        // Set after setupViewPager has attached the adapter, so the index refers to the adapter's
        // pages.
        binding.F.currentItem = tabIndex
        // The tab layout builds its tabs from the adapter's page titles, so "Refer & Earn" becomes
        // the tab label.
        binding.E.setupWithViewPager(binding.F)
        binding.E.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorRed))
    }

    /**
     * Keeps fragments and titles in parallel lists; addFragment appends to both together, so
     * position i in each describes the same page, and the overrides read count, title and fragment
     * from them.
     */
    inner class RewardsPagerAdapter(
        fm: FragmentManager
    ) : com.microsoft.clarity.s1.l(fm) {

        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        override fun d() = fragments.size

        override fun f(position: Int): CharSequence? = titles[position]
        override fun t(position: Int): Fragment = fragments[position]

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }
    }

    private fun setupViewPager(pager: ViewPager) {

        // Only this one page is registered, so the adapter reports a count of 1.
        val mainFragment = ReferralFragment()

        val adapter = RewardsPagerAdapter(supportFragmentManager)

        adapter.addFragment(mainFragment, "Refer & Earn")
        pager.adapter = adapter
    }

    /**
     * Example: 3.0 shows "3"; 2.7 shows "2" because toInt truncates; 0.0, negative values and null
     * hide the badge.
     */
    private fun updateCartCount(bagQuantity: Double?) {
        bagQuantity?.let { bQuantity ->
            if (bQuantity > 0) {
                cartBadge?.text = bQuantity.toInt().toString()
                cartBadge?.visibility = View.VISIBLE
            } else
                cartBadge?.visibility = View.GONE
        } ?: kotlin.run {
            cartBadge?.visibility = View.GONE
        }
    }

    private fun loadCartCount(cartQuantity: CartQuantity) {
        CartCountRequest(cartQuantity).start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_offers, menu)
        val item: MenuItem = menu.findItem(R.id.offer_navigation_add_to_cart)
        val actionView = MenuItemCompat.getActionView(item)
        // The badge is taken from the action view, which is created only here, so this must happen
        // before loadCartCount.
        cartBadge = actionView.findViewById<View>(R.id.textview_quantity) as TextView
        cartBadge!!.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        // Taps on the custom action view are routed to onClick.
        actionView.setOnClickListener(this)

        // A fresh CartQuantity is sent each time the menu is created.
        loadCartCount(CartQuantity())
        return true
    }

    /**
     * Returns true for every item, so only home does anything; all other items are consumed
     * without action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home)
            finish()
        return true
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, which includes returning to this screen from another one.
        WebEngage.get().analytics().screenNavigated("Rewards Screen")
    }
}
