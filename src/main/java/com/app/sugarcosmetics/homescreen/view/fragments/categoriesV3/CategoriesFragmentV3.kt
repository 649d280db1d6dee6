/*
 * Renders the categories tab: a vertical list of categories, a loot banner with a live countdown,
 * a cart badge and a header logo. Data arrives through SugarHttpHandler subclasses that observe
 * view-model LiveData, and only responses with statusId 1 are passed on. Categories go to
 * categoriesViewModel.l, and the list itself is built from categoriesViewModel.n(). Banner
 * responses go into lootBannerLiveData, which observeBanners renders, and the logo follows
 * masterLiveData and the remote-config result delivered to j. Lifecycle order matters:
 * onCreateView sets binding, onViewCreated wires observers and fetches categories, onStart fetches
 * the banner, onResume refreshes the cart count, and onDestroy cancels the countdown and removes
 * the observeForever observers.
 */
package com.app.sugarcosmetics.homescreen.view.fragments.categoriesV3

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.categoriesV3.AnimateWithPosition
import com.app.sugarcosmetics.entity.categoriesV3.CategoriesV3Data
import com.app.sugarcosmetics.entity.firebase.FirebaseRemoteConfigObject
import com.app.sugarcosmetics.entity.firebase.FirebaseSugarLogo
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.microsoft.clarity.e6.e
import com.microsoft.clarity.e6.h
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.mg
import com.microsoft.clarity.p5.q5
import com.microsoft.clarity.p5.u5
import com.microsoft.clarity.p5.xd
import com.microsoft.clarity.q5.f
import com.webengage.sdk.android.WebEngage

class CategoriesFragmentV3 : Fragment(), View.OnClickListener,
    f.c {
    private var binding: xd? = null

    /**
     * Guards the staggered item animation in setUserVisibleHint so it runs on the first visible
     * call only. Nothing shown resets it, so it runs once per instance.
     */
    private var hasAnimated: Boolean = false
    private var sugarLogo: FirebaseSugarLogo? = null

    private val cartViewModel: c by viewModels()
    val categoriesViewModel: e by viewModels()
    /**
     * Passed to the adapter together with animateLiveData; this fragment only exposes
     * bannerLiveData through getBannerLiveData and never writes to it itself.
     */
    private val bannerLiveData: MutableLiveData<AnimateWithPosition> = MutableLiveData()
    /**
     * Holds an AnimateWithPosition(shouldAnimate, position): (false, 0) whenever the list adapter
     * is rebuilt, (true, 0) on first visibility, then (true, i) for each staggered step.
     */
    private val animateLiveData: MutableLiveData<AnimateWithPosition> = MutableLiveData()
    private val lootViewModel: com.microsoft.clarity.g6.i by viewModels()
    /**
     * Written only by BannerResponseObserver, through getLootBannerLiveData, when statusId is 1,
     * and read by observeBanners.
     */
    private var lootBannerLiveData: MutableLiveData<LootBannerResponse> = MutableLiveData()

    /**
     * Holds the one running LootCountdownTimer; startCountdown cancels it before replacing it, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Runs from onStart, so the banner is fetched again each time the fragment starts; the
     * AppStore loaded flag is cleared before the request begins.
     */
    private fun loadCategoriesData() {
        AppStore.accessor.setLootBannerLoaded(false)
        BannerFetchHandler(requireActivity()).start()
    }

    /**
     * Runs from onResume and from every setUserVisibleHint call, so the badge is refreshed on each
     * return to the tab.
     */
    private fun fetchCartCount(quantity: CartQuantity) {
        CartCountHandler(quantity, requireActivity()).start()
    }

    private fun fetchCategories() {
        CategoriesFetchHandler(
            requireActivity()
        ).start(true)
    }

    /**
     * Passes the categories layout id to SugarHttpHandler, and the fetch is started with
     * start(true) from fetchCategories.
     */
    private inner class CategoriesFetchHandler(activity: FragmentActivity?) :
        SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_categoriesV3_layout) {

        /**
         * Observes with viewLifecycleOwner, so responses stop arriving once the view is destroyed;
         * a null LiveData from m() makes this a no-op.
         */
        override fun execute() {
            val source: LiveData<CategoriesV3Data>? =
                categoriesViewModel.m()
            source?.observe(
                viewLifecycleOwner,
                CategoriesResponseObserver(
                    this@CategoriesFetchHandler,
                    this@CategoriesFragmentV3.activity
                )
            )
        }

        /**
         * Non-blocking observer constructed with a null progress bar, so no progress view is
         * passed for the categories request.
         */
        inner class CategoriesResponseObserver(
            handler: SugarHttpHandler,
            activity: FragmentActivity?
        ) : SugarNonBlockingUiNetworkObserver<CategoriesV3Data>(null, activity as AppCompatActivity, handler) {

            /**
             * A null categories response is dropped with no UI change, and any list already shown
             * stays as it is.
             */
            override fun responseIsNull() {
            }

            override fun responseIsOkWithSuccessFromSugarServer(
                response: CategoriesV3Data?
            ) {
                super.responseIsOkWithSuccessFromSugarServer(response)

                System.out.println("CategoriesV3 Test: $response")

                // Only statusId 1 is handed on; any other status, or a null statusId, leaves the
                // view model unchanged.
                if (response?.statusId != null && response.statusId == 1) {
                    categoriesViewModel.l(response)
                }
            }
        }
    }

    /**
     * Shows the count as a whole number, e.g. 3.0 becomes "3" and 2.7 becomes "2" through toInt;
     * null, 0.0 or a negative count hides the badge.
     */
    private fun updateCartBadgeCount(bagQuantity: Double?) {
        if (bagQuantity != null && bagQuantity > 0.0) {
            binding?.F?.M?.text = bagQuantity.toInt().toString()
            binding?.F?.M?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            binding?.F?.M?.visibility = View.VISIBLE
        } else {
            binding?.F?.M?.visibility = View.GONE
        }
    }

    /**
     * Called from setUserVisibleHint when the tab becomes visible and from j after remote config
     * arrives, so the click listener is set again and another masterLiveData observer is added on
     * each call.
     */
    fun bindLogo() {
        sugarLogo?.sugarLogo
        binding?.F?.E?.isEnabled = false
        // The click sends a bundle tagged "Categories screen" to s4.a.t, then reports a label
        // derived from the current member state.
        binding?.F?.E?.setOnClickListener {
            val bundle = Bundle()

            bundle.putString(
                Constants.Source_Screen_Name,
                "Categories screen"
            )

            com.microsoft.clarity.s4.a.t(
                requireContext(), bundle
            )

            val memberState = masterLiveData.value?.cv?.memberState

            // Maps the member state to a label: "nearexpirymember" and "member" give "cv member
            // logo"; "incartmember", "nonmember", "almostmember" and "expiredmember" give "non cv
            // member logo"; any other value, including null, gives "sugar logo".
            val cvState = when (memberState) {
                "nearexpirymember" -> "cv member logo"
                "member" -> "cv member logo"
                "incartmember" -> "non cv member logo"
                "nonmember" -> "non cv member logo"
                "almostmember" -> "non cv member logo"
                "expiredmember" -> "non cv member logo"
                else -> "sugar logo"
            }

            com.microsoft.clarity.q5.i.p0(
                cvState,
                "categories screen",
                "cv page"
            )
        }
        try {
            // Observed with the activity as owner, so the observer lives for the activity's
            // lifetime rather than the fragment view's.
            masterLiveData.observe(requireActivity()) {
                // Active CV data: CV logo for members, non-CV logo otherwise; without it the remote config logo
                if (it?.cv != null && it.cv?.active == true) {
                    val memberLogo = when (it.cv?.memberState) {
                        "nearexpirymember", "member" -> AppStore.accessor.getHomePageLogos()?.mobileCV
                        else -> AppStore.accessor.getHomePageLogos()?.mobileNonCV
                    }
                    // skipMemoryCache(true) keeps Glide from serving the logo from its memory
                    // cache, and both the placeholder and the error image fall back to the bundled
                    // logo.
                    Glide.with(this)
                        .load(memberLogo)
                        .placeholder(R.mipmap.sugar_logo_mobile)
                        .skipMemoryCache(true)
                        .error(R.mipmap.sugar_logo_mobile)
                        .into(binding?.F?.H!!)
                } else {
                    Glide.with(this)
                        .load(sugarLogo?.sugarLogo)
                        .placeholder(R.mipmap.sugar_logo_mobile)
                        .skipMemoryCache(true)
                        .error(R.mipmap.sugar_logo_mobile)
                        .into(binding?.F?.H!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered once in onViewCreated against viewLifecycleOwner; every banner response rebuilds
     * the banner container from scratch.
     */
    fun observeBanners() {
        lootBannerLiveData.observe(viewLifecycleOwner) {
            println("Product Print Print Print")

            val lootBanner: LootBanner? = it?.resbody?.banner_details

            if (lootBanner != null) {
                val bannerObj: LootBanner? = it?.resbody?.banner_details

                // The container is emptied before the content type is checked, so content type "7"
                // or any unknown type leaves it empty, with its visibility unchanged.
                binding?.B?.removeAllViewsInLayout()

                if (bannerObj != null) {
                    // Type "5" inflates the q5 layout; its click listener is on the outer
                    // container B, not on the inflated item.
                    if (bannerObj.content_type.equals("5")) {

                        binding?.B?.visibility = View.VISIBLE

                        val bannerListItem = q5.T(
                            LayoutInflater.from(
                                requireContext()
                            ), binding?.B, false
                        )
                        binding?.B?.addView(bannerListItem.B)

                        binding?.B?.setOnClickListener {
                            onBannerClick5(bannerObj, it)
                        }

                        bannerListItem.B.radius = 0f

                        // Color.parseColor throws IllegalArgumentException for a missing or
                        // malformed timerColor, and nothing here catches it.
                        bannerListItem.E.B.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerListItem.E.D.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerListItem.E.F.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerListItem.E.H.setTextColor(Color.parseColor(bannerObj.timerColor))

                        Glide.with(requireContext()).load(bannerObj.collection_banner_img)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(bannerListItem.C)

                        // Both times must be non-null, or !! throws. The difference is treated as
                        // milliseconds by updateTimerDisplay: last_time 1,000,000 minus
                        // current_time 400,000 gives 600,000 ms, shown as 00 days, 00 hours, 10
                        // minutes, 00 seconds.
                        val epochTimeLeft: Long =
                            bannerObj.last_time!! - (bannerObj.current_time!!)
                        startCountdown(
                            bannerListItem.E,
                            epochTimeLeft,
                            bannerObj
                        )


                        //Analytics
                        com.microsoft.clarity.q5.i.g1(
                            "Home Page",
                            "Category Page",
                            null,
                            true, true,
                            b.c(), Constants.featureName, null, b.e(requireContext()), 2
                        )

                    } else if (bannerObj.content_type.equals("6")) {
                        binding?.B?.visibility = View.VISIBLE

                        // Type "6" inflates the u5 layout, whose child bindings use lowercase
                        // names (b, c, e), unlike the q5 layout in the type "5" branch.
                        val bannerListItem = u5.d(
                            LayoutInflater.from(
                                requireContext()
                            ), binding?.B, false
                        )

                        binding?.B?.addView(bannerListItem.b)

                        println("Banner: $bannerObj")

                        Glide.with(requireContext()).load(bannerObj.collection_banner_img)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(bannerListItem.c)

                        bannerListItem.b.radius = 0f

                        bannerListItem.e.B.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerListItem.e.D.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerListItem.e.F.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerListItem.e.H.setTextColor(Color.parseColor(bannerObj.timerColor))

                        // Both branches share the single countDownTimer, so a new banner response
                        // cancels the previous banner's countdown.
                        startCountdown(
                            bannerListItem.e,
                            bannerObj.last_time!! - bannerObj.current_time!!,
                            bannerObj
                        )

                        // Unlike type "5", the click listener here sits on the inflated item root,
                        // not on the container.
                        bannerListItem.b.setOnClickListener {
                            onBannerClick6(bannerObj, it)
                        }

                        //Analytics
                        com.microsoft.clarity.q5.i.g1(
                            "Home Page",
                            "Product Page",
                            null,
                            true, true,
                            b.c(), Constants.featureName, null, b.e(requireContext()), 3
                        )
                    } else if (bannerObj.content_type.equals("7")) {

                    }
                }
            }


        }
    }

    /**
     * Opens MinuteLootActivity with content type "5" plus the banner url and shutter, then reports
     * the click through q5.i.h1.
     */
    private fun onBannerClick5(bannerObj: LootBanner, view: View) {
        val intent = Intent(requireContext(), MinuteLootActivity::class.java)
        intent.putExtra(Constants.Intent.lootContentType, "5")
        intent.putExtra(Constants.Intent.lootUrl, bannerObj.url)
        intent.putExtra(Constants.Intent.lootShutter, bannerObj.shutter)
        (requireActivity() as AppCompatActivity).startActivity(intent)
        com.microsoft.clarity.q5.i.h1(
            "Home Page",
            "Category Page",
            null,
            2,
            true,
            b.c(),
            Constants.featureName
        )
    }

    /**
     * Same as onBannerClick5 with content type "6" and other report arguments; it starts the
     * activity through the fragment's own startActivity rather than the activity's.
     */
    private fun onBannerClick6(bannerObj: LootBanner, view: View) {
        val intent = Intent(requireContext(), MinuteLootActivity::class.java)
        intent.putExtra(Constants.Intent.lootContentType, "6")
        intent.putExtra(Constants.Intent.lootUrl, bannerObj.url)
        intent.putExtra(Constants.Intent.lootShutter, bannerObj.shutter)
        startActivity(intent)
        com.microsoft.clarity.q5.i.h1(
            "Home Page",
            "Product Page",
            null,
            3,
            true,
            b.c(),
            Constants.featureName
        )
    }

    /**
     * Called by timerObserver with each value from o4.a.c(). It moves the timer view to the
     * position saved in AppStore when both coordinates exist, and saves the latest progress back
     * to AppStore.
     */
    fun updateTimerView(fountainTimerBinding: cg, progress: Long) {
        // Restore the saved position of the timer view
        if (AppStore.accessor.eroInitialXCategoriesFragmentV2 != null && AppStore.accessor.eroInitialYCategoriesFragmentV2 != null) {
            fountainTimerBinding.C.translationX =
                AppStore.accessor.eroInitialXCategoriesFragmentV2!!.toFloat()
            fountainTimerBinding.C.translationY =
                (AppStore.accessor.eroInitialYCategoriesFragmentV2!!.toFloat())
        }

        fountainTimerBinding.C.visibility = View.VISIBLE


        // Progress is in milliseconds and is shown in whole seconds: 45,300 becomes 45, and the
        // text becomes "45\nSec".
        val progressInt = (progress / 1000).toInt()
        AppStore.accessor.millisUntilFinishedCategoriesFragmentV2 = progress

        println("progress: $progressInt")

        val textToBeAdded = "${progressInt}\nSec"
        val spannableStringText = SpannableString(textToBeAdded)

        val subString = "Sec"

        // In "45\nSec", "Sec" starts at index 3, so the span covers indices 3 to 6 and draws "Sec"
        // at 0.6 times the size of the number.
        val subStringIndex: Int = textToBeAdded.indexOf(string = subString)

        spannableStringText.setSpan(
            RelativeSizeSpan(0.6f),
            subStringIndex,
            subStringIndex + 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        fountainTimerBinding.B.text = spannableStringText
        fountainTimerBinding.E.progress = progressInt
    }

    /**
     * Handles clicks on the three header views F.K, F.L and F.D registered in onViewCreated; any
     * other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.navigation_wishList -> {
                // b.m receives a callback with two branches: k shows a login-for-wishlist dialog,
                // and w calls s4.a.z0 with the collection request code.
                b.m(
                    activity as AppCompatActivity,
                    object : b.a {
                        override fun k(message: String?) {
                            // The dialog's OK button runs WishlistLoginCallback and its cancel
                            // button runs DismissCallback; both callbacks dismiss the dialog.
                            SugarDialogFragment.getInstance(
                                activity as AppCompatActivity,
                                resources.getString(R.string.title_login_for_wishlist)
                            )
                            SugarDialogFragment.setOkButton(
                                WishlistLoginCallback(this@CategoriesFragmentV3)
                            )
                            SugarDialogFragment.setCancelButton(
                                DismissCallback()
                            )
                        }

                        override fun w(request: String?) {
                            com.microsoft.clarity.s4.a.z0(
                                activity as AppCompatActivity,
                                Constants.RequestCode.collectionActivity
                            )
                        }
                    }
                )
            }
            // Passes "home screen" as the source screen name to s4.a.o0.
            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(
                    Constants.Source_Screen_Name,
                    "home screen"
                )
                com.microsoft.clarity.s4.a.o0(
                    activity as AppCompatActivity,
                    bundle
                )
            }
            // Reports a "categories" event through q5.i.s0, then calls s4.a.v.
            R.id.content_add_to_cart -> {
                com.microsoft.clarity.q5.i.s0(
                    activity as AppCompatActivity,
                    "categories"
                )
                com.microsoft.clarity.s4.a.v(
                    activity as AppCompatActivity
                )
            }
        }
    }

    /**
     * Only starts the two global observers; it does not fetch categories again.
     */
    fun refreshCategories(){
        startObservingGlobals()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Filled from AppStore.MasterData in setUserVisibleHint and read by bindLogo, both for the
     * logo choice and for the click label.
     */
    private var masterLiveData: MutableLiveData<VellvetteMasterResBody> = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Registers this fragment as the f.c listener, whose j and onFailure overrides below
        // receive the result.
        f.a(activity as AppCompatActivity)
            .c(this).b()

        // binding is set here and read elsewhere through safe calls, so most view updates made
        // before this point do nothing.
        binding = xd.T(inflater)
        return binding?.a()
    }

    /**
     * Hides the search, notification and rewards items for this tab; onViewCreated calls
     * setHasOptionsMenu(true), which makes this callback run.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.navigation_search).setVisible(false);
        menu.findItem(R.id.navigation_notification).setVisible(false);
        menu.findItem(R.id.navigation_rewards).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Starts the categories request and then observes categoriesViewModel.n(), which is the
     * LiveData the list is built from.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        fetchCategories()

        val data = categoriesViewModel.n()

        data.observe(viewLifecycleOwner) { categories ->

            println("CategoriesV3List : $categories")

            // Each emission sets a new layout manager and a new adapter, so the list is rebuilt
            // rather than updated in place.
            binding?.D?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // categories!! throws if n() emits null.
            binding?.D?.adapter = h(
                this,
                categories!!,
                bannerLiveData,
                animateLiveData
            )

            // Written after the adapter is set, so the new adapter sees the reset (false, 0)
            // state.
            animateLiveData.value = AnimateWithPosition(false, 0)
        }

        observeBanners()

        binding?.F?.K?.setOnClickListener(this)
        binding?.F?.L?.setOnClickListener(this)
        binding?.F?.D?.setOnClickListener(this)

        // If a loot timer is already running, the global timer and login observers are attached as
        // soon as the view exists.
        if (AppStore.accessor.isLootTimerActive() == true) {
            refreshCategories()
        }
    }

    /**
     * Fetches the cart count for a CartQuantity; onResume and setUserVisibleHint both pass an
     * empty CartQuantity().
     */
    private inner class CartCountHandler(
        private val quantity: CartQuantity,
        activity: FragmentActivity?
    ) :
        SugarHttpHandler(
            activity as AppCompatActivity
        ) {

        override fun onPreExecute() {
        }

        override fun execute() {
            val source: LiveData<CartCountReponse>? =
                cartViewModel.n(quantity)
            // Observed with the activity as owner, not viewLifecycleOwner, so updates can still
            // arrive while the view is gone; updateCartBadgeCount then finds binding fields
            // through safe calls.
            source?.observe(
                this@CategoriesFragmentV3.activity as AppCompatActivity,
                CartCountObserver(this, this@CategoriesFragmentV3.activity)
            )
        }

        inner class CartCountObserver(
            handler: CartCountHandler,
            activity: FragmentActivity?
        ) :
            SugarBlockingUiNetworkObserver<CartCountReponse>(
                activity as AppCompatActivity,
                handler
            ) {

            override fun loadingBeforeResponse() {
            }

            override fun responseIsFailForToken() {
            }

            override fun responseIsNull() {
            }

            /**
             * A failure response from the server still updates the badge from whatever cartCount
             * it carries, and a null count hides the badge.
             */
            override fun responseIsOkWithFailFromSugarServer(reponse: CartCountReponse?) {
                val cartCount = reponse?.resbody?.cartCount?.toDouble()
                updateCartBadgeCount(cartCount)
            }

            override fun responseIsOkWithSuccessFromSugarServer(reponse: CartCountReponse?) {
                val cartCount = reponse?.resbody?.cartCount?.toDouble()
                updateCartBadgeCount(cartCount)
            }
        }
    }

    /**
     * OK action of the wishlist login dialog: passes "top navigation" as the source to s4.a.N with
     * the collection request code, then dismisses the dialog.
     */
    private inner class WishlistLoginCallback(private val host: CategoriesFragmentV3) :
        SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            val bundle = Bundle()
            bundle.putString(
                Constants.Source_Screen_Name,
                "top navigation"
            )
            com.microsoft.clarity.s4.a.N(
                host.activity as AppCompatActivity,
                Constants.RequestCode.collectionActivity,
                bundle
            )
            SugarDialogFragment.dismissDialog()
        }
    }

    /**
     * Cancel action of the wishlist login dialog; it only dismisses the dialog.
     */
    private class DismissCallback : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            SugarDialogFragment.dismissDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the cart request when the fragment is not attached, because fetchCartCount calls
        // requireActivity.
        if (!isAdded) return
        fetchCartCount(CartQuantity())
    }

    override fun onStart() {
        super.onStart()
        // Any exception raised while the banner fetch starts is printed and swallowed, so onStart
        // still completes.
        try {
            loadCategoriesData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Banner request handler; the progress bar passed to its observer is binding.H, which is null
     * before onCreateView.
     */
    private inner class BannerFetchHandler(activity: FragmentActivity?) :
        SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val source: LiveData<LootBannerResponse> =
                lootViewModel.q()
            // Tied to viewLifecycleOwner, so onStart must run after the view exists;
            // getViewLifecycleOwner throws when there is no view.
            source.observe(
                viewLifecycleOwner,
                BannerResponseObserver(
                    this,
                    binding?.H,
                    this@CategoriesFragmentV3.activity
                )
            )
        }

        inner class BannerResponseObserver(
            handler: SugarHttpHandler,
            progressBar: ProgressBar?,
            activity: FragmentActivity?,
        ) :
            SugarNonBlockingUiNetworkObserver<LootBannerResponse>(progressBar, activity as AppCompatActivity, handler) {
            override fun responseIsOkWithFailFromSugarServer(reponse: LootBannerResponse?) {
                super.responseIsOkWithFailFromSugarServer(reponse)
            }

            override fun responseIsOkWithSuccessFromSugarServer(reponse: LootBannerResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(reponse)

                // Only statusId 1 reaches lootBannerLiveData; other statuses leave the current
                // banner on screen.
                if (reponse?.statusId != null && reponse.statusId == 1) {
                    getLootBannerLiveData().value = reponse
                }
            }
        }
    }

    // Ticks every second for an hour; the displayed time counts down from millisLeft
    inner class LootCountdownTimer(
        private var millisLeft: Long?,
        private val host: CategoriesFragmentV3,
        private val mg1: mg,
        private val banner: LootBanner
    ) :
        CountDownTimer(3600000L, 1000L) {
        /**
         * The CountDownTimer's own remaining time l is ignored; millisLeft drops by 1000 on every
         * tick, so the display counts down from the banner's value rather than from the one-hour
         * timer span.
         */
        override fun onTick(l: Long) {
            millisLeft = millisLeft!! - 1000
            host.updateTimerDisplay(mg1, millisLeft!!, banner)
        }

        /**
         * After the one-hour span ends, startCountdown replaces this timer with a new one starting
         * from the current millisLeft, so the countdown keeps running until onDestroy cancels it.
         */
        override fun onFinish() {
            millisLeft = millisLeft!! - 1000
            host.updateTimerDisplay(mg1, millisLeft!!, banner)
            //Start the timer again
            host.startCountdown(mg1, millisLeft, banner)
        }
    }

    fun getFirebaseSugarLogo(): FirebaseSugarLogo? = sugarLogo

    /**
     * Used by BannerResponseObserver to post successful banner responses.
     */
    fun getLootBannerLiveData(): MutableLiveData<LootBannerResponse> = lootBannerLiveData

    /**
     * The new timer replaces countDownTimer, and the earlier timer is cancelled here.
     * epochTimeLefts must be non-null, because the first tick unwraps it.
     */
    fun startCountdown(mg1: mg, epochTimeLefts: Long?, bannerObj: LootBanner) {
        // Cancelling first keeps a single timer writing to the banner views; the old timer would
        // otherwise keep ticking into views that are no longer attached.
        countDownTimer?.cancel()
        countDownTimer = LootCountdownTimer(epochTimeLefts, this, mg1, bannerObj).start()
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds: 90,061,000 ms is 90,061 s, which
     * gives 1 day, 3,661 s left giving 1 hour, 61 s giving 1 minute and 1 second, shown as "01",
     * "01", "01", "01".
     */
    fun updateTimerDisplay(mg1: mg, millisUntilFinished: Long, bannerObj: LootBanner) {
        val seconds: Long = millisUntilFinished / 1000
        val days = seconds / (60 * 60 * 24)
        val hours = (seconds % (60 * 60 * 24)) / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val secondsLeft = seconds % 60

        // Zero or negative time shows "00" in all four fields, while the timer keeps ticking below
        // zero.
        if (millisUntilFinished > 0) {
            mg1.B.text =
                if (days.toString().length == 1) "0$days" else days.toString()
            mg1.D.text =
                if (hours.toString().length == 1) "0$hours" else hours.toString()
            mg1.F.text =
                if (minutes.toString().length == 1) "0$minutes" else minutes.toString()
            mg1.H.text =
                if (secondsLeft.toString().length == 1) "0$secondsLeft" else secondsLeft.toString()
        } else {
            mg1.B.text = "00"
            mg1.D.text = "00"
            mg1.F.text = "00"
            mg1.H.text = "00"
        }


        //Get color for the timer
        mg1.B.setTextColor(Color.parseColor(bannerObj.timerColor))
        mg1.D.setTextColor(Color.parseColor(bannerObj.timerColor))
        mg1.F.setTextColor(Color.parseColor(bannerObj.timerColor))
        mg1.H.setTextColor(Color.parseColor(bannerObj.timerColor))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The global observers were added with observeForever, which no lifecycle removes, so they
        // must be removed here or they keep a reference to this fragment.
        countDownTimer?.cancel()
        stopObservingGlobals()
        try {
            masterLiveData.removeObservers(viewLifecycleOwner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exposes the same instance that was passed to the adapter.
     */
    fun getBannerLiveData(): MutableLiveData<AnimateWithPosition> {
        return bannerLiveData
    }

    /**
     * Exposes the same instance that was passed to the adapter and that setUserVisibleHint drives.
     */
    fun getAnimateLiveData(): MutableLiveData<AnimateWithPosition> {
        return animateLiveData
    }

    /**
     * Forwards each value from o4.a.c() to updateTimerView, skipping it when the view binding is
     * gone.
     */
    private val timerObserver: Observer<Long> = Observer {
        if (this.binding?.G != null)
            updateTimerView(this.binding?.G!!, it)
    }

    /**
     * On true, resets the progress, hides and stops the animation on G.D, clears the AppStore loot
     * timer and stops both global observers; a false value does nothing.
     */
    private val loginObserver: Observer<Boolean> = Observer {
        if (it) {
            binding?.G?.E?.progress = 0
            binding?.G?.D?.clearAnimation()
            binding?.G?.D?.visibility = View.GONE

            AppStore.accessor.lootTimer = null

            if (binding?.G != null) {

                stopObservingGlobals()

                // The order status screen opens only when AppStore says it has not been shown yet,
                // and only when binding.G exists.
                if (!AppStore.accessor.isOrderStatusShown()) {

                    val intent = Intent(requireContext(), MinuteLootOrderStatusActivity::class.java)
                    // FLAG_ACTIVITY_SINGLE_TOP reuses the status activity when it is already at
                    // the top of the task instead of stacking a second copy.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * These observers are not lifecycle-bound; stopObservingGlobals, called from onDestroy and
     * from loginObserver, is the only place that removes them.
     */
    fun startObservingGlobals() {
        com.microsoft.clarity.o4.a.c().observeForever(timerObserver)
        com.microsoft.clarity.o4.a.d().observeForever(loginObserver)
    }

    /**
     * Removing an observer that was never added is a no-op for LiveData, so this is harmless when
     * refreshCategories never ran.
     */
    fun stopObservingGlobals() {
        com.microsoft.clarity.o4.a.d().removeObserver(loginObserver)
        com.microsoft.clarity.o4.a.c().removeObserver(timerObserver)
    }

    /**
     * Remote-config callback: reads three keys, and only the SUGAR_LOGOV2 value is stored, into
     * sugarLogo; bindLogo uses it when there is no active CV data.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val remoteConfigObject: FirebaseRemoteConfigValue =
            firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_REMOTE_CONFIG_OBJECT)
        val sugarSaleLogoObject: FirebaseRemoteConfigValue =
            firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.SUGAR_LOGO)

        val gson = com.microsoft.clarity.kn.f()
        val remoteConfig =
            gson.j(remoteConfigObject.asString(), FirebaseRemoteConfigObject::class.java)

        val firebaseSugarLogoObject: FirebaseRemoteConfigValue =
            firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.SUGAR_LOGOV2)
        // The SUGAR_LOGOV2 string is parsed into FirebaseSugarLogo by kn.f().j.
        sugarLogo = gson.j(firebaseSugarLogoObject.asString(), FirebaseSugarLogo::class.java)


        // bindLogo calls requireActivity and requireContext, so it only runs while the fragment is
        // attached.
        if (isAdded)
            bindLogo()

    }

    /**
     * A remote-config failure leaves sugarLogo as it was, so bindLogo falls back to the bundled
     * logo.
     */
    override fun onFailure() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Sends a "Category Screen" navigation event to WebEngage.
     */
    fun trackScreen() {
        WebEngage.get().analytics().screenNavigated("Category Screen")
    }

    /**
     * Each call refreshes the cart count. A visible call also reloads masterLiveData from AppStore
     * and rebinds the logo, and the first visible call runs the staggered animation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AppStore.accessor.log("CategoriesV3 this is called with Boolean: $isVisibleToUser")
        if (isVisibleToUser) {
            masterLiveData.value = AppStore.MasterData.getMasterResBody()
            bindLogo()
        }
        try {
            val handler = Handler(Looper.getMainLooper())
            // Every step is posted at once with a growing delay, so the items animate one second
            // apart rather than in a chain.
            if (isVisibleToUser && hasAnimated.not()) {
                hasAnimated = true
                //Animate the items one by one, one after the other
                val categories = categoriesViewModel.n().value as ArrayList<*>?
                animateLiveData.value = AnimateWithPosition(true, 0)
                if (categories != null) {
                    val size = categories.size
                    for (i in 0..size) {
                        if (animateLiveData.value?.shouldAnimate == true && isVisibleToUser) {
                            val index = i
                            // Index i fires after i * 1000 ms, e.g. index 2 after 2000 ms.
                            val delay = (i * 1000).toLong()
                            handler.postDelayed({
                                animateItemAt(index)
                            }, delay)
                        }
                        AppStore.accessor.log("CategoriesV3 Position Handler out: $i")
                    }
                }
            } else {
                handler.removeCallbacksAndMessages(null)
            }

            // Runs on both visible and hidden calls, since it sits outside the visibility checks.
            fetchCartCount(CartQuantity())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each write replaces animateLiveData's value, so observers see one position at a time, in the
     * order the delays fire.
     */
    private fun animateItemAt(i: Int) {
        AppStore.accessor.log("CategoriesV3 Handler Position in: $i")
        animateLiveData.value = AnimateWithPosition(true, i)
    }

    /**
     * Every construction, including through newInstance, replaces the instance that getInstance
     * returns.
     */
    init {
        instance = this
    }

    /** Back at the top of the categories. */
    fun resetState() {
        binding?.a()?.scrollTo(0, 0)
    }

    companion object {
        /**
         * Holds the last constructed fragment, set from init.
         */
        private var instance: CategoriesFragmentV3? = null

        /** The categories tab made last (a new one before any). */
        @JvmStatic
        fun getInstance(): CategoriesFragmentV3 = instance ?: CategoriesFragmentV3()

        /**
         * Returns a new fragment; through init it also becomes the one getInstance returns.
         */
        fun newInstance(): CategoriesFragmentV3 {
            return CategoriesFragmentV3()
        }
    }

}
