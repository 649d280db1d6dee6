/*
 * Hosts the main screen: a five-page pager (home, categories, cart, account, offers) moved through
 * onNavigationItemSelected, plus a power button, bag badges in the toolbar and bottom bar, and
 * sheets for app updates, camera permission and free products. onCreate binds the layout and
 * builds the pager. It then applies the launching intent and starts the remote-config fetches;
 * their callback j() refreshes the splash animation and may start an immediate or flexible in-app
 * update. The payment SDK is initiated once j5.b.c() is non-null, and each resume retries it.
 * Later intents arrive in onNewIntent and results in onActivityResult, which mostly move to a page
 * by setting F's selected item.
 */
package com.app.sugarcosmetics.homescreen.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.app.sugarcosmetics.AppStore.accessor as AppGlobals
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.cartscreen2.CartActivityV2
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.firebase.FirebaseReferralConfig
import com.app.sugarcosmetics.entity.firebase.FirebaseRemoteAppUpdateObject
import com.app.sugarcosmetics.entity.firebase.FirebaseSugarSplash
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.homeV2.HomePowerButton
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.referral.ReferralMappingForCustomerRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.homescreen.view.fragments.CartFragment
import com.app.sugarcosmetics.homescreen.view.fragments.HomeFragment_V2
import com.app.sugarcosmetics.homescreen.view.fragments.MyAccountFragment
import com.app.sugarcosmetics.homescreen.view.fragments.categoriesV3.CategoriesFragmentV3
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.login.login_flow_v2.OTPActivity
import com.app.sugarcosmetics.new_offers.OffersFragment
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPlayerActivity
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.view.VTOLookActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.b6.v
import com.microsoft.clarity.bn.k
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.m4.n
import com.microsoft.clarity.m4.o
import com.microsoft.clarity.mc.z
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.p5.m0
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.qk.b
import com.microsoft.clarity.s4.a
import dagger.hilt.android.AndroidEntryPoint
import `in`.juspay.hyperinteg.HyperServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import android.graphics.drawable.BitmapDrawable
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.xc.d
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class HomeScreenActivity : Hilt_HomeScreenActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    f.c,
    View.OnClickListener {
    /**
     * Set only by showPowerButton, and only from non-blank values, then read by the power-button
     * click in onCreate. While both are still null every equals test there fails, so the tap falls
     * through to openVirtualTryOn.
     */
    private var deeplinkUrl: String? = null
    private var deeplinkType: String? = null
    /**
     * Assigned in onCreate before the remote-config fetch starts, because j() can reach
     * fetchLottieSplash through setupSplash, and that adds its request to this queue.
     */
    lateinit var requestQueue: RequestQueue
    val callbackRegistry = com.microsoft.clarity.w1.n<String?>()

    private lateinit var activityHomeScreenBinding: m0 //binding variable for activity_home_screen.xml

    var countDownTimer: CountDownTimer? = null

    /**
     * Parsed from remote config in j(). onResume reads its title and message for the forced-update
     * sheet; when onResume runs before the fetch returns, or a field is null, the sheet keeps the
     * layout's own text.
     */
    var appUpdateObject: FirebaseRemoteAppUpdateObject? = null
        private set
    /**
     * Null until j() finds that an update is needed, then IMMEDIATE or FLEXIBLE. onResume
     * relaunches the flow only for IMMEDIATE. onDestroy unregisters the install listener only for
     * FLEXIBLE, the one case in which j() registered it.
     */
    var updateType: Int? = null
        private set

    /**
     * A new non-cancelable sheet is built on every onResume while AppGlobals reports a pending
     * forced update. Its button is the only way out, and it opens the store.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    val analyticsViewModel: c by lazy { ViewModelProvider(this)[c::class.java] }
    private val homeViewModel: com.microsoft.clarity.m7.h by lazy {
        ViewModelProvider(this)[com.microsoft.clarity.m7.h::class.java]
    }
    /**
     * Null until the separate fetch started by fetchReferralConfig succeeds; a failed fetch leaves
     * it as it was.
     */
    var referralConfig: FirebaseReferralConfig? = null

    /**
     * Assigned in onCreate. j(), observeUpdateInfo, onResume, onDestroy and the install listener
     * all call it, so none of them may run before onCreate.
     */
    lateinit var appUpdateManager: b
    /**
     * Created in onCreate before the first initiateJuspayPayment call, which reads isInitialised
     * on it; onResume reads the same flag.
     */
    lateinit var hyperInstanceV2: HyperServiceHolder
    /**
     * Pages by index: 0 home, 1 categories, 2 cart, 3 account, 4 offers. The numbers in
     * onNavigationItemSelected, onBackPressed, selectTab and the wishlist source names all assume
     * this order.
     */
    lateinit var list: ArrayList<Fragment>
    /**
     * Replaced each time setupViewPager runs. applyCartSourceArguments casts entry 2 of its w() to
     * CartFragment, which holds only while setupViewPager adds CartFragment third.
     */
    private var pagerAdapter: v? = null

    /**
     * Becomes true only after hyperInstanceV2.initiate returns without throwing. The login branch
     * of onActivityResult checks it before trying again.
     */
    private var juspayInitiated = false // Track Juspay initiation status
    /**
     * bagCountView comes from the toolbar menu and stays null until onCreateOptionsMenu;
     * cartBadgeView is added to the bottom bar in onCreate. updateBagCount reaches both through ?.
     * calls, so an early update just skips a badge that doesn't exist yet.
     */
    private var bagCountView: TextView? = null
    private var cartBadgeView: TextView? = null
    private var notificationCountView: TextView? = null
    /**
     * Opens a two-second exit window. The first back press on page 0 sets it, a delayed task
     * clears it after 2000 ms, and a second press inside that window exits.
     */
    private var backPressedOnce = false
    /**
     * Refreshed in handleDeepLinkIntent after the user object is copied over; the orders action
     * opens only when it is true.
     */
    private var isLoggedIn = false
    private var reloadCart = true

    private val versionTag = "1"
    private val sugarStreamingViewModel: SugarStreamingCategoryViewModel by viewModels()
    private val walletViewModel: com.microsoft.clarity.r5.a by viewModels()

    /**
     * Holds only the camera permission. Both openVirtualTryOn and the ALLOW button pass it to
     * cameraPermissions.
     */
    private var selectedTabArgs = arrayOf(android.Manifest.permission.CAMERA)

    /**
     * Starts true. checkCameraPermission sets it false when g0.a.i returns true for the camera,
     * and true otherwise. openVirtualTryOn reads it right after that call to choose between the
     * in-app sheet and a direct request.
     */
    private var cameraRationaleShown: Boolean = true

    /**
     * Receives one granted flag per requested permission. With every flag true it opens the try-on
     * screen. Otherwise it shows the settings sheet only when cameraRationaleShown is true and
     * g0.a.i now returns false for the camera, and does nothing more.
     */
    private val cameraPermissions =
        registerForActivityResult(
            com.microsoft.clarity.i.b()
        ) { permissionsGranted: Map<String, Boolean> ->
            println("Permission:")
            if (permissionsGranted.all { it.value }) {
                startActivity(Intent(this, VTOLookActivity::class.java))
            } else if (cameraRationaleShown && !com.microsoft.clarity.g0.a.i(this, android.Manifest.permission.CAMERA)) {
                println("RequestRationalDone!")
                showCameraRationaleSheet()
            }
        }

    /**
     * Registered in j() only for a flexible update and removed in onDestroy. For status 11 the
     * call to appUpdateManager.d() runs in lifecycleScope after 3000 ms, so if the activity is
     * destroyed within those three seconds the coroutine is cancelled and d() never runs.
     */
    private val installStateListener =
        com.microsoft.clarity.tk.a { installState: InstallState ->
            when (installState.installStatus()) {
                // downloaded
                11 -> {
                    Log.e("APP_UPDATE", "DOWNLOADED.." + installState.installStatus())
                    Toast.makeText(
                        this,
                        "Download Successful. Restarting App in 3 seconds.",
                        Toast.LENGTH_LONG
                    ).show()
                    lifecycleScope.launch {
                        delay(3000)
                        appUpdateManager.d()
                    }
                }

                // downloading
                2 -> {
                    Log.e("APP_UPDATE", "DOWNLOADING.." + installState.installStatus())
                    installState.bytesDownloaded()
                    installState.totalBytesToDownload()
                }

                else -> Log.e("APP_UPDATE", installState.installStatus().toString())
            }
        }

    /**
     * Gets the result of the OTP screen started by openStreamingAfterLogin. The player opens only
     * on RESULT_OK with j5.b.c() now non-null, so a cancelled login leaves the user on this
     * screen.
     */
    private val otpLauncher = registerForActivityResult(com.microsoft.clarity.i.c()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && com.microsoft.clarity.j5.b.c() != null) {
            openStreamingPlayer()
        }
    }

    /**
     * Starts a fetch of its own with an anonymous callback, separate from the one onCreate starts
     * with this activity as callback. The referral value is converted by kn.f().j, and the cast to
     * a nullable type lets a null result through. onFailure leaves referralConfig unchanged.
     */
    fun fetchReferralConfig() {
        f.a(this).c(
            object : f.c {
                override fun j(remoteConfig: FirebaseRemoteConfig) {
                    val referralJson =
                        remoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_REMOTE_CONFIG_REFERRAL)
                    val gson = com.microsoft.clarity.kn.f()
                    referralConfig =
                        gson.j(
                            referralJson.a(),
                            FirebaseReferralConfig::class.java
                        ) as FirebaseReferralConfig?
                }

                override fun onFailure() {
                }
            }
        ).b()
    }

    /**
     * Callback for the fetch that onCreate starts; it handles the splash first, then the update
     * object. Example: minimum_version 120, installed 118, version 120 not skipped. If
     * force_update_required is true, updateType becomes IMMEDIATE and the pending flag is set,
     * which onResume turns into a blocking sheet. If it is false, updateType becomes FLEXIBLE and
     * installStateListener is registered. Either way observeUpdateInfo then runs. With 118 against
     * 118, or C1 returning null, nothing happens.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_REMOTE_CONFIG_OBJECT)
        val gson = com.microsoft.clarity.kn.f()
        //Setup Splash
        val strSplashObj = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.SUGAR_SPLASH)
        setupSplash(strSplashObj)
        val appUpdateObj = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.ANDROID_UPDATE_OBJ)
        appUpdateObject = gson.j(
            appUpdateObj.a(),
            FirebaseRemoteAppUpdateObject::class.java
        ) as FirebaseRemoteAppUpdateObject?

        try {
            val minimumVersion = appUpdateObject?.minimum_version
            val installedVersion = C1(this)
            val updateRequired = appUpdateObject?.force_update_required ?: false

            println("updateInfoJson: $appUpdateObject")

            //minimumVersion is greater than installedVersion Update is Needed
            if (minimumVersion != null && installedVersion != null && minimumVersion > installedVersion
                && !SugarPreferences.isUserPressSkipButton(this, minimumVersion)
            ) {
                if (updateRequired) {
                    println("updateInfoJson Immediate: $appUpdateObject")
                    updateType = AppUpdateType.IMMEDIATE
                    AppGlobals.setForceUpdatePending(true)
                } else {
                    println("updateInfoJson Flexible: $appUpdateObject")
                    updateType = AppUpdateType.FLEXIBLE
                    appUpdateManager.b(installStateListener)
                }
                updateType?.let { observeUpdateInfo(it) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed fetch leaves appUpdateObject and updateType unchanged, so neither the update flow
     * nor the splash refresh starts from it.
     */
    override fun onFailure() {

    }

    /**
     * Both badges show the whole part of count, so 3.0 and 3.7 both show "3". Null, zero or a
     * negative count hides both.
     */
    private fun updateBagCount(count: Double?) {
        if (count != null && count > 0) {
            bagCountView?.text = count.toInt().toString()
            bagCountView?.visibility = View.VISIBLE
            cartBadgeView?.text = count.toInt().toString()
            cartBadgeView?.visibility = View.VISIBLE
        } else {
            bagCountView?.visibility = View.GONE
            cartBadgeView?.visibility = View.GONE
        }
    }

    /**
     * Each call builds a fresh payload with a new random requestId. initiate is called only while
     * hyperInstanceV2 is not yet initialised, so repeat calls from onResume or a login result do
     * nothing once it is.
     */
    private fun initiateJuspayPayment(clientAuthToken: String) {
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        val payload = JSONObject()
        val innerPayload = JSONObject()
        val requestId = UUID.randomUUID().toString()

        // Build innerPayload
        innerPayload.put("action", "initiate")
        innerPayload.put("merchantId", "MERCHANT_ID")
        innerPayload.put("clientId", "CLIENT_ID")

        // Build payload (request structure)
        payload.put("requestId", requestId)
        payload.put("service", "in.juspay.hyperpay")
        // innerPayload goes into payload before environment is added. org.json keeps the same
        // object, so the later put still reaches the payload that initiate receives.
        payload.put("payload", innerPayload)

        // Sandbox mode and WebView debugging are chosen when i5.c.g() contains "qa" or "dev"; any
        // other value gives production with debugging off.
        if (com.microsoft.clarity.i5.c.g().contains("qa") || com.microsoft.clarity.i5.c.g()
                .contains("dev") || "prod".contains("dev")
        ) {
            innerPayload.put("environment", "sandbox")
            WebView.setWebContentsDebuggingEnabled(true)
        } else {
            innerPayload.put("environment", "production")
            WebView.setWebContentsDebuggingEnabled(false)
        }
        innerPayload.toString()
        try {
            if (!hyperInstanceV2.isInitialised) {
                hyperInstanceV2.initiate(payload)
                // Set only after initiate returns. An exception leaves it false, which lets the
                // login branch of onActivityResult try again.
                juspayInitiated = true
                println("Check JusPay Initiated: ${hyperInstanceV2.isInitialised}")
            }
        } catch (e: Exception) {
            println("JusPay Initiation Error: ${e.printStackTrace()}")
        }
    }

    /**
     * Order matters here. The binding must exist before any view access. appUpdateManager and
     * requestQueue must exist before the remote-config fetch, whose callback uses them.
     * setupViewPager must run before handleIntent, since it registers this activity as F's
     * listener and selectTab switches pages only through that listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityHomeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen)

        //AppUpdate Initialize
        appUpdateManager = com.microsoft.clarity.qk.c.a(applicationContext)

        //Request Queue Initialization
        requestQueue = o.a(this)
        setupViewPager()

        if (intent != null) {
            handleIntent(intent)
        }

        activityHomeScreenBinding.E.setOnClickListener {

        }

        Glide.with(this).load(R.mipmap.powerbutton_vto_final).placeholder(R.mipmap.powerbutton_vto_final)
            .into(activityHomeScreenBinding.C)

        // Routes the tap by deeplinkType, ignoring case. "deeplink" opens deeplinkUrl.
        // "sugarstudio" opens deeplinkUrl, or goes through login to the player when the URL is
        // blank. "productofferbs" starts the free-product request. Anything else, null included,
        // opens virtual try-on.
        activityHomeScreenBinding.C.setOnClickListener {
            i.T0(
                "Home Screen",
                deeplinkType,
                deeplinkUrl
            )
            val bundle = Bundle().apply {
                putString(
                    Constants.Source_Screen_Name,
                    "Home Screen"
                )
            }
            if (deeplinkType.equals("deeplink", true)) {
                openDeepLink(this, deeplinkUrl, bundle)
            } else if (deeplinkType.equals("sugarstudio", true)) {
                if (!deeplinkUrl.isNullOrBlank()) {
                    openDeepLink(this, deeplinkUrl, bundle)
                } else {
                    openStreamingAfterLogin()
                }
            } else if (deeplinkType.equals("productofferbs", ignoreCase = true)) {
                openProductOfferSheet()
            } else {
                openVirtualTryOn()
            }
        }

        // Created before the observer below, so updateBagCount has the bottom-bar badge to write
        // into.
        cartBadgeView = addCartBadgeToBottomNav()
        callbackRegistry.observe(this) { count -> updateBagCount(count?.toDoubleOrNull()) }

        fetchAdvertisingId(this)
        fetchReferralConfig()
        // Runs after setupViewPager because the offer action builds an adapter over list, which
        // stays lateinit until then.
        handleDeepLinkIntent()
        parseShareUrl()
        // Passes this activity as the callback, so the fetch result arrives in j() or onFailure
        // above.
        f.a(this).c(this).b()
        // A null tint list lets the bar show each icon in its own colours instead of one tint.
        activityHomeScreenBinding.F.setItemIconTintList(null)

        // Must be created before the token check below, since initiateJuspayPayment reads
        // isInitialised on it.
        hyperInstanceV2 = HyperServiceHolder(this)

        val clientAuthToken = com.microsoft.clarity.j5.b.c()
        if (clientAuthToken != null) {
            initiateJuspayPayment(clientAuthToken)
            if (!SugarPreferences.getReferralMappingWithCustomerIdAvailable(this)) {
                val guidForReferralMapping = SugarPreferences.getGUIDForReferralMapping(this)
                val customerId = com.microsoft.clarity.j5.b.c()
                val customerEmail = com.microsoft.clarity.j5.b.e(this)
                ReferralMappingForCustomerRequest(guidForReferralMapping, customerEmail, customerId)
            }
        }

        if (clientAuthToken != null) {
            friendStart_Fetching_User_Data(clientAuthToken)
        }
    }

    /**
     * The toolbar's count view becomes bagCountView here, so the toolbar badge can change only
     * after the menu is built. Both action views send their clicks to onClick, and returning true
     * shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home_screen, menu)
        val itemNotification = menu.findItem(R.id.navigation_notification)
        val actionViewNotification = com.microsoft.clarity.u0.v.c(itemNotification)

        notificationCountView = actionViewNotification.findViewById<View>(R.id.textview_notification) as TextView

        val itemCart = menu.findItem(R.id.navigation_add_to_cart)
        val actionViewCart = com.microsoft.clarity.u0.v.c(itemCart)
        val quantityView = actionViewCart.findViewById<View>(R.id.textview_quantity) as TextView
        bagCountView = quantityView
        quantityView.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)

        fetchCartQuantity(CartQuantity())
        actionViewNotification.setOnClickListener(this)
        actionViewCart.setOnClickListener(this)
        return true
    }

    /**
     * Clicks from the toolbar action views land here by view id; only content_add_to_cart acts,
     * calling i.s0 with "home" and then a.v.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.content_notification -> {
            }

            R.id.imageview_logo_sugar_icon -> {
            }

            R.id.content_add_to_cart -> {
                i.s0(this, "home")
                a.v(this)
            }
        }
    }

    private fun fetchCartQuantity(cartQuantity: CartQuantity) {
        CartQuantityHandler(this, cartQuantity).start()
    }

    /**
     * Each resume retries the payment initiation when it has not succeeded and j5.b.c() is
     * non-null, for example after a login on another screen.
     */
    override fun onResume() {
        super.onResume()
        if (!hyperInstanceV2.isInitialised) {
            if (com.microsoft.clarity.j5.b.c() != null) {
                initiateJuspayPayment(com.microsoft.clarity.j5.b.c()!!)
            }
        }
        // While AppGlobals reports a pending forced update, the sheet is rebuilt on every resume.
        // Nothing in this class clears the flag, so coming back from the store without updating
        // shows the sheet again.
        val isUpdateRequired = AppGlobals.isForceUpdatePending()
        if (isUpdateRequired) {
            bottomSheetDialog =
                BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            bottomSheetDialog?.setContentView(R.layout.bottomsheet_googleplay_update_confirmation)
            bottomSheetDialog?.setCancelable(false)
            val txtAppUpdateTitle = bottomSheetDialog?.findViewById<TextView>(R.id.bs_appUpdateTitle)
            val txtAppUpdateMsg = bottomSheetDialog?.findViewById<TextView>(R.id.bs_appUpdateMsg)
            val button = bottomSheetDialog?.findViewById<Button>(R.id.bs_appUpdateBtn)
            if (appUpdateObject?.title != null && txtAppUpdateTitle != null) {
                txtAppUpdateTitle.text = appUpdateObject?.title
            }
            if (appUpdateObject?.message != null && txtAppUpdateMsg != null) {
                txtAppUpdateMsg.text = appUpdateObject?.message
            }
            button?.setOnClickListener {
                bottomSheetDialog?.dismiss()
                openPlayStore()
            }
            if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == false)
                bottomSheetDialog?.show()
        }

        // Calls appUpdateManager.a again only when updateType is IMMEDIATE; a flexible update is
        // followed through installStateListener instead.
        appUpdateManager.e().addOnSuccessListener { appUpdateInfo ->
            // 3: developer-triggered update already in progress
            if (appUpdateInfo.c() == 3 && updateType != null) {
                if (updateType == AppUpdateType.IMMEDIATE) {
                    appUpdateManager.a(
                        appUpdateInfo,
                        updateType!!,
                        this,
                        Constants.RequestCode.playUpdateRequestCode
                    )
                }
            }
        }

        // Resuming on page 3 re-selects through F. With j5.b.c() non-null the account page stays,
        // running that branch's calls again; otherwise the user returns to home.
        val currentTabIndex = activityHomeScreenBinding.I.currentItem
        if (currentTabIndex == 3) {
            if (com.microsoft.clarity.j5.b.c() != null) {
                activityHomeScreenBinding.F.selectedItemId = R.id.navigation_my_account
            } else {
                activityHomeScreenBinding.F.selectedItemId = R.id.navigation_home
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in j(), where only the FLEXIBLE path added
        // installStateListener.
        if (updateType != null && updateType == AppUpdateType.FLEXIBLE)
            //If updateType==IMMEDIATE than call is not required
            appUpdateManager.c(installStateListener)
    }

    /**
     * On any page other than 0, back goes to home first. On home with the loot flag off: a press
     * at 0 ms sets backPressedOnce and shows the hint, and a press at 1500 ms exits; a press at
     * 2500 ms finds the flag cleared and shows the hint again. With the loot flag on, each press
     * shows the sheet and backPressedOnce stays false.
     */
    override fun onBackPressed() {
        val currentTabIndex = activityHomeScreenBinding.I.currentItem
        if (currentTabIndex != 0) {
            activityHomeScreenBinding.F.selectedItemId = R.id.navigation_home
            return
        }
        if (backPressedOnce) {
            super.onBackPressed()
            return
        } else {
            if (AppGlobals.isLootOnBackEnabled() == true) {
                val lootBackOnBottomSheetDialog =
                    BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                lootBackOnBottomSheetDialog.setContentView(R.layout.bottomsheet_loot_onback)
                val btnOk = lootBackOnBottomSheetDialog.findViewById<AppCompatButton>(R.id.bs_lootback_ok)
                val btnCancel = lootBackOnBottomSheetDialog.findViewById<AppCompatButton>(R.id.bs_lootback_cancel)
                btnOk?.setOnClickListener {
                    lootBackOnBottomSheetDialog.dismiss()
                }
                btnCancel?.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
                lootBackOnBottomSheetDialog.show()

            } else {
                backPressedOnce = true
                com.microsoft.clarity.k5.b(this).a("Please click BACK again to exit")
            }
        }
        // Posted on every press that gets this far, including those that show the loot sheet. The
        // exit path returns before this point, so it skips both this reset and the cart-message
        // deletion below.
        Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)

        //Removing CartMessage Preference After getting Exit from HomePage
        SugarPreferences.deleteCartMessageOnHomePage(this)
    }

    override fun notifyDataSetChangedForHomeScreenPager() {
        pagerAdapter?.j()
    }

    /**
     * Loads the remote image into C with the built-in image as placeholder. url and type change
     * only when they are non-blank after trimming, so a blank type keeps the previous routing. The
     * untrimmed value is the one stored, so " deeplink" with a leading space matches no branch in
     * the click handler.
     */
    fun showPowerButton(powerButton: HomePowerButton) {
        AppGlobals.log("GLAMORA_POWERBUTTON: $powerButton")
        Glide.with(this@HomeScreenActivity)
            .load(powerButton.imageUrl)
            .placeholder(R.mipmap.powerbutton_vto_final)
            .into(activityHomeScreenBinding.C)
        if (!powerButton.url?.trim().isNullOrBlank()) {
            deeplinkUrl = powerButton.url
        }
        if (!powerButton.type?.trim().isNullOrBlank()) {
            deeplinkType = powerButton.type
        }
    }

    /**
     * setIntent makes later getIntent calls return this intent. The ActivityName extra picks the
     * action. A missing or unlisted name falls to recreate(), which rebuilds the activity and runs
     * onCreate again with this intent.
     */
    override fun onNewIntent(intent: Intent?) {
        println("Call : onNewIntent")
        super.onNewIntent(intent)
        setIntent(intent)
        println(
            "Name : " + intent?.getStringExtra(Constants.Activity.ActivityName) + "\t\t" + intent?.getStringExtra(
                Constants.Fragment.FragmentShouldBeSelected
            )
        )
        if (intent != null) {
            when (intent.getStringExtra(Constants.Activity.ActivityName)) {

                // Cart routes record the screen the user came from. The product, swatch and
                // wishlist screens count only when the controller extra is AddToCartMenu; the
                // order-placed, search, collection and payment screens count always.
                Constants.Activity.ProductScreenActivity -> {
                    if (intent.getStringExtra(Constants.Controller.ControllerName) == Constants.Controller.AddToCartMenu) {
                        applyCartSourceArguments(
                            screenName = "product screen",
                            action = "top navigation",
                            reloadCart = false
                        )
                        resetCartState()
                    }
                }

                Constants.Activity.ChooseProductActivity -> {
                    if (intent.getStringExtra(Constants.Controller.ControllerName) == Constants.Controller.AddToCartMenu) {
                        applyCartSourceArguments(
                            screenName = "swatch screen",
                            action = "top navigation",
                            reloadCart = false
                        )
                        resetCartState()
                    }
                }

                Constants.Activity.OrderPlacedActivity -> {
                    applyCartSourceArguments(
                        screenName = "order place screen",
                        action = "top navigation",
                        reloadCart = false
                    )
                    resetCartState()
                }

                Constants.Activity.SearchScreenActivity -> {
                    applyCartSourceArguments(
                        screenName = "search screen",
                        action = "top navigation",
                        reloadCart = false
                    )
                    resetCartState()
                }

                Constants.Activity.CollectionActivity -> {
                    applyCartSourceArguments(
                        screenName = "collection screen",
                        action = "top navigation",
                        reloadCart = false
                    )
                    resetCartState()
                }

                Constants.Activity.LoyaltyRewardsActivity -> {
                    activityHomeScreenBinding.F.selectedItemId = R.id.navigation_offers
                }

                Constants.Activity.RazorPayActivity -> {
                    applyCartSourceArguments(
                        screenName = "razor pay screen",
                        action = null,
                        reloadCart = false
                    )
                    resetCartState()
                }

                Constants.Activity.ReferralActivity -> {
                    activityHomeScreenBinding.F.selectedItemId = R.id.navigation_my_account
                }

                Constants.Activity.HomeScreenActivity -> {
                    if (intent.getStringExtra(Constants.Fragment.FragmentShouldBeSelected) == Constants.Fragment.CartFragment) {
                        resetCartState()
                    } else
                        activityHomeScreenBinding.F.selectedItemId =
                            R.id.navigation_home
                }

                Constants.Activity.WishListActivity -> {
                    if (intent.getStringExtra(Constants.Controller.ControllerName) == Constants.Controller.AddToCartMenu) {
                        applyCartSourceArguments(
                            screenName = "wishlist screen",
                            action = "top navigation",
                            reloadCart = false
                        )
                        resetCartState()
                    }
                }

                Constants.Activity.VirtualTryOnActivity -> {
                    if (intent.getIntExtra(Constants.Viewpager.currentItem, 0) == Constants.Viewpager.CartFrag) {
                        resetCartState()
                    }
                }

                else -> recreate()
            }
        }
    }

    private fun resetCartState() {
    }

    // Passes the source screen and action to the cart page of the pager
    private fun applyCartSourceArguments(
        screenName: String?,
        action: String?,
        reloadCart: Boolean
    ) {
        // Every call replaces the cart page's whole argument Bundle, so an action of null
        // overwrites any earlier source_action. With pagerAdapter null, only reloadCart is stored.
        this.reloadCart = reloadCart
        val cartFragment = pagerAdapter?.w()?.get(2) as CartFragment?
        val bundle = Bundle()
        bundle.putString(Constants.Source_Screen_Name, screenName)
        bundle.putString("source_action", action)
        cartFragment?.arguments = bundle
    }

    /**
     * Rewards and search start their screens with "home screen" as the source and return true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_rewards -> {
                val bundle = Bundle().apply {
                    putString(Constants.Source_Screen_Name, "home screen")
                }
                a.S(this, bundle)
                return true
            }

            R.id.navigation_wishList -> {
                // j5.b.m answers through k or w. k shows a login dialog whose positive button
                // starts login with loginScreenRequestCode, so its result lands in the login
                // branch of onActivityResult. w opens the wishlist with the current page's name:
                // page 4 gives "offers", and an index outside 0–4 gives an empty source.
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun k(clientAuthToken: String) {
                        SugarDialogFragment.show(
                            this@HomeScreenActivity,
                            this@HomeScreenActivity.resources.getString(R.string.title_login_for_wishlist)
                        )
                        SugarDialogFragment.onPositiveClick {
                            val bundle = Bundle().apply {
                                putString(Constants.Source_Screen_Name, "home screen")
                            }
                            a.N(
                                this@HomeScreenActivity,
                                Constants.RequestCode.loginScreenRequestCode,
                                bundle
                            )
                        }
                        SugarDialogFragment.onNegativeClick { }
                    }

                    override fun w(clientAuthToken: String?) {
                        val currentItem = activityHomeScreenBinding.I.currentItem
                        val source = when (currentItem) {
                            0 -> {
                                "home screen"
                            }

                            1 -> {
                                "category screen"
                            }

                            2 -> {
                                "cart screen"
                            }

                            3 -> {
                                "my accounts"
                            }

                            4 -> {
                                "offers"
                            }

                            else -> ""
                        }

                        //And Open WishList Screen
                        val bundle = Bundle().apply {
                            putString(Constants.Source_Screen_Name, source)
                        }
                        a.y0(this@HomeScreenActivity, bundle)
                    }
                })
            }

            R.id.navigation_search -> {
                val bundle = Bundle().apply {
                    putString(Constants.Source_Screen_Name, "home screen")
                }
                a.o0(this, bundle)
                return true
            }
        }
        return false
    }

    /**
     * Every branch except cart first passes the name of the page being left to the i/h calls, then
     * sets I.currentItem and calls j() on the adapter. It returns true so F shows the item as
     * selected. Example: tapping offers while on categories calls i.v0 and h.T with "categories",
     * then moves to 4. Tapping home while already on home runs
     * HomeFragment_V2.getInstance().resetState().
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                when (activityHomeScreenBinding.I.currentItem) {
                    0 -> {
                        HomeFragment_V2.getInstance().resetState()
                        h.S(this, "home")
                    }

                    1 -> {
                        CategoriesFragmentV3.getInstance().resetState()
                        i.u0(this, "categories")
                        h.S(this, "categories")
                    }

                    2 -> {
                        i.u0(this, "cart")
                        h.S(this, "cart")
                    }

                    3 -> {
                        MyAccountFragment.getInstance().resetState()
                        i.u0(this, "profile")
                        h.S(this, "profile")
                    }

                    4 -> {
                        OffersFragment.getInstance().resetState()
                        i.u0(this, "offers")
                        h.S(this, "offers")
                    }
                }
                activityHomeScreenBinding.I.currentItem = 0
                pagerAdapter?.j()
                println("Current Screen : ${activityHomeScreenBinding.I.currentItem}")
                return true
            }

            R.id.navigation_categories -> {
                when (activityHomeScreenBinding.I.currentItem) {
                    0 -> {
                        h.R(this, "home")
                        i.t0(this, "home")
                    }

                    1 -> {
                        h.R(this, "categories")
                        i.t0(this, "categories")
                    }

                    2 -> {
                        h.R(this, "cart")
                        i.t0(this, "cart")
                    }

                    3 -> {
                        h.R(this, "profile")
                        i.t0(this, "profile")
                    }

                    4 -> {
                        h.R(this, "more")
                        i.t0(this, "more")
                    }
                }
                activityHomeScreenBinding.I.currentItem = 1
                pagerAdapter?.j()
                println("Current Screen : ${activityHomeScreenBinding.I.currentItem}")
                return true
            }

            // The bag opens its own screen (tab 2); the bar keeps the tab on show selected.
            R.id.navigation_cart -> {
                selectTab(2)
                return false
            }

            R.id.navigation_my_account -> {
                var source: String? = ""
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun k(clientAuthToken: String) {
                    }

                    override fun w(clientAuthToken: String?) {
                    }
                })
                when (activityHomeScreenBinding.I.currentItem) {
                    0 -> {
                        i.w0(this, "home")
                        h.U(this, "home", source)
                    }

                    1 -> {
                        i.w0(this, "categories")
                        h.U(this, "categories", source)
                    }

                    2 -> {
                        i.w0(this, "cart")
                        h.U(this, "cart", source)
                    }

                    3 -> {
                        i.w0(this, "profile")
                        h.U(this, "profile", source)
                    }

                    4 -> {
                        i.w0(this, "offers")
                        h.U(this, "offers", source)
                    }
                }
                activityHomeScreenBinding.I.currentItem = 3
                pagerAdapter?.j()
                println("Current Screen : ${activityHomeScreenBinding.I.currentItem}")

                return true
            }

            R.id.navigation_offers -> {
                when (activityHomeScreenBinding.I.currentItem) {
                    0 -> {
                        i.v0(this, "home")
                        h.T(this, "home")
                    }

                    1 -> {
                        i.v0(this, "categories")
                        h.T(this, "categories")
                    }

                    2 -> {
                        i.v0(this, "cart")
                        h.T(this, "cart")
                    }

                    3 -> {
                        i.v0(this, "profile")
                        h.T(this, "profile")
                    }

                    4 -> {
                        i.v0(this, "offers")
                        h.T(this, "offers")
                    }
                }
                activityHomeScreenBinding.I.currentItem = 4
                pagerAdapter?.j()
                println("Current Screen : ${activityHomeScreenBinding.I.currentItem}")

                return true
            }
        }
        return false
    }

    /**
     * A missing extra gives 0, which selects home. Index 2 opens CartActivityV2 on top instead of
     * showing a page.
     */
    private fun handleIntent(intent: Intent) {
        val pos = intent.getIntExtra(Constants.Viewpager.currentItem, 0)
        pos.toString()
        selectTab(pos)
    }

    /**
     * Setting F's selectedItemId routes through onNavigationItemSelected, which moves the pager.
     * Index 2 starts CartActivityV2 and leaves the page as it is, and values outside 0–4 do
     * nothing.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> activityHomeScreenBinding.F.selectedItemId =
                R.id.navigation_home

            1 -> activityHomeScreenBinding.F.selectedItemId =
                R.id.navigation_categories

            2 -> startActivity(Intent(this, CartActivityV2::class.java))

            3 -> activityHomeScreenBinding.F.selectedItemId =
                R.id.navigation_my_account

            4 -> activityHomeScreenBinding.F.selectedItemId =
                R.id.navigation_offers
        }
    }

    /**
     * Copies the user from SugarPreferences into SugarPreferencesUser only when the latter holds
     * no user, along with the token and login platform when present. It then reads the login state
     * from SugarPreferencesUser. The action checks are independent ifs on the intent that created
     * the activity, and the orders action also needs a logged-in user.
     */
    private fun handleDeepLinkIntent() {
        if (SugarPreferencesUser.getUserObject(this) == null) {
            if (SugarPreferences.getUserObject(this) != null) {
                val userObject: UserObject = SugarPreferences.getUserObject(this)!!
                SugarPreferencesUser.putUserObject(this, userObject)
                val securityToken: SecurityToken? = SugarPreferences.getSecurityToken(this)
                if (securityToken != null) {
                    SugarPreferencesUser.putSecurityToken(this, securityToken)
                }
                val loginPlatform = SugarPreferences.getLoginPlatform(this)
                if (loginPlatform != null) {
                    SugarPreferencesUser.putLoginPlatform(this, loginPlatform)
                }
            }
        }
        isLoggedIn = SugarPreferencesUser.isUserLoggedIn(this)
        if ("com.app.sugarcosmetics.custom.name.orders" == intent.action && isLoggedIn) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "home screen")
            a.X(this, bundle)
        }
        if ("com.app.sugarcosmetics.custom.name" == intent.action) {
            a.v(this)
        }
        if ("com.app.sugarcosmetics.custom.name.offer" == intent.action) {
            val offerAdapter = v(supportFragmentManager, list, activityHomeScreenBinding.I)
            activityHomeScreenBinding.F.selectedItemId = R.id.navigation_offers
            activityHomeScreenBinding.I.currentItem = 4
            offerAdapter.j()
        }
        if ("com.app.sugarcosmetics.custom.name.search" == intent.action) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "home screen")
            a.o0(this, bundle)
        }
    }

    /**
     * Called from onCreate and again from onActivityResult (loyalty, login and request 0) to
     * rebuild every page. Only the categories page comes from the shared getInstance(); the other
     * four are new on each call. The offscreen limit equals the page count, 5, and this activity
     * becomes F's listener.
     */
    private fun setupViewPager() {
        list = ArrayList()

        val firstFragment = HomeFragment_V2()
        firstFragment.setFirstLaunch(false)
        list.add(firstFragment)
        list.add(CategoriesFragmentV3.getInstance())
        list.add(CartFragment())
        list.add(MyAccountFragment())
        list.add(OffersFragment())
        pagerAdapter = v(supportFragmentManager, list, activityHomeScreenBinding.I)
        activityHomeScreenBinding.I.setAdapter(pagerAdapter)
        activityHomeScreenBinding.I.setOffscreenPageLimit(list.size)
        activityHomeScreenBinding.F.setOnNavigationItemSelectedListener(this)
    }

    /**
     * Depends on F's internal layout: child 0 is cast to BottomNavigationMenuView, and its child
     * 2, the third menu item, gets the badge, so the cart must stay third. The badge is inflated
     * with attachToRoot false and then added to the item, so it belongs to the item rather than to
     * the menu view.
     */
    private fun addCartBadgeToBottomNav(): TextView {
        val bottomNavigation = activityHomeScreenBinding.F
        val bottomNavigationMenuView = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val bottomNavigationItem =
            bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView

        val badge = LayoutInflater.from(this).inflate(
            R.layout.content_badge_count,
            bottomNavigationMenuView,
            false
        )
        val cartBadgeView = badge.findViewById<TextView>(R.id.textview_quantity)
        bottomNavigationItem.addView(badge)
        return cartBadgeView
    }

    private fun openProductOfferSheet() {
        val freeEventProductRequest = FreeEventProductRequest()
        FreeEventProductHandler(this, freeEventProductRequest).start()
    }

    /**
     * A null singleProduct is ignored; product may be null and is passed on as is.
     */
    private fun addProductToCart(singleProduct: SingleProduct?, product: Product?) {
        if (singleProduct != null) {
            AddSingleToCartHandler(this, singleProduct, product).start()
        }
    }

    /**
     * Checks the update state each time it is called. The flow starts with the given type only
     * when the check reports 2, and its outcome returns to onActivityResult under
     * playUpdateRequestCode.
     */
    private fun observeUpdateInfo(updateType: Int) {
        appUpdateManager.e().addOnSuccessListener { appUpdateInfo ->
            // 2: update available
            if (appUpdateInfo.c() == 2) {
                appUpdateManager.a(
                    appUpdateInfo,
                    updateType,
                    this,
                    Constants.RequestCode.playUpdateRequestCode
                )
            }
        }
    }

    /**
     * Only RESULT_OK is handled. After the matching branch, selectTab(requestCode) always runs:
     * request 0 rebuilds the pager and then selects home, and selectTab ignores a code outside
     * 0–4. The login branch initiates payment if that never succeeded, rebuilds the pages and
     * selects home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("ActivityResult")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                17362 -> {
                }

                Constants.RequestCode.playUpdateRequestCode -> {
                    Toast.makeText(
                        this,
                        "We are downloading the latest update",
                        Toast.LENGTH_LONG
                    ).show()
                    println("Update is Working!")
                }

                Constants.RequestCode.loyalty -> {
                    setupViewPager()
                }

                Constants.RequestCode.loginScreenRequestCode -> {
                    // Initiate JusPay only if it hasn't been initiated yet
                    if (!juspayInitiated) {
                        val clientAuthToken = com.microsoft.clarity.j5.b.c()
                        clientAuthToken?.let {
                            initiateJuspayPayment(it)
                        }
                    }
                    setupViewPager()
                    activityHomeScreenBinding.F.selectedItemId =
                        R.id.navigation_home
                }

                0 -> {
                    setupViewPager()
                }
            }
            selectTab(requestCode)
        }
    }

    /**
     * Opens the system details page for this app's package; the SETTINGS button of the camera
     * sheet uses it.
     */
    fun openAppSettings() {
        val uri = Uri.fromParts("package", packageName, null)
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri))
    }

    /**
     * Compares the remote and stored versions as integers. Remote "5" over stored "4" downloads
     * the new animation when splashlink is non-empty. With nothing stored, it downloads
     * regardless. If the versions are equal, the remote one is lower, or either is non-numeric,
     * the stored link and JSON are kept and saved again with the remote version and shouldShow,
     * but only if stored JSON exists. A null remote object or version does nothing.
     */
    fun setupSplash(sugarSplash: k) {
        val splashObj =
            com.microsoft.clarity.kn.f().j(sugarSplash.a(), FirebaseSugarSplash::class.java) as FirebaseSugarSplash?
        var splashSharedVersion: Int? = null
        try {
            if (splashObj?.version != null) {
                val splashVersion: Int? = splashObj.version?.toIntOrNull()
                val splashSharedJson: FirebaseSugarSplash? = SugarPreferences.getLottieAnimation(this)
                if (splashSharedJson != null) {
                    val version = splashSharedJson.version
                    if (version != null) {
                        splashSharedVersion = version.toIntOrNull()
                    }
                }
                AppGlobals.log("SPLASH: $splashVersion, $splashSharedVersion, $splashObj, $splashSharedJson")
                if (splashVersion != null && splashSharedVersion != null && splashVersion > splashSharedVersion) {
                    if (!splashObj.splashlink
                            .isNullOrEmpty()
                    ) { //New Image Arrived with HIGHER VERSION
                        fetchLottieSplash(splashObj)
                    }
                } else {
                    if (splashSharedJson == null) { //NEVER STORED ANY DATA
                        fetchLottieSplash(splashObj)
                    } else {
                        //Version Match, No Need to Update
                        val newSplashObj = FirebaseSugarSplash(
                            splashSharedJson.splashlink,
                            splashObj.version,
                            splashObj.shouldShow,
                            splashSharedJson.splashJson
                        )
                        AppGlobals.log("New Splash: $newSplashObj")
                        if (splashSharedJson.splashJson != null) {
                            SugarPreferences.setLottieAnimation(
                                this,
                                splashSharedJson.splashJson,
                                newSplashObj
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stored version changes only inside the success callback. A failed download therefore
     * keeps the old version, and setupSplash downloads again after the next fetch; an error is
     * only logged.
     */
    fun fetchLottieSplash(lottieObject: FirebaseSugarSplash) {
        val stringRequest =
            n(
                com.android.volley.Request.Method.GET, lottieObject.splashlink,
                { s: String? ->
                    if (s != null) {
                        AppGlobals.log("Lottie Json Downloaded")
                        val json = JSONObject(s)
                        SugarPreferences.setLottieAnimation(
                            this,
                            json.toString(),
                            lottieObject
                        )
                    }
                },
                { error: VolleyError ->
                    AppGlobals.log("OOPS! $error")
                }
            )
        requestQueue.add(stringRequest)
    }

    private fun parseShareUrl() {
        //SHARED PRODUCT
        intent.extras
        (intent.getStringExtra(Constants.PRODUCT_SHARE_URL) as String?).toString().split("fwplayer=")
    }

    override fun setHomeFragment() {
        activityHomeScreenBinding.F.selectedItemId = R.id.navigation_home
    }

    private fun friendStart_Fetching_User_Data(clientAuthToken: String) {
        UserDataHandler(this, clientAuthToken).start(true)
    }

    /**
     * Only one fixed try-on URL, matched ignoring case, opens try-on here. Every other value, null
     * included, goes to a.x with the bundle.
     */
    private fun openDeepLink(activity: AppCompatActivity, deepLink: String?, bundle: Bundle?) {
        if (deepLink != null && deepLink.equals("https://shop.example/collections/virtual-try-on", ignoreCase = true)) {
            openVirtualTryOn()
        } else {
            a.x(activity, deepLink, bundle)
        }
    }

    // Asks for login first, then opens the streaming player
    private fun openStreamingAfterLogin() {
        // When j5.b.m answers through k, OTPActivity starts through otpLauncher with
        // proceedToPreviousScreenAfterLogin and the home source, and the player opens from its
        // result. When it answers through w, the player opens at once.
        com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
            override fun k(clientAuthToken: String) {
                val intent = Intent(this@HomeScreenActivity, OTPActivity::class.java)
                intent.putExtra(
                    Constants.Activity.proceedToPreviousScreenAfterLogin,
                    Constants.Activity.proceedToPreviousScreenAfterLogin
                )
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, "home screen")
                intent.putExtras(bundle)
                otpLauncher.launch(intent)
            }

            override fun w(clientAuthToken: String?) {
                openStreamingPlayer()
            }
        })
    }

    /**
     * checkCameraPermission updates cameraRationaleShown just before it is read here. Without the
     * permission: if g0.a.i returned true, the flag is false and the in-app sheet explains first;
     * otherwise the system request is launched directly. With the permission, try-on opens at
     * once.
     */
    private fun openVirtualTryOn() {
        if (!checkCameraPermission()) {
            if (!cameraRationaleShown) {
                i.o2(
                    screenName = "Home Screen",
                    isLoggedIn = com.microsoft.clarity.j5.b.c() != null,
                    origin = "Home Screen",
                )
                showCameraPermissionSheet()

            } else {
                cameraPermissions.launch(selectedTabArgs)
            }
        } else {
            val intent = Intent(this, VTOLookActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Any checkSelfPermission result other than 0 counts as not granted, and only then is
     * cameraRationaleShown updated. A granted permission leaves the flag as it was.
     */
    fun checkCameraPermission(): Boolean {
        val checkSelfPermission =
            com.microsoft.clarity.h0.a.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        var granted = true
        if (checkSelfPermission != 0) {
            if (com.microsoft.clarity.g0.a.i(this, android.Manifest.permission.CAMERA)) {
                println("RequestRationalDone Here")
                cameraRationaleShown = false
            } else {
                cameraRationaleShown = true
            }
            granted = false
        }
        return granted
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP keeps a second start from stacking another player when one is
     * already on top. The player always opens at position 0 of the "for you" category.
     */
    private fun openStreamingPlayer() {
        val bundle = Bundle()
        bundle.putInt("position", 0)
        bundle.putString("category", "for you")
        val intent = Intent(this, SugarStreamingPlayerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)
        startActivity(intent)
        var source: String? = null

        com.microsoft.clarity.j5.b.m(
            this@HomeScreenActivity,
            object : com.microsoft.clarity.j5.b.a {
                override fun k(clientAuthToken: String) {
                }

                override fun w(clientAuthToken: String?) {
                }
            }
        )
        i.x0(
            "home screen",
            source
        )
    }

    /**
     * Shown from the permission result when the request was not fully granted and g0.a.i returns
     * false. SETTINGS opens the app's settings page, then closes the sheet.
     */
    fun showCameraRationaleSheet() {
        val rationaleBottomSheet = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        rationaleBottomSheet.setContentView(R.layout.bottomsheet_requestpermission)
        val btnCancel = rationaleBottomSheet.findViewById<Button>(R.id.bs_permission_cancel)
        val btnDone = rationaleBottomSheet.findViewById<Button>(R.id.bs_permission_done)

        val tvText = rationaleBottomSheet.findViewById<TextView>(R.id.bs_permission_msg)
        val tvTitle = rationaleBottomSheet.findViewById<TextView>(R.id.bs_permission_title)
        val img = rationaleBottomSheet.findViewById<ImageView>(R.id.bs_permission_image)
        img?.setImageDrawable(
            com.microsoft.clarity.h0.a.getDrawable(
                this,
                R.drawable.ic_camera_permission_settings
            )
        )

        tvTitle?.text = "No Camera Access"
        tvText?.text = "To allow us to use your camera go to\nSettings > Permissions > Camera > Allow"
        btnCancel?.text = "NOT NOW"
        btnDone?.text = "SETTINGS"
        btnCancel?.setOnClickListener {
            rationaleBottomSheet.dismiss()
        }
        btnDone?.setOnClickListener {
            openAppSettings()
            rationaleBottomSheet.dismiss()
        }
        rationaleBottomSheet.show()
    }

    /**
     * Uses the same layout as the settings sheet with different text. Only ALLOW launches the
     * system request; DENY closes the sheet without asking.
     */
    fun showCameraPermissionSheet() {
        val rationaleBottomSheet = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        rationaleBottomSheet.setContentView(R.layout.bottomsheet_requestpermission)
        val btnCancel = rationaleBottomSheet.findViewById<Button>(R.id.bs_permission_cancel)
        val btnDone = rationaleBottomSheet.findViewById<Button>(R.id.bs_permission_done)
        val tvText = rationaleBottomSheet.findViewById<TextView>(R.id.bs_permission_msg)
        val tvTitle = rationaleBottomSheet.findViewById<TextView>(R.id.bs_permission_title)
        val img = rationaleBottomSheet.findViewById<ImageView>(R.id.bs_permission_image)

        img?.setImageDrawable(
            com.microsoft.clarity.h0.a.getDrawable(
                this,
                R.drawable.ic_camera_permission
            )
        )

        tvText?.text = "To use our virtual try-on feature and find the perfect look, please allow Glamora to access your camera.";
        tvTitle?.text = "Allow Glamora to access the camera"
        btnCancel?.text = "DENY"
        btnDone?.text = "ALLOW"

        btnCancel?.setOnClickListener {
            rationaleBottomSheet.dismiss()
        }
        btnDone?.setOnClickListener {
            cameraPermissions.launch(selectedTabArgs)
            rationaleBottomSheet.dismiss()
        }
        rationaleBottomSheet.show()
    }

    /**
     * applyOverrideConfiguration must run before the activity first reads its resources, which is
     * why it sits here. The copy of newBase's configuration changes only fontScale, so a system
     * font scale of 1.3 still renders at 1.0.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f // Set font scale to default (100%)
        applyOverrideConfiguration(configuration)
    }

    /**
     * NEW_TASK lets the store open in a task of its own.
     */
    private fun openPlayStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Google_Play.URL))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent)
    }

    /**
     * The stored ID is read on the calling thread. Only when none is stored is it fetched on
     * Dispatchers.IO, since getAdvertisingIdInfo must not run on the main thread. A null ID or an
     * exception leaves nothing stored, so the next call tries again. The scope is not tied to the
     * activity's lifecycle.
     */
    fun fetchAdvertisingId(context: Context) {
        val advertisingId = SugarPreferences.getAdvertisingID(this)
        CoroutineScope(Dispatchers.IO).launch {
            if (advertisingId == null) {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val id = adInfo.id
                    if (id != null) {
                        SugarPreferences.putAdvertisingID(context, id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Acts only while page 3 is showing; the login result returns to the login branch of
     * onActivityResult.
     */
    fun openLoginFromMyAccount() {
        if (activityHomeScreenBinding.I.currentItem == 3) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "my accounts")
            a.N(this, Constants.RequestCode.loginScreenRequestCode, bundle)
        }
    }

    fun selectOffersTab() {
        selectTab(4)
    }

    /**
     * Fills the banner layout: E's text is the call to action, B gets the content image, and the
     * background image is set on the root once loaded. i.e0 runs when the banner shows and i.f0 on
     * the tap, both with customer_status. A status containing "allProduct_OOS", ignoring case,
     * also calls a.T before the sheet closes.
     */
    private fun showFreeProductBanner(productBanners: FreeProductBanners) {
        val binding = g9.T(layoutInflater)
        val bottomSheet = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bottomSheet.setContentView(binding.a())
        binding.E.text = productBanners.cta
        Glide.with(bottomSheet.context).load(productBanners.contentBanner)
            .apply(com.microsoft.clarity.vc.h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .placeholder(R.drawable.ic_placeholder)
            .into(binding.B)
        Glide.with(bottomSheet.context).load(productBanners.smBackgroundImg)
            .apply(com.microsoft.clarity.vc.h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.a().background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        i.e0("home screen", productBanners.customer_status)
        binding.E.setOnClickListener {
            i.f0("home screen", productBanners.customer_status)
            val customerStatus = productBanners.customer_status
            if (customerStatus != null && customerStatus.contains("allProduct_OOS", ignoreCase = true)) {
                a.T(this)
            }
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }

    /**
     * Shows a fresh sheet on each call. A product tap is decided in this order: a first-variant
     * price above 0.0 opens the product page by handle; otherwise sugar_type 0 adds the first
     * variant straight to the cart; anything else opens the shade picker. Example: price 0.0 with
     * type 0 adds directly, while price 199.0 opens the page whatever the type.
     */
    fun showFreeProductBottomSheet(response: FreeEventProduct) {
        val bottomsheet = FreeProductEventBottomsheet()
        bottomsheet.isCancelable = true
        if (!bottomsheet.isAdded) {
            bottomsheet.show(supportFragmentManager, "javaClass")
        }
        bottomsheet.setProductClickListener(object : FreeProductEventBottomsheet.ProductClickListener {
            override fun onProductClicked(product: Product?) {
                val price = product?.variants?.get(0)?.price
                if (product != null && price != null && price > 0.0) {
                    val bundle = Bundle()
                    bundle.putString(Constants.Source_Screen_Name, "home Screen")
                    a.a0(this@HomeScreenActivity, product.handle, bundle)
                    return
                }
                if (product != null && product.sugar_type == 0) {
                    val singleProduct = SingleProduct(
                        product.id,
                        product.variants?.get(0)?.id,
                        null,
                        null
                    )
                    addProductToCart(singleProduct, product)
                    return
                }
                val fragment = SelectShadesDialogFragment.newInstance(
                    product, null, null, "home screen", null, true,
                    response.productBanner?.gradient
                )
                i.U1(
                    "home screen",
                    null,
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id,
                    product?.product_type,
                    product?.variants?.get(0)?.price,
                    com.microsoft.clarity.j5.d.f(product?.sugar_type),
                    product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                    "type ${product?.sugar_type}",
                    "yes"
                )
                // The picker reports the new bag_quantity through callbackRegistry, and the
                // observer set in onCreate then updates both badges.
                fragment.setAddToCartListener(object : SelectShadesDialogFragment.AddToCartListener {
                    override fun OnAddToCart(response: com.app.sugarcosmetics.entity.ProductAddToCartResponse?) {
                        callbackRegistry.value = response?.bag_quantity?.toString()
                    }
                })
                if (!fragment.isAdded) {
                    fragment.show(supportFragmentManager, "javaClass")
                }
            }
        })
    }

    /**
     * customer_status "new_cycle" and "giftOOS_cart_getCart" both show the product sheet,
     * differing only in the label passed to i.d0. Any other value, null included, shows the banner
     * unless hideBanner is true or there is no banner.
     */
    fun handleFreeEventProduct(response: FreeEventProduct, hideBanner: Boolean = false) {
        val customerStatus = response.productBanner?.customer_status
        if (customerStatus == "new_cycle") {
            i.d0("home screen", "product", response)
            showFreeProductBottomSheet(response)
        } else if (customerStatus == "giftOOS_cart_getCart") {
            i.d0("home screen", "product OOS", response)
            showFreeProductBottomSheet(response)
        } else {
            val productBanner = response.productBanner
            if (productBanner != null && !hideBanner) {
                showFreeProductBanner(productBanner)
            }
        }
    }



    @JvmName("walletViewModelOf") fun getWalletViewModel(): com.microsoft.clarity.r5.a = walletViewModel

    fun getStreamingViewModel(): SugarStreamingCategoryViewModel = sugarStreamingViewModel

    /**
     * Passes hideBanner as false, so the banner path always shows a banner when one is present.
     */
    fun showFreeEventProduct(freeEventProduct: FreeEventProduct) = handleFreeEventProduct(freeEventProduct)

    /**
     * Maps the stored referral GUID to the logged-in customer, once: the flag is set when the
     * server has taken the mapping.
     */
    class UserDataHandler(private val activity: HomeScreenActivity, private val clientAuthToken: String) :
        SugarHttpHandler(activity) {
        override fun execute() {
            // Returns early when no GUID is stored. The result is observed with the activity as
            // owner; only a SUCCESS status sets the flag, and any other response leaves it
            // unchanged.
            val guid = SugarPreferences.getGUIDForReferralMapping(activity) ?: return
            activity.homeViewModel.u(ReferralMappingRequest(guid))?.observe(activity) { response ->
                if (response?.statusId == Constants.ResponseStatus.SUCCESS) {
                    SugarPreferences.putReferralMappingWithCustomerIdAvailable(activity, true)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: HomeScreenActivity): m0 = activity.activityHomeScreenBinding

        @JvmStatic
        fun updateBagCountFromActivity(activity: HomeScreenActivity, count: Double?) = activity.updateBagCount(count)

        @JvmStatic
        fun showBannerFromActivity(activity: HomeScreenActivity, productBanners: FreeProductBanners?) {
            if (productBanners != null) activity.showFreeProductBanner(productBanners)
        }

        /** The compare-at price as a number; null when absent or not a number. */
        @JvmStatic
        fun parsePriceFor(activity: HomeScreenActivity, compareAtPrice: String?): Double? =
            compareAtPrice?.toDoubleOrNull()

        /** The installed version code of the app. */
        @JvmStatic
        fun C1(context: Context): Int? = try {
            // Any exception, such as the package not being found, gives null, which j() treats as
            // no update needed.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Calls the streaming view model's loadHomeScreen with the mode given at construction, and
     * passes R.id.homeXYZ to SugarHttpHandler.
     */
    class HomeScreenActivityLoadHandler(activity: HomeScreenActivity, mode: String) :
        SugarHttpHandler(activity, R.id.homeXYZ) {

        private val activity: HomeScreenActivity = activity
        private val mode: String = mode

        override fun execute() {
            activity.getStreamingViewModel().loadHomeScreen(mode)
        }
    }

    /**
     * Each of these function objects, when invoked, hands back the activity's default view-model
     * factory or its ViewModelStore.
     */
    class ProviderFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * Uses the producer's extras when a producer is given and the activity's default extras when
     * it is null.
     */
    class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    class ProviderFactorySupplier(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    class CreationExtrasFallback(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    /**
     * Only a BitmapDrawable is applied, as binding C's background. Other drawable types are
     * ignored, and clearing leaves the background as it was.
     */
    class BackgroundDrawableTarget(private val binding: g9) :
        com.microsoft.clarity.wc.c<Drawable>() {

        fun applyBackground(resource: Drawable, transition: d<in Drawable>?) {
            if (resource is BitmapDrawable) {
                val bitmapDrawable = resource
                binding.C.background = bitmapDrawable
            }
        }

        override fun f(resource: Drawable, transition: d<in Drawable>?) {
            applyBackground(resource, transition)
        }

        override fun j(placeholder: Drawable?) {
        }
    }

    /**
     * Records which callback fired into a shared Ref box, "yes" for w and "no" for k, so the
     * caller can read it afterwards.
     */
    private class HomeScreenResultListener(
        private val result: Ref.ObjectRef<String>
    ) : com.microsoft.clarity.j5.b.a {

        override fun w(alias: String?) {
            result.element = "yes"
        }

        override fun k(alias: String?) {
            result.element = "no"
        }
    }

    class PriceSelectionListener(private val activity: HomeScreenActivity) :
        SelectShadesDialogFragment.WishlistActionListener {

        override fun onMessage(price: String?) {
            updateBagCountFromActivity(activity, price?.toDouble())
        }

        override fun onRemoved(response: RemoveWishListResponse?) {
        }
    }
}
