/*
 * Shows the All Offers screen: at creation it picks one of two fetch tasks by login state, and
 * their LiveData observers fill the offer RecyclerViews, toggle section visibility and pass offer
 * counts to i.F0 and h.Y. Swipe-to-refresh runs the same fetch again. It first sets the companion
 * fetchActive flag so the observers skip their loading indicator, and each response handler clears
 * the flag and re-enables N. A separate task and observer pair loads the cart count into the
 * toolbar badge when the menu is created and on every restart. Clipboard copies of offer codes
 * happen in x and C, and onClick handles taps on offer rows and the cart.
 */
package com.app.sugarcosmetics.new_offers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.new_offer.ForYouDTO
import com.app.sugarcosmetics.entity.new_offer.GeneralOffersDTO
import com.app.sugarcosmetics.entity.new_offer.ResponseDTO
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.b5.b
import com.microsoft.clarity.p5.e1
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.u0.v
import com.microsoft.clarity.x6.c

/**
 * Serves as the refresh listener for N and as the b implementation, which supplies the code-copy
 * callbacks x and C.
 */
class new_offers : SugarActivity(),View.OnClickListener, b,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Lazily obtained and scoped to this activity through ViewModelProviders. The fetch tasks call
     * its l() for logged-in users and m() for guests.
     */
    val offersViewModel: c by lazy {
        ViewModelProviders.of(this).get(
            c::class.java)}
    lateinit var activityNewOffersBinding : e1
    /**
     * Replaced wholesale by the personal-offers handler, never appended to, so a refresh shows
     * only the latest response.
     */
    var forYouOffers = ArrayList<ForYouDTO>()
    var generalOffers = ArrayList<GeneralOffersDTO>()
    private var loggedIn = false
    /**
     * Set true only after a successful offers response, and reset to false on refresh start, null
     * response and server failure.
     */
    var loading = false
    val cartViewModel: com.microsoft.clarity.j7.c by lazy {
        ViewModelProviders.of(this).get(com.microsoft.clarity.j7.c::class.java)
    }
    private var cartBadge: TextView? = null
    /**
     * Both counts stay null until a personal-offers response succeeds; the guest path never
     * assigns them.
     */
    private var personalOffersCount : Int? = null
    private var generalOffersCount : Int? = null
    /**
     * Read from the launching intent's extras; back and home navigation compare it with "cart
     * screen".
     */
    private var sourceScreen: String? = null

    companion object {
        /**
         * Lives in the companion object, so every instance of this activity shares it. onRefresh
         * sets it, each offers response handler clears it, and while it is true both observers'
         * loadingBeforeResponse skip their loading display.
         */
        private var fetchActive = false

        internal fun isFetchActive() = fetchActive

        internal fun setFetchActive(active: Boolean) {
            fetchActive = active
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    private fun loadSourceScreen() {
        val bundle = intent.extras
        sourceScreen = bundle?.getString(Constants.source_Screen_Name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupSwipeRefresh and the fetch tasks run, because both
        // read views from it.
        activityNewOffersBinding = DataBindingUtil.setContentView(this@new_offers, R.layout.activity_new_offers)
        setSupportActionBar(activityNewOffersBinding.C.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        activityNewOffersBinding.C.C.setText("All Offers")
            setupSwipeRefresh()


        // The login state is stored once here, and onRefresh reuses it, so a login change while
        // this screen is open does not switch the endpoint until the activity is recreated.
        loggedIn = SugarPreferencesUser.isUserLoggedIn(this)
        if (loggedIn){
        fetchUserOffers()
        }
        else {
            fetchGuestOffers()
        }
        loadSourceScreen()
    }
    private fun fetchCartQuantity(quantity: CartQuantity) {
        // The quantity argument goes unchanged to cartViewModel.n inside the task.
        CartCountTask(this, quantity).start()
    }

    private fun setupSwipeRefresh(){
        activityNewOffersBinding.N.setOnRefreshListener(this)
        activityNewOffersBinding.N.setColorSchemeColors(resources.getColor(R.color.colorAccent))
    }

    private fun fetchUserOffers(){
        // Refresh stays disabled until one of the observer's handlers sets isEnabled back to true,
        // which blocks overlapping pulls.
        activityNewOffersBinding.N.isEnabled = false
        PersonalOffersFetchTask(this).start()
    }
    private fun fetchGuestOffers(){
        activityNewOffersBinding.N.isEnabled = false
        OffersFetchTask(this).start()
    }


    override fun onRefresh() {
        // fetchActive is raised before the task starts, so the observer created in execute sees it
        // and skips the initial loading display, since N already shows its own refresh state.
        loading = false
        setFetchActive(true)
        if (loggedIn){
            fetchUserOffers()
        }
        else {
            fetchGuestOffers()
        }
        // Set after the fetch starts; a response handler that ran first would have its reset
        // overwritten here.
        activityNewOffersBinding.N.isEnabled = false
        activityNewOffersBinding.N.isRefreshing = true
    }

    fun setupForYouList(resbody : ArrayList<ForYouDTO>) {
        activityNewOffersBinding.K.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is built on every response instead of updating the old one, so each
        // refresh rebinds the whole list.
        activityNewOffersBinding.K.adapter = com.microsoft.clarity.x6.i(this, this, resbody, this)
    }

    fun setupGeneralList(resbody : ArrayList<GeneralOffersDTO>) {
        activityNewOffersBinding.L.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityNewOffersBinding.L.adapter = com.microsoft.clarity.x6.l(this, this, resbody, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_offers, menu)
        val cartItem = menu.findItem(R.id.offer_navigation_add_to_cart)
        // The view returned by v.c for the cart menu item hosts the badge TextView. Clicks on that
        // view are routed to onClick, and the count is requested right away so the badge fills in.
        val actionView = v.c(cartItem)
        cartBadge = actionView.findViewById(R.id.textview_quantity) as TextView
        cartBadge!!.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        actionView.setOnClickListener(this)
        fetchCartQuantity(CartQuantity())
        return true
    }


    /**
     * The count is truncated, not rounded: 2.7 shows "2". A value of 0, a negative value or null
     * hides the badge. cartBadge is null until the options menu exists, and in that case the safe
     * calls do nothing.
     */
    private fun updateCartBadge(bagQuantity: Double?) {
        if (bagQuantity != null) {
            if (bagQuantity > 0) {
                cartBadge?.text = bagQuantity.toInt().toString()
                cartBadge?.visibility = View.VISIBLE
            }else{
                cartBadge?.visibility = View.GONE
            }

        }else{
            cartBadge?.visibility = View.GONE
        }
    }

    class CartCountTask(private val offers: new_offers,private val quantity: CartQuantity) :
        SugarHttpHandler(offers) {

        override fun execute() {
            // The LiveData is observed with the activity as lifecycle owner, so updates stop when
            // the activity is destroyed.
            val liveData = offers.cartViewModel.n(quantity)
            liveData?.observe(offers, CartCountObserver(offers, this))
        }

        override fun onPreExecute() {}

    }

    /**
     * Success and server-failure responses both go through the same badge update, so a failure
     * response that still carries a cartCount shows it. Null, token-failure and loading states
     * leave the badge untouched.
     */
    class CartCountObserver(private val offers: new_offers,task: CartCountTask) : SugarBlockingUiNetworkObserver<SugarResponse>(offers,task) {

        override fun responseIsNull() {}

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleCartCountSuccess(response as CartCountReponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handleCartCountFailure(response as CartCountReponse?)
        }

        override fun loadingBeforeResponse() {}

        override fun responseIsFailForToken() {}

        private fun handleCartCountSuccess(reponse: CartCountReponse?) {
            // Int cartCount becomes Double only to match updateCartBadge; a missing resbody or
            // count gives null and hides the badge.
            val bagQuantity: Double? = reponse?.resbody?.cartCount?.toDouble()
            offers.updateCartBadge(bagQuantity)
        }

        private fun handleCartCountFailure(reponse: CartCountReponse?) {
            val bagQuantity: Double? = reponse?.resbody?.cartCount?.toDouble()
            offers.updateCartBadge(bagQuantity)
        }

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.offer_navigation_add_to_cart -> {
            i.s0(this, "offers")
                com.microsoft.clarity.s4.a.a.v(this)

            }
            R.id.root_main1 ->{

                // Both tags are read. A view carrying the general tag and the for-you tag runs
                // both blocks below, each logging the tap and opening its own link.
                val resbody = v?.getTag(R.string.tag_other) as GeneralOffersDTO?
                val resbody2 = v?.getTag(R.string.tag_forYou) as ForYouDTO?
                if (resbody != null) {
                    // The position tag is stored next to the DTO tag and is cast without a null
                    // check, so it must be present whenever the DTO tag is.
                    val position = v?.getTag(R.string.tag_others_position) as Int
                    i.B0(this, resbody.title, resbody.code,resbody.offers_img_url,position)
                    h.W(this, resbody.title, resbody.code,resbody.offers_img_url,position)
                    // Navigation happens only when the offer has a link, and the bundle marks this
                    // screen as the source for the next screen.
                    val getALink = resbody.offers_alink_url
                    if (getALink != null) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "offers screen")
                        com.microsoft.clarity.s4.a.a.x(this, getALink, bundle)
                    }
                }
                if (resbody2 != null){
                    val position = v?.getTag(R.string.tag_forYou_position) as Int
                    i.B0(this, resbody2.title, resbody2.code,resbody2.offers_img_url,position)
                    h.W(this, resbody2.title, resbody2.code,resbody2.offers_img_url,position)
                    val getALink = resbody2.offers_alink_url
                    if (getALink != null) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "offers screen")
                        com.microsoft.clarity.s4.a.a.x(this, getALink, bundle)
                    }
                }
            }
            R.id.content_add_to_cart ->{
                com.microsoft.clarity.s4.a.a.v(this)
            }
        }
    }

    /**
     * Puts the offer code on the system clipboard as plain text labelled "EditText", confirms with
     * a toast, then passes title and code to i.C0 and h.X. C below does the same for general
     * offers.
     */
    override fun x(position:Int,resbody: ForYouDTO) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("EditText", resbody.code)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "code copied", Toast.LENGTH_SHORT).show()
        i.C0(this, resbody.title, resbody.code)
        h.X(this, resbody.title, resbody.code)
    }

    override fun C(position:Int,resbody: GeneralOffersDTO) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("EditText", resbody.code)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "code copied", Toast.LENGTH_SHORT).show()
        i.C0(this, resbody.title, resbody.code)
        h.X(this, resbody.title, resbody.code)
    }

    /**
     * The guest path gets only general offers from offersViewModel.m(); J is the progress bar
     * handed to the observer.
     */
    class OffersFetchTask(private val offers: new_offers) : SugarHttpHandler(offers, R.id.new_offer_layout_activity) {

        override fun execute() {
            val liveData = offers?.offersViewModel?.m()
            liveData?.observe(offers, OffersObserver(offers, this,offers.activityNewOffersBinding.J))
        }
    }

    class OffersObserver(private val offers: new_offers, task: OffersFetchTask, bar: ProgressBar) :
        SugarNonBlockingUiNetworkObserver<SugarResponse>(bar, offers, task) {

        override fun loadingBeforeResponse() {
            // During a pull-to-refresh the base loading behaviour is skipped, because N already
            // shows progress.
            if (!isFetchActive()) {
                super.loadingBeforeResponse()
            }
        }

        override fun responseIsNull() {
            super.responseIsNull()
            // Each terminal handler performs the same reset: loading false, refresh spinner off, N
            // re-enabled and fetchActive cleared, so the next pull is accepted.
            offers!!.loading = false
            offers.activityNewOffersBinding.N.isRefreshing = false
            offers.activityNewOffersBinding.N.isEnabled = true
            setFetchActive(false)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
           handleOffersSuccess(response as ResponseDTO?)
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handleOffersFailure(response as ResponseDTO?)
        }

        private fun handleOffersSuccess(dto : ResponseDTO?){
            super.responseIsOkWithSuccessFromSugarServer(dto)
            println("Offers : $dto")
            // The list is cast straight to ArrayList, so a response without general_offers fails
            // here instead of showing an empty list.
            offers!!.generalOffers = dto?.resbody?.general_offers as ArrayList<GeneralOffersDTO>
            offers!!.setupGeneralList(offers.generalOffers)
            offers.activityNewOffersBinding.G.visibility = View.VISIBLE
            offers.activityNewOffersBinding.F.visibility = View.GONE
            offers.activityNewOffersBinding.D.visibility = View.GONE
            // The last index, not the size, so the loop 0..count visits every element; an empty
            // list gives -1 and the loop does not run.
            val generalOffersCount = offers.generalOffers.size - 1
            val offerListGeneral = ArrayList<String>()
            val offerListPersonal = ArrayList<String>()
            for (i in 0 .. generalOffersCount) {
                offerListGeneral.add(offers.generalOffers[i].title.toString())
            }
            // The personal count is fixed at 0 on this path, and the general count is the activity
            // field that only the personal-offers handler assigns.
            i.F0(offers,0,offers.generalOffersCount)
            h.Y(offers,0,offers.generalOffersCount)
            offers!!.loading = true
            offers.activityNewOffersBinding.N.isRefreshing = false
            offers.activityNewOffersBinding.N.isEnabled = true
            setFetchActive(false)
        }
        private fun handleOffersFailure(dto: ResponseDTO?){
            super.responseIsOkWithFailFromSugarServer(dto)
            // D is shown and H hidden, so the screen swaps its content section for the failure
            // state.
            offers?.let {binding->
                print("Failed")
                binding.activityNewOffersBinding.D.visibility = View.VISIBLE
                binding.activityNewOffersBinding.H.visibility = View.GONE
            }
            offers!!.loading = false
            offers.activityNewOffersBinding.N.isRefreshing = false
            offers.activityNewOffersBinding.N.isEnabled = true
            setFetchActive(false)

        }

    }

    class PersonalOffersFetchTask(private val offers : new_offers) : SugarHttpHandler(offers, R.id.new_offer_layout_activity) {
        override fun execute() {
            // The logged-in path asks offersViewModel.l() for both for-you and general offers,
            // with J as the progress bar again.
            offers?.offersViewModel?.l()?.observe(offers, PersonalOffersObserver(offers,this,offers.activityNewOffersBinding.J))
        }
    }

    class PersonalOffersObserver(private val offers : new_offers,task : PersonalOffersFetchTask, bar: ProgressBar) : SugarNonBlockingUiNetworkObserver<SugarResponse>(bar,offers,task) {
        override fun loadingBeforeResponse() {
            // Instead of the base loading behaviour this shows M, the view whose shimmer onResume
            // starts; the success and failure handlers hide it again.
            if (!isFetchActive()) {
                offers?.activityNewOffersBinding?.M?.visibility = View.VISIBLE
            }
        }

        override fun responseIsNull() {
            super.responseIsNull()
            offers!!.loading = false
            offers.activityNewOffersBinding.N.isRefreshing = false
            offers.activityNewOffersBinding.N.isEnabled = true
            setFetchActive(false)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handlePersonalOffersSuccess(response as ResponseDTO?)
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            handlePersonalOffersFailure(response as ResponseDTO?)
        }

        private fun handlePersonalOffersSuccess(dto : ResponseDTO?){
            super.responseIsOkWithSuccessFromSugarServer(dto)
            offers?.let {
                it.activityNewOffersBinding.M.visibility = View.GONE
                println("Offers : $dto")
                it.forYouOffers = dto?.resbody?.for_you as ArrayList<ForYouDTO>
                it.generalOffers = dto?.resbody?.general_offers as ArrayList<GeneralOffersDTO>
                // With no for-you offers only the general list is bound and F is hidden. Otherwise
                // E and both lists are shown and D is hidden. G is made visible in both branches.
                if (offers.forYouOffers.isEmpty()) {
                    it.personalOffersCount = 0
                    it.activityNewOffersBinding.G.visibility = View.VISIBLE

                    it.setupGeneralList(offers.generalOffers)
                    it.activityNewOffersBinding.F.visibility = View.GONE
                }
                else{
                    it.activityNewOffersBinding.G.visibility = View.VISIBLE
                    it.activityNewOffersBinding.E.visibility = View.VISIBLE
                    it.setupForYouList(offers.forYouOffers)
                    it.setupGeneralList(offers.generalOffers)
                    it.activityNewOffersBinding.D.visibility = View.GONE
                }
                // Assigned after the branch, so the 0 set in the empty branch always ends up equal
                // to the size.
                it.personalOffersCount = offers.forYouOffers.size
                println("personal offers"+it.personalOffersCount)
                it.generalOffersCount = offers.generalOffers.size
                println("general offers"+it.generalOffersCount)
                val personalOffersCount = offers.forYouOffers.size - 1
                val generalOffersCount = offers.generalOffers.size - 1
                val offerListPersonal = ArrayList<String>()
                val offerListGeneral = ArrayList<String>()
                for (i in 0 .. personalOffersCount) {
                    offerListPersonal.add(offers.forYouOffers[i].title.toString())
                }
                for (i in 0 .. generalOffersCount) {
                    offerListGeneral.add(offers.generalOffers[i].title.toString())
                }
                // Example: 3 for-you offers and 5 general offers call i.F0 and h.Y with 3 and 5.
                i.F0(it,it.personalOffersCount,it.generalOffersCount)
                h.Y(it,it.personalOffersCount,it.generalOffersCount)

                it.loading = true
                it.activityNewOffersBinding.N.isRefreshing = false
                it.activityNewOffersBinding.N.isEnabled = true
                setFetchActive(false)
            }
        }
        /**
         * Matches the guest failure path, and also hides the loading view M that
         * loadingBeforeResponse may have shown.
         */
        private fun handlePersonalOffersFailure(dto: ResponseDTO?){
            super.responseIsOkWithFailFromSugarServer(dto)
            offers?.let {binding->
                binding.activityNewOffersBinding.M.visibility = View.GONE
                binding.activityNewOffersBinding.D.visibility = View.VISIBLE
                binding.activityNewOffersBinding.H.visibility = View.GONE
            }
            offers!!.loading = false
            offers.activityNewOffersBinding.N.isRefreshing = false
            offers.activityNewOffersBinding.N.isEnabled = true
            setFetchActive(false)

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // equals on a nullable String is Kotlin's null-safe equality, so a missing source name
        // just skips this call.
        if (sourceScreen.equals("cart screen")) {
            com.microsoft.clarity.s4.a.a.b(this)
        }
        finish()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button repeats the back-press handling; any other menu item returns
        // false, leaving it to other handlers.
        if (item.itemId == android.R.id.home) {

            if (sourceScreen.equals("cart screen")) {
                com.microsoft.clarity.s4.a.a.b(this)
            }
            finish()
            return true
        } else  {
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Shimmer on M runs only while the activity is in the foreground and is stopped in onPause
        // before the superclass call.
        activityNewOffersBinding.M.startShimmer()
    }
    override fun onPause() {
        activityNewOffersBinding.M.stopShimmer()
        super.onPause()
    }
    override fun onRestart() {
        super.onRestart()
        // The count is fetched again on return from another screen, since the cart may have
        // changed there; the first load comes from onCreateOptionsMenu.
        fetchCartQuantity(CartQuantity())
    }

}
