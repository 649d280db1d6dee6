/*
 * Drives an offers screen: two vertical offer lists, a loot banner with a day/hour/minute/second
 * countdown, a header logo chosen by membership state, a bag badge and a seconds timer shown while
 * a loot runs. Loading is started from lifecycle callbacks through handler objects that each get
 * this fragment: OffersListHandler or OffersLoadHandler depending on j5.b.c(), LootBannerHandler
 * on start, and AddToCartHandler on resume or when the tab becomes visible. Two LiveData fields
 * feed the view: bannerData, observed for the fragment's whole life, rebuilds the banner
 * container, while cvMasterData, observed per view, picks the logo. While a loot runs,
 * forever-observers on o4.a streams drive the seconds timer and must be removed before binding is
 * nulled in onDestroyView. Because binding is null outside the view's life, every view access goes
 * through binding?.
 */
package com.app.sugarcosmetics.new_offers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.firebase.FirebaseRemoteConfigObject
import com.app.sugarcosmetics.entity.firebase.FirebaseSugarLogo
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.new_offer.ForYouDTO
import com.app.sugarcosmetics.entity.new_offer.GeneralOffersDTO
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.b5.b
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.he
import com.microsoft.clarity.p5.mg
import com.microsoft.clarity.p5.q5
import com.microsoft.clarity.p5.u5
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.x6.c
import com.microsoft.clarity.x6.i
import com.webengage.sdk.android.WebEngage

class OffersFragment : Fragment(), View.OnClickListener, b,
    SwipeRefreshLayout.OnRefreshListener, f.c {
    /**
     * Set from whether j5.b.c() returns non-null, both on first load and on every pull-to-refresh;
     * it picks the logged-in loader.
     */
    private var loggedIn = false
    var refreshing = false
    lateinit var generalOffersAdapter: com.microsoft.clarity.x6.l
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView; observers that
     * outlive the view reach it only through null checks.
     */
    var binding: he? = null
    /**
     * Stored and read only through the get/set PendingPositionOf accessors below, never by the
     * fragment itself.
     */
    private var pendingPosition: Int? = null
    private var pendingCount: Int? = null
    var generalOffersList = ArrayList<GeneralOffersDTO>()
    lateinit var forYouAdapter: i
    var forYouList = ArrayList<ForYouDTO>()
    var sugarLogo: FirebaseSugarLogo? = null
    /**
     * Exposed to outside code through cvViewModelOf (the JVM name given to getCvViewModel).
     */
    private val cvViewModel: com.microsoft.clarity.g6.i by viewModels()
    var timer: CountDownTimer? = null
    val offersViewModel: c by viewModels()
    /**
     * Refilled from AppStore in every onResume; each new value re-runs the logo observer installed
     * in setupSugarLogo.
     */
    private var cvMasterData: MutableLiveData<VellvetteMasterResBody?>? = MutableLiveData()
    /**
     * Observed from onCreate by observeLootBanners; any response with non-null banner_details
     * rebuilds the banner container.
     */
    var bannerData: MutableLiveData<LootBannerResponse?>? = MutableLiveData()
    private val lootViewModel: com.microsoft.clarity.j7.c by viewModels()
    /**
     * Registered with observeForever, so it keeps firing after the view is gone unless
     * removeCvObservers runs; the null check skips updates while no view exists.
     */
    private val timerObserver = Observer<Long> { progress ->
        if (binding?.G != null) {
            updateCountdownUi(binding?.G, progress)
        }
    }
    /**
     * Only a true value acts: it resets the seconds timer, hides it, clears the loot status and
     * unregisters both forever-observers, so later stream values are ignored until
     * startCvObservers runs again.
     */
    private val visibilityObserver = Observer<Boolean>{ visibility ->
        if(visibility){
            binding?.G?.E?.progress = 0
            binding?.G?.D?.clearAnimation()
            binding?.G?.C?.visibility = View.GONE
            AppStore.accessor.setLootStatus(null)
            if(binding?.G !=null) {
                removeCvObservers()
                // Opens the order status screen only when AppStore says it has not been shown yet;
                // SINGLE_TOP keeps an existing top instance from being stacked again.
                if (!AppStore.accessor.isOrderStatusShown()){
                    val intent = Intent(requireContext(), MinuteLootOrderStatusActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Runs on every onStart: terms acceptance is reset to false before the banner load is started,
     * so each return to the screen starts from unaccepted terms.
     */
    private fun fetchOffersData(){
        AppStore.accessor.setTermsAccepted(false)
        LootBannerHandler(this, requireActivity()).start()
    }

    private fun addToCart(quantity: CartQuantity) {
        // Called with an empty CartQuantity from onResume and setUserVisibleHint, so the handler
        // is started on each return to the screen.
        AddToCartHandler(this, quantity, requireActivity()).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner observer is attached here, once per fragment instance, not per view, so view
        // recreation does not add duplicate observers.
        observeLootBanners()
    }

    private fun setupRefreshLayout() {
        binding?.P?.setOnRefreshListener(this)
        // getColor(int) reads colorAccent with no theme; the same color is applied to every step
        // of the spinner.
        binding?.P?.setColorSchemeColors(resources.getColor(R.color.colorAccent))
    }

    /**
     * Pull-to-refresh repeats the first-load choice: the login state is read again so a login or
     * logout since then picks the other loader.
     */
    override fun onRefresh() {
        refreshing = false
        new_offers.setFetchActive(true)
        loggedIn = com.microsoft.clarity.j5.b.c() != null
        if (loggedIn) {
            loadOffersLoggedin()
        } else {
            loadOffers()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.navigation_notification).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun loadOffers() {
        // The refresh gesture stays off while the handler runs.
        binding?.P?.isEnabled = false
        AppStore.accessor.log("OffersFragment: ${com.microsoft.clarity.j5.b.c()} && ${com.microsoft.clarity.j5.b.b()}")
        if(com.microsoft.clarity.j5.b.c() !=null&&com.microsoft.clarity.j5.b.b()==null) {
            val id = SugarPreferencesUser.getToken(requireContext())
            com.microsoft.clarity.j5.b.l(id)
        }
        // Uses the nullable activity, unlike the logged-in path which uses requireActivity.
        OffersListHandler(this, activity).start()
    }

    private fun loadOffersLoggedin() {
        binding?.P?.isEnabled = false
        OffersLoadHandler(this, requireActivity()).start()
    }

    /**
     * Accessors exposing the view models and the staged badge count and position to code outside
     * this fragment; the fragment itself never reads pendingCount or pendingPosition.
     */
    fun getLootViewModelOf() = lootViewModel
    fun getOffersViewModelOf() = offersViewModel
    @JvmName("cvViewModelOf") fun getCvViewModel() = cvViewModel
    fun setBagQuantityOf(bagQuantity: Double?) = updateBagBadge(bagQuantity)
    fun getBadgeCountOf() = pendingCount
    fun setBadgeCountOf(count: Int?) { pendingCount = count }
    fun getPendingPositionOf() = pendingPosition
    fun setPendingPositionOf(position: Int?) { pendingPosition = position }

    /**
     * Shows the badge for any positive quantity, truncated to an integer, so 2.7 shows "2"; null,
     * zero or negative hides it.
     */
    private fun updateBagBadge(bagQuantity: Double?) {
            if (bagQuantity != null && bagQuantity > 0) {
                binding?.F?.M.let {
                    it?.text = bagQuantity.toInt().toString()
                    it?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
                    it?.visibility = View.VISIBLE
                }
            } else
                binding?.F?.M?.visibility = View.GONE
        }

    /**
     * Runs after onCreateView, so binding is set when the listeners below are attached; the three
     * header views all route to onClick.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loggedIn = com.microsoft.clarity.j5.b.c() != null
        // Both adapters start over the still empty list fields.
        generalOffersAdapter = com.microsoft.clarity.x6.l(this, this, generalOffersList, this)
        forYouAdapter = i(this, this, forYouList, this)
        if (loggedIn) {
            loadOffersLoggedin()
        } else {
            loadOffers()
        }
        setupRefreshLayout()
        binding?.F?.K?.setOnClickListener(this)
        binding?.F?.L?.setOnClickListener(this)
        binding?.F?.D?.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loot timer observers are only attached when AppStore reports a running loot;
        // isLootRunning is compared with true, so a null result counts as not running.
        if (AppStore.accessor.isLootRunning() == true) {
            startCvObservers()
        }
        if (isAdded) {
            // Placed here because setupSugarLogo observes with viewLifecycleOwner, which exists
            // only once the view is created.
            setupSugarLogo()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.navigation_wishList -> {
                // Of the two callbacks handed to j5.b.m, k shows the login-for-wishlist dialog
                // with OK going to CollectionNavigationListener and cancel dismissing, and w opens
                // s4.a.z0 with the collectionActivity request code.
                com.microsoft.clarity.j5.b.m(
                    activity as AppCompatActivity,
                    object : com.microsoft.clarity.j5.b.a {
                        override fun k(userId: String) {
                            SugarDialogFragment.show3(
                                activity as AppCompatActivity,
                                resources.getString(R.string.title_login_for_wishlist)
                            )
                            SugarDialogFragment.setOkButton(
                                CollectionNavigationListener(this@OffersFragment)
                            )
                            SugarDialogFragment.setCancelButton(
                                DismissListener()
                            )
                        }

                        override fun w(userId: String) {
                            com.microsoft.clarity.s4.a.z0(
                                activity as AppCompatActivity,
                                Constants.RequestCode.collectionActivity
                            )
                        }
                    })
            }
            // A row carries its offer in a tag: tag_other for a general offer, tag_forYou for a
            // for-you offer. The two checks are independent, so a view with both tags runs both
            // branches. The position tag is cast to Int with no null check, so it must be set
            // whenever the offer tag is.
            R.id.root_main1 -> {
                val product = view.getTag(R.string.tag_other) as GeneralOffersDTO?
                val forYouproduct = view.getTag(R.string.tag_forYou) as ForYouDTO?
                if(product!=null){
                    val position = view.getTag(R.string.tag_others_position) as Int
                    // Title, code, image URL and position go to both q5.i.B0 and h.W before any
                    // navigation.
                    com.microsoft.clarity.q5.i.B0( activity as AppCompatActivity,product.title,product.code,product.offers_img_url,position)
                    h.W(activity as AppCompatActivity,product.title,product.code,product.offers_img_url, position)
                    val alinkUrl = product.offers_alink_url
                    // Without offers_alink_url the tap only makes the two calls above and opens
                    // nothing.
                    if(alinkUrl!=null){
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name,"offers screen")
                    com.microsoft.clarity.s4.a.x(activity as AppCompatActivity, alinkUrl, bundle)
                    }
                }
                  if(forYouproduct!=null){
                      // Same steps as the general offer branch, with the for-you position tag.
                      val position = view.getTag(R.string.tag_forYou_position) as Int
                      com.microsoft.clarity.q5.i.B0( activity as AppCompatActivity,forYouproduct.title,forYouproduct.code,forYouproduct.offers_img_url,position)
                      h.W(activity as AppCompatActivity,forYouproduct.title,forYouproduct.code,forYouproduct.offers_img_url,position)
                      val alinkUrl = forYouproduct.offers_alink_url
                      if(alinkUrl!=null){
                      val bundle = Bundle()
                      bundle.putString(Constants.source_Screen_Name,"offers screen")
                      com.microsoft.clarity.s4.a.x(activity as AppCompatActivity, alinkUrl, bundle)
                      }
                  }
                }
            R.id.content_add_to_cart -> {
                com.microsoft.clarity.s4.a.v(activity as AppCompatActivity)
            }
            R.id.navigation_search ->
            { val bundle = Bundle()
                 // The search screen is opened with "home screen" as source name, though the tap
                 // comes from this screen.
                 bundle.putString(Constants.source_Screen_Name,"home screen")
                 com.microsoft.clarity.s4.a.o0(activity as AppCompatActivity,bundle)}
        }
    }

    /**
     * Copies the offer code as plain text with the label "EditText", shows a toast, then passes
     * title and code to q5.i.C0 and h.X; the activity cast throws if the fragment is detached.
     */
    override fun C(position: Int, resbody: GeneralOffersDTO) {
        val clipboardManager: ClipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "EditText",
                resbody.code
            )
        )
        Toast.makeText(activity as AppCompatActivity, "code copied", Toast.LENGTH_SHORT).show()
        com.microsoft.clarity.q5.i.C0( activity as AppCompatActivity,resbody.title,resbody.code)
        h.X(activity as AppCompatActivity,resbody.title,resbody.code)
    }

    /**
     * Same copy, toast and two calls as C, for a for-you offer.
     */
    override fun x(position: Int, resbody: ForYouDTO) {
        val clipboardManager: ClipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "EditText",
                resbody.code
            )
        )
        Toast.makeText(activity as AppCompatActivity, "code copied", Toast.LENGTH_SHORT).show()
        com.microsoft.clarity.q5.i.C0( activity as AppCompatActivity,resbody.title,resbody.code)
        h.X(activity as AppCompatActivity,resbody.title,resbody.code)
    }

    override fun onResume() {
        super.onResume()
        // Shimmer runs from resume to pause on binding's O view.
        binding?.O?.startShimmer()
        try {
            if (isAdded) {
                AppStore.accessor.log("Resume")
                // Republishing the stored master data makes the logo observer recompute the logo
                // on every resume.
                cvMasterData?.value = AppStore.accessor.cvMasterData()
                addToCart(CartQuantity())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        binding?.O?.stopShimmer()
        super.onPause()
    }

    override fun onDestroyView() {
        // The forever-observers are removed before binding is cleared, since they hold this
        // fragment and would otherwise keep receiving timer updates after the view is destroyed.
        removeCvObservers()
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // f.a with the activity is given this fragment through c(...) and b() is called, before
        // inflation.
        f.a(activity as AppCompatActivity).c(this).b()
        // Inflate the layout for this fragment
        binding = he.T(inflater, container, false)
        // Returns the root of the layout just inflated with attachToParent false.
        return binding?.a()
    }

    override fun onFailure() {}

    override fun onStart() {
        super.onStart()
        // Restarts the banner load every time the fragment becomes started.
        fetchOffersData()
    }

    init {
        // Every construction, including the fallback inside getInstance and newInstance, replaces
        // the shared instance, so the newest fragment always wins.
        instance = this
    }

    /** Back at the top of the offers (the home screen calls it when the tab is picked again). */
    fun resetState() {
        // Scrolls the root view to its origin; no-op when no view exists.
        binding?.a()?.scrollTo(0, 0)
    }

    companion object {
        private var instance: OffersFragment? = null

        /** The offers tab made last (a new one before any). */
        @JvmStatic
        fun getInstance(): OffersFragment = instance ?: OffersFragment()

        fun newInstance(): OffersFragment {
            // Also becomes the stored instance through init.
            return OffersFragment()
        }
    }

    /**
     * Receives a FirebaseRemoteConfig and parses the SUGAR_LOGOV2 string into sugarLogo with
     * kn.f's j; the logo is refreshed only while the fragment is added.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val jSONObject =
            firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_REMOTE_CONFIG_OBJECT)
        val jSONObject1 = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.SUGAR_LOGO)
        val gson = com.microsoft.clarity.kn.f()
        val remoteConfigObject = gson.j(
            jSONObject.asString(),
            FirebaseRemoteConfigObject::class.java
        )
        val logoValue = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.SUGAR_LOGOV2)
        // The parsed value is used by setupSugarLogo only when the CV data is not active.
        sugarLogo = gson.j(
            logoValue.asString(),
            FirebaseSugarLogo::class.java
        )
        if (isAdded) {
          setupSugarLogo()
        }
    }

    /**
     * Each call installs a new cvMasterData observer tied to the view's lifecycle, so it needs a
     * created view and is cleaned up with it.
     */
    fun setupSugarLogo() {
        val logo = sugarLogo?.sugarLogo
        binding?.F?.E?.isEnabled = false
        binding?.F?.E?.setOnClickListener {
            val bundle = Bundle().apply {
                putString(Constants.source_Screen_Name, "Offer screen");
            }
            com.microsoft.clarity.s4.a.t(requireContext(), Bundle())
            val memberState = cvMasterData?.value?.cv?.memberState
            // Maps the member state to the name passed to q5.i.p0; for example "nearexpirymember"
            // gives "cv member logo" and a null state gives "sugar logo".
            val contentName = when (memberState) {
                "member", "nearexpirymember" -> "cv member logo"
                "nonmember", "almostmember", "expiredmember", "incartmember" -> "non cv member logo"
                else -> {"sugar logo"}
            }
            com.microsoft.clarity.q5.i.p0(contentName ,"Offer screen","cv page");
        }
        cvMasterData?.observe(viewLifecycleOwner) { data ->
            AppStore.accessor.log("CV OfferaFragment: ${data?.cv}")
            // Only an active CV picks a membership logo; inactive or missing CV data falls back to
            // the remote-config logo in the last branch.
            if (data?.cv?.active == true){
                val memberState = data.cv.memberState
                when(memberState){
                    "member", "nearexpirymember"->{
                        binding?.F?.H?.let { view ->
                            Glide.with(this).load(AppStore.accessor.homePageLogos()?.mobileCV)
                                .placeholder(R.mipmap.sugar_logo_mobile).skipMemoryCache(true)
                                .error(R.mipmap.sugar_logo_mobile).into(view)
                        }
                    }
                    "nonmember", "almostmember", "expiredmember", "incartmember"->{
                        binding?.F?.H?.let { view ->
                            Glide.with(this).load(AppStore.accessor.homePageLogos()?.mobileNonCV)
                                .placeholder(R.mipmap.sugar_logo_mobile).skipMemoryCache(true)
                                .error(R.mipmap.sugar_logo_mobile).into(view)
                        }
                    }
                    else -> {
                        binding?.F?.H?.let { view ->
                            Glide.with(this).load(AppStore.accessor.homePageLogos()?.mobileNonCV)
                                .placeholder(R.mipmap.sugar_logo_mobile).skipMemoryCache(true)
                                .error(R.mipmap.sugar_logo_mobile).into(view)
                        }
                    }
                }
            }
             else {
                // sugarLogo may still be null here if remote config has not arrived; the load then
                // falls to the error image.
                binding?.F?.H?.let { view ->
                    Glide.with(this).load(sugarLogo?.sugarLogo)
                        .placeholder(R.mipmap.sugar_logo_mobile)
                        .skipMemoryCache(true)
                        .error(R.mipmap.sugar_logo_mobile)
                        .into(view)
                }
            }
        }
    }

    /**
     * Each call builds a new adapter over the list passed in, replacing any earlier one; the
     * adapter fields set in onActivityCreated are not used here.
     */
    fun setupGeneralOffersList(resbody : ArrayList<GeneralOffersDTO>){
        binding?.N?.layoutManager = LinearLayoutManager(activity as AppCompatActivity, RecyclerView.VERTICAL, false)
        binding?.N?.adapter = com.microsoft.clarity.x6.l(this, this,resbody, this)
    }

    fun setupForYouList(resbody : ArrayList<ForYouDTO>){
        binding?.M?.layoutManager = LinearLayoutManager(activity as AppCompatActivity, RecyclerView.VERTICAL, false)
        binding?.M?.adapter = i(this, this, resbody, this)
    }

    fun observeLootBanners() {
        // Observed with this fragment as owner, from onCreate, so the observer outlives this
        // fragment's view and uses binding only through null checks.
        bannerData?.observe(this) { response ->
            println("Product Print Print Print")
            // The container is emptied before the type is checked, so a "7" or unknown type leaves
            // it empty with its visibility unchanged.
            if (response?.resbody?.banner_details != null) {
                val banner = response.resbody.banner_details
                binding?.K?.removeAllViewsInLayout()
                banner?.let {
                    when (banner.content_type) {
                        "5" -> {
                            // Type "5" puts the click on the container itself and skips Glide's
                            // memory cache; type "6" below puts it on the inflated card and does
                            // not.
                            binding?.K?.visibility = View.VISIBLE
                            val inflater = LayoutInflater.from(requireContext())
                            val binding1 = q5.T(inflater,binding?.K, false)
                            binding?.K?.addView(binding1.B)
                            binding?.K?.setOnClickListener {
                                val intent = Intent(requireContext(), MinuteLootActivity::class.java)
                                intent.putExtra(Constants.Intent.lootContentType, "5")
                                intent.putExtra(Constants.Intent.lootUrl, banner.url)
                                intent.putExtra(Constants.Intent.lootShutter, banner.shutter)
                                (requireActivity() as AppCompatActivity).startActivity(intent)
                                // Type "5" passes 2 to h1 and g1 where type "6" passes 3.
                                com.microsoft.clarity.q5.i.h1("Home Page","Offer Page",null,2,true, com.microsoft.clarity.j5.b.c(), Constants.featureName)
                            }
                            binding1.B.radius = 0F
                            // Color.parseColor throws IllegalArgumentException for a missing or
                            // malformed timerColor, which would stop the rest of this branch.
                            val timerTextColor = Color.parseColor(banner.timerColor)
                            binding1.E.B.setTextColor(timerTextColor)
                            binding1.E.D.setTextColor(timerTextColor)
                            binding1.E.F.setTextColor(timerTextColor)
                            binding1.E.H.setTextColor(timerTextColor)
                            Glide.with(requireContext()).load(banner.collection_banner_img)
                                .skipMemoryCache(true)
                                .placeholder(R.drawable.ic_placeholder).into(binding1.C)
                            // Remaining time is last_time minus current_time, e.g. 1,000,000 minus
                            // 400,000 gives 600,000 ms, a ten-minute countdown; a null in either
                            // throws.
                            startCountdown(binding1.E,banner.last_time!! - banner.current_time!!,banner)
                            com.microsoft.clarity.q5.i.g1(
                                "Home Page", "Offer Page", null, true, true, com.microsoft.clarity.j5.b.c(), Constants.featureName, null, com.microsoft.clarity.j5.b.e(
                                    requireContext())
                            ,2
                            )
                        }

                        "6" -> {
                            binding?.K?.visibility = View.VISIBLE
                             val inflater = LayoutInflater.from(requireContext())
                            // Same setup as type "5" using the u5 layout, whose views are reached
                            // through lower-case members.
                            val binding1 = u5.d(inflater,binding?.K, false)
                            binding?.K?.addView(binding1.b)
                            binding1.b.radius = 0F
                            Glide.with(requireContext()).load(banner.collection_banner_img)
                                .placeholder(R.drawable.ic_placeholder).into(binding1.c)
                            val timerTextColor = Color.parseColor(banner.timerColor)
                            binding1.e.B.setTextColor(timerTextColor)
                            binding1.e.D.setTextColor(timerTextColor)
                            binding1.e.F.setTextColor(timerTextColor)
                            binding1.e.H.setTextColor(timerTextColor)
                            println("OffersFragmentContentType6")
                            // Each call replaces the timer field, and the new timer writes into
                            // the card inflated just above.
                            startCountdown(binding1.e,banner.last_time!! - banner.current_time!!,banner)
                            binding1.b.setOnClickListener {
                                val intent = Intent(requireContext(), MinuteLootActivity::class.java)
                                intent.putExtra(Constants.Intent.lootContentType, "6")
                                intent.putExtra(Constants.Intent.lootUrl, banner.url)
                                intent.putExtra(Constants.Intent.lootShutter, banner.shutter)
                                 startActivity(intent)
                                com.microsoft.clarity.q5.i.h1("Home Page","Offer Page",null,3,true,com.microsoft.clarity.j5.b.c(), Constants.featureName)
                            }
                            com.microsoft.clarity.q5.i.g1(
                                "Home Page", "Offer Page", null, true, true, com.microsoft.clarity.j5.b.c(),
                                Constants.featureName, null, com.microsoft.clarity.j5.b.e(
                                    requireContext()
                                )
                            ,3
                            )
                        }

                        "7" -> {}
                    }
                }
            }
        }
    }

    /**
     * Ticks every 1000 ms from the given remaining time, rewriting the four text fields on each
     * tick; the null assertion throws if no time is passed.
     */
    fun startCountdown(v: mg, epochTimeLefts: Long?, banner: LootBanner) {
        var timeLeft = epochTimeLefts
        timer = object : CountDownTimer(timeLeft!!, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                timeLeft = millisUntilFinished
                updateTimerText(v,millisUntilFinished,banner)
            }
            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, e.g. 90,061,000 ms is 90,061 s,
     * giving 1 day, 1 hour (3,661 s left), 1 minute (61 s) and 1 second, shown as "01" four times.
     * Days of two or more digits are shown unpadded.
     */
    fun updateTimerText(v: mg, milliseconds: Long, banner: LootBanner) {
        val seconds = milliseconds / 1000
        val days = seconds / (24 * 3600)
        val hours = (seconds % (24 * 3600)) / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        if(milliseconds>0) {
            // single digits get a leading zero
            v.B.text = if (days.toString().length == 1) "0$days" else days.toString()
            v.D.text = if (hours.toString().length == 1) "0$hours" else hours.toString()
            v.F.text = if (minutes.toString().length == 1) "0$minutes" else minutes.toString()
            v.H.text = if (remainingSeconds.toString().length == 1) "0$remainingSeconds" else remainingSeconds.toString()
        }else {
            // Zero or negative time shows all fields as "00".
            v.B.text = "00"
            v.D.text = "00"
            v.F.text = "00"
            v.H.text = "00"
        }
        // Color is reapplied on every tick with the same parse rules as the banner setup.
        val timerTextColor = Color.parseColor(banner.timerColor)

        v.B.setTextColor(timerTextColor)
        v.D.setTextColor(timerTextColor)
        v.F.setTextColor(timerTextColor)
        v.H.setTextColor(timerTextColor)
    }

    /**
     * Called for each value of the o4.a timer stream; progress is in milliseconds and is truncated
     * to whole seconds.
     */
    fun updateCountdownUi(binding: cg?, progress: Long) {
        // The timer is moved to the stored position only when both coordinates are present;
        // otherwise it stays where the layout put it.
        if(AppStore.accessor.timerPositionX()!=null&&AppStore.accessor.timerPositionY()!=null){
            binding?.C?.translationX = AppStore.accessor.timerPositionX()!!
            binding?.C?.translationY = AppStore.accessor.timerPositionY()!!
        }
        binding?.C?.visibility = View.VISIBLE

        val time = (progress / 1000).toInt()
        // Every update whose whole-second value is 10, e.g. progress 10,500 or 10,999, starts the
        // shake animation on binding's D view.
        if (time == 10) {
            try {
                if (requireContext() != null && binding != null) {
                    binding.D?.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.shake
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // AppStore receives the raw milliseconds, not the truncated seconds.
        AppStore.accessor.setLootTimeLeft(progress)
        println("progress: $time")
        val displayText = "$time\nSec"
        val spannableString = SpannableString(displayText)
        // For "10\nSec" the index is 3, so the span covers characters 3 to 6, shrinking only
        // "Sec".
        val startIndex = displayText.indexOf("Sec")
        spannableString.setSpan(
            RelativeSizeSpan(0.6f), // 0.6 is the size of the text relative to the original size
            startIndex,
            startIndex + "Sec".length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.B?.text = spannableString
        // The progress bar gets whole seconds, e.g. 10 for 10,500 ms.
        binding?.E?.progress = time
    }

    fun startCvObservers() {
        observeCvData()
    }

    fun observeCvData(){
        // observeForever has no owner, so these stay registered until removeCvObservers is called
        // from onDestroyView or from the visibility observer.
        com.microsoft.clarity.o4.a.c().observeForever(timerObserver)
        com.microsoft.clarity.o4.a.d().observeForever(visibilityObserver)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible acts: the cart handler is restarted, and any exception is printed
        // and swallowed.
        if (isVisibleToUser) {
            try {
                addToCart(CartQuantity())
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Safe to call repeatedly; removing an observer that is not registered leaves the LiveData
     * unchanged.
     */
    fun removeCvObservers(){
        com.microsoft.clarity.o4.a.d().removeObserver(visibilityObserver)
        com.microsoft.clarity.o4.a.c().removeObserver(timerObserver)
    }

    fun trackOffersScreen() {
        // Reports "Offers Screen" as the navigated screen to WebEngage analytics.
        WebEngage.get().analytics().screenNavigated("Offers Screen")
    }
}
