/*
 * Shows a timed loot event as two stacked WebViews. The binding's E view carries a shutter page
 * that slides up on a swipe, and the D view carries the loot page, with F shown while D loads.
 * onStart loads the pages: if b.a.c() is non-null it fetches a banner and routes on its
 * content_type, otherwise it loads fixed pages. D's WebViewClient catches the pay, back and
 * proceed links. Pay fetches an amount, creates a draft order and hands the payload to
 * JusPayStatusActivity. Proceed fetches addresses and opens ChooseAddressFragment or calls a.a.o.
 * lootUrl holds the page last put into D.
 */
package com.app.sugarcosmetics.MinuteLoot

import android.animation.Animator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.mycartscreen.ChooseAddressFragment
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.g6.i
import com.microsoft.clarity.h6.a1
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.m4.o
import com.microsoft.clarity.p5.y0
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.w1.n

import `in`.juspay.hyperinteg.HyperServiceHolder

import java.util.UUID

import kotlin.math.abs

import org.json.JSONObject

/**
 * Payment state (hyperInstance) and the shared lootUrl live here, so every network callback must
 * run on this activity.
 */
class MinuteLootActivity : AppCompatActivity() {
    /**
     * Set in onCreate. Any method that reads it before onCreate throws, because it is lateinit.
     */
    lateinit var minuteLootBinding: y0
    /**
     * Only E's shutter interception reads this. The private setter limits writes to this class.
     */
    var fallbackUrl: String? = null
        private set
    /**
     * Mirrors the URL last loaded into D. Each branch that loads D assigns it too. The pay, back
     * and proceed interceptions reload it, and each skips the reload while it is still null.
     */
    var lootUrl: String? = null

    /**
     * showAddressSheet replaces this with a new instance each time. The listeners and the isLoot
     * argument therefore belong to the sheet that is currently showing.
     */
    var addressFragment = ChooseAddressFragment()
        private set

    private var sheetHolder = n<Any?>()
    private val launcherHolder = n<Any?>()
    /**
     * fetchCustomerAddresses reads this through m(customerId). The LiveData it returns may be
     * null, and then nothing is observed.
     */
    val addressViewModel by viewModels<com.microsoft.clarity.x4.a>()
    /**
     * Created in onCreate. initiateJuspay reads it without a check, so the pay link must not be
     * handled before onCreate has run.
     */
    lateinit var hyperInstance: HyperServiceHolder
    /**
     * Its q() result drives loadLootBanner, and H(order) on the next view model drives
     * createDraftOrder.
     */
    private val bannerViewModel by viewModels<i>()
    private val draftOrderViewModel by viewModels<a1>()


    /**
     * Does nothing unless both b.a.c() and the stored user are non-null. Payment initiation then
     * runs first, even if the user lacks a phone number or a name, in which case no order is sent.
     * The amount comes as a string from the JSON fetched in the pay branch.
     */
    private fun createDraftOrder(extras: Bundle, amount: String?) {
        val userObject = SugarPreferencesUser.getUserObject(this)
        if (b.a.c() != null && userObject != null) {
            val customerId = b.a.c()!!
            initiateJuspay(customerId)
            if (userObject.phoneNumber != null && userObject.first_name != null && userObject.last_name != null) {

                // DraftOrder takes its arguments by position. Only email, amount, phone and the
                // two names come from the user, plus "webhook", "loot" and a final true, so
                // inserting or reordering an argument silently changes which field each value
                // fills.
                val order = DraftOrder(
                    userObject.email,
                    null,
                    null,
                    amount,
                    null,
                    userObject.phoneNumber,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    userObject.first_name,
                    userObject.last_name,
                    null,
                    "webhook",
                    "loot", null, null, true
                )
                // start() leads to execute(). The observer is bound to this activity as lifecycle
                // owner, so its callbacks stop once the activity is destroyed.
                object : SugarHttpHandler() {
                    override fun execute() {
                        println("Loot Draft Order Object" + order)
                        draftOrderViewModel.H(order).observe(
                            this@MinuteLootActivity,
                            object :
                                SugarBlockingUiNetworkObserver<JusPayDraftOrderData>(
                                    this@MinuteLootActivity,
                                    this
                                ) {
                                // Moves on only when resbody is present and statusId is exactly 1.
                                // A null body, a missing statusId or any other status takes one of
                                // the two toast branches below.
                                override fun responseIsOkWithSuccessFromSugarServer(data: JusPayDraftOrderData?) {
                                    super.responseIsOkWithSuccessFromSugarServer(data)
                                    println("Draft Order API Call in Success: $data")
                                    if (data != null && data.resbody != null) {
                                        val statusId = data.statusId
                                        if (statusId != null && statusId == 1) {
                                            // Clears the stored draft order before the payment
                                            // screen starts, so that screen cannot see an older
                                            // order.
                                            AppStore.setDraftOrder(null)
                                            println("SDK_Payload: " + data.resbody.sdk_payload)
                                            // JusPayStatusActivity gets the whole response as a
                                            // parcelable, the SDK payload string, the customer id
                                            // from the response and isLoot set to true.
                                            val bundle = Bundle()
                                            bundle.putParcelable(Constants.Bundle.DRAFT_ORDER, data)
                                            bundle.putString(
                                                Constants.Bundle.payload,
                                                data.resbody.sdk_payload
                                            )
                                            bundle.putString(
                                                Constants.Bundle.Customer_Id,
                                                data.resbody.juspay_customer_id
                                            )
                                            bundle.putBoolean("isLoot", true)
                                            val intent = Intent(
                                                this@MinuteLootActivity,
                                                JusPayStatusActivity::class.java
                                            )
                                            intent.putExtras(bundle)
                                            startActivity(intent)
                                        } else {
                                            Toast.makeText(
                                                this@MinuteLootActivity,
                                                "Something went wrong :/, Please try again later",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            this@MinuteLootActivity,
                                            "Something went wrong :/, Please try again later",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }

                                // After super, failures are only logged. The user gets no toast
                                // from this override.
                                override fun responseIsOkWithFailFromSugarServer(data: JusPayDraftOrderData?) {
                                    super.responseIsOkWithFailFromSugarServer(data)
                                    println("Draft Order API Call in Fail: $data")
                                }
                            })
                    }
                }.start()
            }
        }

    }



    /**
     * Builds {requestId, service, payload:{action, merchantId, clientId, environment}}. payload is
     * added to initiate before environment is set, but org.json keeps the object reference, so the
     * environment still reaches initiate. Exceptions are printed and swallowed, and
     * createDraftOrder goes on to send the order either way.
     */
    private fun initiateJuspay(customerId: String){
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        val initiate = JSONObject()
        val payload = JSONObject()
        // A new random id per call, although the id only matters when initiation actually runs
        // below.
        val requestId = UUID.randomUUID().toString()

        payload.put("action", "initiate")
        payload.put("merchantId", "YOUR_MERCHANT_ID")
        payload.put("clientId", "YOUR_CLIENT_ID")
        initiate.put("requestId", requestId)
        initiate.put("service", "in.juspay.hyperpay")
        initiate.put("payload", payload)

        // qa and dev builds use the sandbox environment, everything else production
        if (c.a_6.g().contains("qa") || c.a_6.g()
                .contains("dev") || "prod".contains("dev")) {
            // setWebContentsDebuggingEnabled is static, so this turns on remote debugging for
            // every WebView in the process, not just these two.
            payload.put("environment", "sandbox")
            WebView.setWebContentsDebuggingEnabled(true)
        } else {
            payload.put("environment", "production")
            WebView.setWebContentsDebuggingEnabled(false)
        }

        val initiatePayload = payload.toString()
        try {
            // Initiation happens at most once per hyperInstance. Repeated pay taps in one activity
            // instance reuse the first session.
            if (!hyperInstance.isInitialised()){
                hyperInstance.initiate(initiate)
                println("Check JusPay Initiated: ${hyperInstance.isInitialised()}")
            }
        }catch (e: Exception) {
            e.printStackTrace()
            println("JusPay Initiation Error: $Unit")
        }
    }


    /**
     * Called when the user has no saved addresses. The bundle carries the stored user, which may
     * be null, and isLoot=true, and goes to a.a.o with the shared request code.
     */
    private fun startLootCheckout() {
        val data = Bundle().apply {
            putParcelable(Constants.Bundle.user, SugarPreferencesUser.getUserObject(this@MinuteLootActivity))
            putBoolean(Constants.Bundle.isLoot, true)
        }
        a.a.o(this, Constants.RequestCode.requestCode, data)
    }


    /**
     * Each call builds and shows a new sheet flagged isLoot. Its add action passes the same bundle
     * to a.a.o, and that bundle holds only isLoot, with no user, unlike startLootCheckout.
     */
    private fun showAddressSheet() {
        val b = Bundle()
        b.putBoolean(Constants.Bundle.isLoot, true)
        addressFragment = ChooseAddressFragment()
        addressFragment.arguments = b
        if (!addressFragment.isAdded) addressFragment.show(
            supportFragmentManager, "javaClass"
        )
        addressFragment.setSelectionListener(object : ChooseAddressFragment.OnAddressActionListener {

            override fun onAddressAction(view: View) {
                println("Proceed")
                addressFragment.dismiss()
                // The tag is compared with != true, so a view with no close tag (null) counts as a
                // proceed and opens the status screen with content type "6".
                if (view.getTag(R.string.tag_addressbs_close) != true) {
                    val intent = Intent(this@MinuteLootActivity, MinuteLootStatusActivity::class.java)
                    intent.putExtra(Constants.Intent.lootContentType, "6")
                    startActivity(intent)
                }
            }
        })
        addressFragment.setAddClickListener(object : ChooseAddressFragment.OnAddressActionListener {
            override fun onAddressAction(view: View) {
                a.a.o(this@MinuteLootActivity, Constants.RequestCode.requestCode, b)
            }
        })
    }


    /**
     * Sets up the hidden toolbar and both WebViews. Page loading is left to onStart, so
     * hyperInstance and the clients exist before any page can fire an interception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        minuteLootBinding = DataBindingUtil.setContentView(this, R.layout.activity_minute_loot)
        println("MinuteLootPage")

        // The toolbar is hidden, but up-as-home is still enabled. A home event reaches
        // onOptionsItemSelected, which treats it as back.
        setSupportActionBar(minuteLootBinding.C)
        minuteLootBinding.C.visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        minuteLootBinding.C.title = "1 Minute Raid"

        hyperInstance = HyperServiceHolder(this)

        // E and D get the same wide-viewport, overview and hardware-layer settings below, so the
        // shutter and the loot page scale alike.
        minuteLootBinding.E.settings.loadWithOverviewMode = true
        minuteLootBinding.E.settings.useWideViewPort = true
        minuteLootBinding.E.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        minuteLootBinding.E.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // E's client handles two links: the shutter link animates E away, and the back link resets
        // E and goes back. Both return the default result, which is false for WebViewClient, so E
        // still loads the requested URL.
        minuteLootBinding.E.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url.toString().contains("https://raid.shop.example/shutter", ignoreCase = true)) {
                    // fallbackUrl is never assigned in this class, so nothing is loaded here
                    // unless it has been set.
                    fallbackUrl?.let { minuteLootBinding.E.loadUrl(it) }
                    // Slides E up by exactly its own height. ShutterAnimatorListener then hides E
                    // and shows D once the slide ends.
                    minuteLootBinding.E.animate().translationY(-minuteLootBinding.E.height.toFloat())
                        .setListener(ShutterAnimatorListener(this@MinuteLootActivity))
                    return super.shouldOverrideUrlLoading(view, request)
                }
                if (request?.url.toString().contains("https://raid.shop.example/back", ignoreCase = true)) {
                    // Puts the fixed shutter page back into E before leaving.
                    minuteLootBinding.E.loadUrl("https://in.shop.example/event/shutter")
                    onBackPressed()
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Keeps the ACTION_DOWN y until the matching ACTION_UP arrives in a later call of the
        // listener.
        val y1Holder = FloatArray(1)
        val y2Holder = FloatArray(1)

        // Swiping up by more than 150px slides the shutter away; a tap is passed on as a click
        minuteLootBinding.E.setOnTouchListener { _, event: MotionEvent ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                y1Holder[0] = event.y
            } else if (action == MotionEvent.ACTION_UP) {
                y2Holder[0] = event.y
                // Screen y grows downward, so an upward swipe gives a positive value. For example,
                // DOWN at 900 and UP at 700 gives 200, which is over 150, so E slides away. DOWN
                // at 500 and UP at 505 gives -5, with abs under 10, so it counts as a tap. Other
                // moves do nothing.
                val yDiff = y1Holder[0] - y2Holder[0]
                println("Delta: ${y1Holder[0]} - ${y2Holder[0]} = $yDiff")
                if (yDiff > 150) {
                    minuteLootBinding.E.animate()
                        .translationY(-minuteLootBinding.E.height.toFloat())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                minuteLootBinding.E.visibility = View.GONE
                                minuteLootBinding.D.visibility = View.VISIBLE
                            }
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                } else if (abs(yDiff) < 10f && minuteLootBinding.E.visibility == View.VISIBLE) {
                    // Only while E is visible. Once E is GONE after a slide, taps are not turned
                    // into clicks.
                    minuteLootBinding.E.performClick()
                }
            }
            // Returning false leaves every event to the WebView as well, so scrolling and taps
            // inside the page still work.
            false
        }


        minuteLootBinding.D.settings.loadWithOverviewMode = true
        minuteLootBinding.D.settings.useWideViewPort = true

        minuteLootBinding.D.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        minuteLootBinding.D.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        minuteLootBinding.D.webViewClient = object : WebViewClient() {

            // F shows from the start of each D page load until its end, covering each redirect and
            // each reload of lootUrl.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                minuteLootBinding.F.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                minuteLootBinding.F.visibility = View.VISIBLE
            }

            // Matching uses contains, so any URL that includes one of these links triggers its
            // branch, whatever follows it. Pay is tested first, then back, then proceed.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.e("Loot Activity", "Function Called")
                println("MinuteLoot Url: " + request?.url)
                if (request?.url.toString().contains("https://raid.shop.example/pay")) {
                    // Without b.a.c() no amount is fetched. a.a.N is called with the source screen
                    // name instead.
                    if (b.a.c() != null) {
                        val queue = o.a(this@MinuteLootActivity)
                        val url = "https://cdn.shop.example/" + c.a_6.f()+"/raid/Loot.json"
                        val stringRequest = com.microsoft.clarity.m4.n(
                            0, url,
                            { response ->
                                val amountBundle = Bundle()
                                val jsonObject = JSONObject(response)
                                // Only a body with an "amount" key leads to createDraftOrder. Any
                                // other body does nothing, and the empty error callback below
                                // means a failed request shows nothing to the user.
                                if (jsonObject.has("amount") ) {
                                    amountBundle.putBoolean(Constants.Bundle.isLoot, true)
                                    amountBundle.putString(Constants.Bundle.lootAmount, jsonObject.getString("amount"))
                                    createDraftOrder(amountBundle, jsonObject.getString("amount"))
                                }
                            },
                            {
                                 })
                        queue.add(stringRequest)
                    } else {
                        val bundle = Bundle().apply {
                            putString(Constants.source_Screen_Name, "Raid screen")
                        }
                        a.a.N(this@MinuteLootActivity, null, bundle)
                    }
                    // Runs right after the request is queued or a.a.N is called, not after the
                    // amount arrives, so D goes back to the loot page at once.
                    lootUrl?.let {
                        minuteLootBinding.D.loadUrl(it)
                        println("LoadedUrl2: ${minuteLootBinding.D.url}")
                    }
                } else if (request?.url.toString().contains("https://raid.shop.example/back")) {
                    lootUrl?.let {
                        minuteLootBinding.D.loadUrl(it)
                        println("LoadedUrl3: ${minuteLootBinding.D.url}")
                    }
                    // D is reset before leaving, so if this activity stays on the back stack it
                    // shows the loot page when it returns.
                    onBackPressed()
                } else if (request?.url.toString().contains("https://raid.shop.example/proceed")) {
                    lootUrl?.let {
                        minuteLootBinding.D.loadUrl(it)
                        println("LoadedUrl4: ${minuteLootBinding.D.url}")
                    }
                    // Proceed starts the address check. A null b.a.c() makes it a no-op.
                    retryLootFlow()
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Does the same end-of-slide swap as the swipe's inline listener. Only onAnimationEnd acts, so
     * a cancelled slide leaves E visible over D.
     */
    private class ShutterAnimatorListener(
        private val activity: MinuteLootActivity
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            activity.minuteLootBinding.E.visibility = View.GONE
            activity.minuteLootBinding.D.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Used by onStart when b.a.c() is null. It shows E with the fixed shutter page, loads D with
     * the fixed page of content type 4, and keeps lootUrl in step with D.
     */
    private  fun loadFallbackPages() {
        minuteLootBinding.E.visibility = View.VISIBLE
        minuteLootBinding.E.loadUrl("https://in.shop.example/event/shutter")
        minuteLootBinding.D.loadUrl("https://in.shop.example/event/1MinuteRaid?osType=1&contentType=4")
        lootUrl = "https://in.shop.example/event/1MinuteRaid?osType=1&contentType=4"
    }

    fun retryLootFlow() {
        fetchCustomerAddresses(b.a.c())
    }

    /**
     * Success with a non-empty list opens the address sheet. Success with a null or empty list
     * calls startLootCheckout. The fail override skips super and calls startLootCheckout only for
     * a null or empty list, so a fail with addresses present does nothing.
     */
    private fun fetchCustomerAddresses(customerId: String?) {
        if (customerId != null) {
            object : SugarHttpHandler(this@MinuteLootActivity, R.id.fragment_cart_holder) {
                override fun execute() {
                    val liveData = addressViewModel.m(customerId)
                    liveData?.observe(
                        this@MinuteLootActivity,
                        object :
                            SugarBlockingUiNetworkObserver<GetAddresses>(
                                this@MinuteLootActivity,
                                this,
                                "getCustomerAddress"
                            ) {
                            override fun responseIsOkWithSuccessFromSugarServer(addresses: GetAddresses?) {
                                super.responseIsOkWithSuccessFromSugarServer(addresses)
                                com.microsoft.clarity.q5.b.a.s(appCompatActivity)
                                if (addresses?.resbody != null) {
                                    if (addresses.resbody!!.isNotEmpty()) {
                                        showAddressSheet()
                                    } else {
                                        startLootCheckout()
                                    }
                                } else {
                                    startLootCheckout()
                                }
                            }

                            override fun responseIsOkWithFailFromSugarServer(addresses: GetAddresses?) {
                                if (addresses?.resbody == null) {
                                    startLootCheckout()
                                } else {
                                    if (addresses.resbody!!.isEmpty()) {
                                        startLootCheckout()
                                    }
                                }
                            }
                        })
                }
            }.start()
        }
    }



    /**
     * Resets AppStore.isTermsAccepted on every run. Since onStart calls this, the reset happens
     * each time the screen becomes visible again.
     */
    private fun loadLootBanner() {
        AppStore.isTermsAccepted = false
        object : SugarHttpHandler(this@MinuteLootActivity) {
            override fun execute() {
                bannerViewModel.q().observe(
                    this@MinuteLootActivity,
                    object :
                        SugarNonBlockingUiNetworkObserver<LootBannerResponse?>(
                            null,
                            this@MinuteLootActivity,
                            this
                        ) {
                        override fun responseIsOkWithSuccessFromSugarServer(response: LootBannerResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer(response)

                            // Anything short of statusId 1 with a body changes nothing, so D keeps
                            // whatever page it had before.
                            if (response != null && response.statusId != null && response.statusId == 1 && response.resbody != null) {
                                println("Yahi load horha h na?")
                                val banner = response.resbody.banner_details
                                // For types that load a page, the URL is banner.url plus
                                // "?osType=1&contentType=" and the type. For example, url "u" with
                                // type "5" gives "u?osType=1&contentType=5". If url is null, D is
                                // not loaded and lootUrl keeps its old value.
                                when (banner.content_type) {
                                    "4" -> {
                                        // E appears only when the launching intent has no "url"
                                        // extra and the banner has a shutter page. In every other
                                        // case E is hidden and D is loaded directly.
                                        if (!intent.hasExtra("url")) {
                                            if (banner.shutter != null) {
                                                minuteLootBinding.E.visibility = View.VISIBLE
                                                minuteLootBinding.E.loadUrl(banner.shutter)
                                                if (banner.url != null) {
                                                    val url = banner.url + "?osType=1&contentType=" + banner.content_type
                                                    minuteLootBinding.D.loadUrl(url)
                                                    lootUrl = url
                                                }
                                            } else {
                                                minuteLootBinding.E.visibility = View.GONE
                                                if (banner.url != null) {
                                                    val url = banner.url + "?osType=1&contentType=" + banner.content_type
                                                    minuteLootBinding.D.loadUrl(url)
                                                    lootUrl = url
                                                }
                                            }
                                        } else {
                                            minuteLootBinding.E.visibility = View.GONE
                                            if (banner.url != null) {
                                                val url = banner.url + "?osType=1&contentType=" + banner.content_type
                                                minuteLootBinding.D.loadUrl(url)
                                                lootUrl = url
                                            }
                                        }
                                    }
                                    "5", "6" -> {
                                        if (banner.url != null) {
                                            val url = banner.url + "?osType=1&contentType=" + banner.content_type
                                            minuteLootBinding.D.loadUrl(url)
                                            lootUrl = url
                                        }
                                    }
                                    "7", "8" -> {
                                        // Calls the same a.a.I as onBackPressed at task root. No
                                        // page is loaded, and the activity is not finished here.
                                        a.a.I(this@MinuteLootActivity)
                                    }
                                    "9" -> {
                                        // Types 9 and 10 hand the banner to
                                        // MinuteLootStatusActivity and finish this screen, so back
                                        // from there does not return here.
                                        val intent = Intent(this@MinuteLootActivity, MinuteLootStatusActivity::class.java)
                                        intent.putExtra(Constants.Intent.lootContentType, "9")
                                        intent.putExtra(Constants.Intent.lootBanner, banner)
                                        startActivity(intent)
                                        finish()
                                    }
                                    "10" -> {
                                        val intent = Intent(this@MinuteLootActivity, MinuteLootStatusActivity::class.java)
                                        intent.putExtra(Constants.Intent.lootContentType, "10")
                                        intent.putExtra(Constants.Intent.lootBanner, banner)
                                        startActivity(intent)
                                        finish()
                                    }
                                    "11" -> {
                                        if (banner.url != null) {
                                            val url = banner.url + "?osType=1&contentType=" + banner.content_type
                                            minuteLootBinding.D.loadUrl(url)
                                            lootUrl = url
                                        }
                                    }
                                    else -> {
                                        minuteLootBinding.D.loadUrl("https://in.shop.example/event/eligibility?osType=1")
                                        lootUrl = "https://in.shop.example/event/eligibility?osType=1"
                                    }
                                }
                            }


                        }

                        override fun responseIsOkWithFailFromSugarServer(response: LootBannerResponse?) {
                            super.responseIsOkWithFailFromSugarServer(response)
                            println("MinuteLootBanner API Failed")
                            // Uses the same c.a_6.g() test as initiateJuspay, without its third
                            // term, to choose which eligibility page to load.
                            if (c.a_6.g().contains("qa") || c.a_6.g().contains("dev")) {
                                minuteLootBinding.D.loadUrl("https://qa.shop.example/event/eligibility?osType=1")
                                lootUrl = "https://qa.shop.example/event/eligibility?osType=1"
                            } else {
                                minuteLootBinding.D.loadUrl("https://in.shop.example/event/eligibility?osType=1")
                                lootUrl = "https://in.shop.example/event/eligibility?osType=1"
                            }
                        }
                    })
            }
        }.start()
    }

    /**
     * At task root, back calls a.a.I instead of finishing, so the task is not left empty.
     * Otherwise the default back applies.
     */
    override fun onBackPressed() {
        println("IsTaskRoot: " +isTaskRoot)
        if (isTaskRoot) {
            a.a.I(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the back key. Every other item returns
            // false.
            android.R.id.home -> {
                onBackPressed(); true
            }
            else -> false
        }
    }

    /**
     * onStart runs on each return to the screen, such as back from the payment or address screens.
     * The banner is fetched again and D reloads each time. Exceptions here are printed and
     * swallowed.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (b.a.c() != null) {
                loadLootBanner()

            } else {
                loadFallbackPages()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
