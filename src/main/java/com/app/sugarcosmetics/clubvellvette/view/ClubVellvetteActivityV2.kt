/*
 * Shows the Club Vellvette screen and drives the membership purchase. On each start it requests
 * the "cv" sections through the view model and builds an adapter over them, passing in shared
 * observable holders, and then requests the master data that sets memberState. The main button
 * sends a logged-out user to OTPActivity through a result launcher; otherwise it branches on
 * memberState to open another screen, show an almost-member sheet or send a DraftOrder. Each
 * request runs in an inner SugarHttpHandler whose execute() observes a view-model result with an
 * observer that casts the SugarResponse to the expected entity. The draft order gets its order id,
 * source id and price only from the chained holders the adapter writes.
 */
package com.app.sugarcosmetics.clubvellvette.view

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvetteResponseData
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.login.login_flow_v2.OTPActivity
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.i.c
import com.microsoft.clarity.p5.m9
import com.microsoft.clarity.p5.u
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o

/**
 * Activity showing the Club Vellvette sections and starting the membership purchase through Juspay.
 */
class ClubVellvetteActivityV2 : SugarActivity() {

    /**
     * Assigned in onCreate before any listener or handler reads it; because it is lateinit, any
     * access before that throws.
     */
    private lateinit var binding: u

    /**
     * Read from the launching intent's extras, so it is null when the extra is absent; it is
     * passed on to the adapter and to the calls made after button taps.
     */
    var sourceScreen: String? = null
        private set
    /**
     * Handed to the adapter, and also set by the cart handler for members; the observer registered
     * in onCreate copies each non-null value into the main button's text.
     */
    val shopCtaLiveData = n<String>()
    /**
     * Holds the tnc field of the sections response and stays null until that response arrives, so
     * an earlier tap on the terms view shows an error message instead of the sheet.
     */
    private var tncUrl: String? = null
    var price: String? = null


    /**
     * Scoped to this activity by viewModels(), so every handler below calls the same instance and
     * observes the live results it returns.
     */
    private val viewModel: com.microsoft.clarity.f5.j by viewModels()

    /**
     * Written from a success listener attached on a background thread, so it is still null if
     * createDraftOrder runs before that listener fires.
     */
    private var appInstanceId: String? = null
    private var masterData: VellvetteMasterResBody? = null
    /**
     * Starts as "nonmember", so a logged-in tap before the cart response arrives takes the
     * draft-order branch.
     */
    private var memberState: String = "nonmember"

    var orderId: String? = null
    var sourceId: String? = null

    /**
     * Both are turned into text with toString() on the main button tap, so a null value is sent as
     * the text "null".
     */
    private var itemCount: Int? = null
    private var cartQuantity: Int? = null

    /**
     * Holds the latest master response body; the adapter receives it, and the order status sheet
     * reads its memberState.
     */
    private val masterLiveData = n<VellvetteMasterResBody>()
    /**
     * Only the adapter writes these three; onCreate observes them in a chain so the values are
     * picked up in order.
     */
    private val orderIdLiveData = n<String>()
    private val sourceLiveData = n<String>()
    private val priceLiveData = n<String>()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    private val otpLauncher = registerForActivityResult(c()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data
            // This is the same non-null check the main button uses to decide between login and
            // purchase.
            if (com.microsoft.clarity.j5.b.c() != null) {
                // Logged in, reload data
                fetchVellvetteHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = u.T(layoutInflater)
        setContentView(binding.a())
        setSupportActionBar(binding.D.B)

        // The call only attaches a listener and then returns, so the thread ends quickly and the
        // id arrives later through AppInstanceIdCallback.
        Thread {
            subscribeAppInstanceId()
        }.start()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.D.B.setTitle("Club Vellvette")
        sourceScreen = intent.extras?.getString(Constants.source_Screen_Name)
        // tncUrl is read when the tap happens, not when the listener is set, so the sheet shows
        // whatever the sections response stored most recently.
        binding.J.setOnClickListener {
            showTncSheet(tncUrl)
        }

        binding.I.setOnClickListener {
            if (com.microsoft.clarity.j5.b.c() == null) {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "ClubVellvette screen")
                // The same constant is used as both key and value, and the source name goes in a
                // separate bundle.
                val i = Intent(this@ClubVellvetteActivityV2, OTPActivity::class.java)
                i.putExtra(Constants.Activity.proceedToPreviousScreenAfterLogin, Constants.Activity.proceedToPreviousScreenAfterLogin)
                i.putExtras(bundle)
                overridePendingTransition(R.anim.slide_up, R.anim.slide_exist_up_activity)
                otpLauncher.launch(i)
            } else {
                // Only "member" yields true. For example, "expiredmember" sends a draft order and
                // yields false, and an unknown state does nothing and yields false.
                val isCvMember = when (memberState) {
                    "member" -> {
                        com.microsoft.clarity.s4.a.a.I(this@ClubVellvetteActivityV2)
                        true
                    }
                    "almostmember" -> {
                        showAlmostMemberDialog()
                        false
                    }
                    "incartmember", "nearexpirymember", "nonmember", "expiredmember" -> {
                        createDraftOrder()
                        false
                    }
                    else -> false
                }
                com.microsoft.clarity.q5.i.a_6.A(sourceScreen, price?.toDouble(), isCvMember, itemCount.toString(), cartQuantity.toString(), "cv page")
                com.microsoft.clarity.q5.i.a_6.C(isCvMember, sourceScreen, "cv pdp")
            }
        }
        shopCtaLiveData.observe(this, object: o<String?> {
            override fun onChanged(data: String?) {
                data?.let {
                    binding.I.setText(it)
                }
            }
        })

        // The section adapter publishes the order id, then the source id, then the price
        orderIdLiveData.observe(this, object: o<String?> {
            // A price is recorded only after a non-null order id and then a non-null source id
            // have arrived, because each observer is attached inside the previous one's callback.
            override fun onChanged(data: String?) {
                data?.let {
                    orderId = it
                    sourceLiveData.observe(this@ClubVellvetteActivityV2, object: o<String?> {
                        override fun onChanged(data: String?) {
                            // A null source id returns early, so the price observer stays
                            // unattached until a real source id arrives.
                            if (data == null) return
                            sourceId = data
                            priceLiveData.observe(this@ClubVellvetteActivityV2, object: o<String?> {
                                override fun onChanged(data: String?) {
                                    price = data
                                }
                            })
                        }
                    })
                }
            }
        })
        // Hidden at creation; the master-data handlers hide it again when the response reports cv
        // as not active.
        binding.C.setVisibility(View.GONE)
    }

    /**
     * The up arrow closes the screen; other items return false without going through the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }
    

    override fun onBackPressed() {
        // When this is the only activity in the task, the default back action would close the
        // task, so this calls the same method as the member branch instead.
        if (isTaskRoot) {
            com.microsoft.clarity.s4.a.a.I(this)
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onStart() {
        // Runs on every start, so coming back from login or payment fetches the sections again,
        // and through them the master data.
        super.onStart()
        fetchCvSections()
    }
    
    private fun fetchVellvetteHome() {
        VellvetteHomeHandler().start()
    }
    
    private fun fetchCvSections() {
        CvSectionsHandler().start()
    }

    /**
     * Takes the sections body so the cart observer can read its shopCTA for members.
     */
    private fun runCartRequest(vellvette: ClubVellvette?) {
        CvCartHandler(vellvette).start()
    }

    private fun createDraftOrder() {
        var userData = SugarPreferencesUser.getUserObject(this)
        // If any of the four user fields is missing, only an error message is shown and no request
        // is sent.
        if (userData?.first_name == null || userData?.last_name == null || userData?.email == null || userData?.phoneNumber == null) {
            com.microsoft.clarity.k5.b(this).a("Oops! Something went wrong")
            return
        }
        // price, orderId and sourceId are read at call time and may still be null if the adapter
        // has not published them yet; transaction_type and cv_offer are fixed strings.
        val draftOrder = DraftOrder(
            customer_email = userData.email,
            mobile_no = userData.phoneNumber,
            client_id = com.microsoft.clarity.j5.b.e(this),
            aa_id = SugarPreferences.getAdvertisingID(this),
            first_name = userData.first_name, last_name = userData.last_name,
            transaction_type = "webhook", cv_offer = "true", appInstanceId = appInstanceId,
            txn_amount = price,
            order_id = orderId,
            source_id = sourceId
        )
        DraftOrderHandler(draftOrder).start()
    }


    private fun showTncSheet(tncUrl: String?) {
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(R.layout.bottomsheet_review_tnc)

        val reviewWebView = bsDialog.findViewById<WebView>(R.id.tncWebview)
        val backButton = bsDialog.findViewById<ImageView>(R.id.tnc_back)

        val tncTitle = bsDialog.findViewById<TextView>(R.id.tncTitle)

        // The match ignores case, so a value containing "IMAGE" also sets the title.
        if (tncUrl?.contains("image", true) == true && tncTitle != null) {
            tncTitle.text = "Terms & Conditions"
        }

        if (tncUrl != null) {
            // The string is passed as the page content with a null base URL, so the WebView does
            // not fetch it as an address.
            reviewWebView?.loadDataWithBaseURL(null, tncUrl, null, "charset=UTF-8", null)

            backButton?.setOnClickListener { bsDialog.dismiss() }

            bsDialog.setCancelable(true)
            bsDialog.show()
        } else {
            com.microsoft.clarity.k5.b(this).a("Oops! Something went wrong, Try Again later")
        }
    }

    private fun showAlmostMemberDialog() {
        val bsDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bsDialog.setContentView(R.layout.bottomsheet_cv_almostmember_alert)
        bsDialog.findViewById<AppCompatButton>(R.id.bs_cvbag_dismiss)?.setOnClickListener {
            bsDialog.dismiss()
            // The dismiss button closes the sheet and then makes a call with a fixed screen name
            // and a null second argument.
            com.microsoft.clarity.q5.i.a_6.z("club vellvette screen", null)
        }
        bsDialog.show()
    }

    /**
     * Each optional field of the response body either fills its view or hides it, so the sheet
     * shows only the details the server sent.
     */
    private fun showOrderStatusSheet(t: JusPayDraftOrderData) {
        val binding = m9.T(layoutInflater)
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(binding.a())
        if (t.resbody?.errorMessage != null) binding.H.text = t.resbody?.errorMessage
        else binding.H.visibility = View.GONE
        if (t.resbody?.errorDescription != null) binding.D.text = t.resbody?.errorDescription
        else binding.D.visibility = View.GONE
        if (t.resbody?.phone != null) {
            var ss = SpannableString("Phone: ${t.resbody?.phone}")
            var color = com.microsoft.clarity.j0.h.d(resources, R.color.colorAccent, theme)

            // The span covers only the number. For "Phone: 12345", indexOf returns 7 and the end
            // is 7 + 5 = 12, so only the digits are coloured.
            ss.setSpan(
                ForegroundColorSpan(color), ss.indexOf(t.resbody?.phone ?: ""),
                ss.indexOf(t.resbody?.phone ?: "") + (t.resbody?.phone?.length ?: 0), Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.G.text = ss
            binding.G.setOnClickListener {
                // The contact source is set before the dialer opens; if no app can dial, the
                // exception is printed and the sheet still closes.
                AppStore.setContactSource("I")
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + t.resbody?.phone))
                try {
                    startActivity(intent)
                } catch (s: Exception) {
                    s.printStackTrace()
                }

                bsDialog.dismiss()
            }
        } else binding.G.visibility = View.GONE
        if (t.resbody?.email != null) {
            var ss = SpannableString("Email: ${t.resbody?.email}")
            var color = com.microsoft.clarity.j0.h.d(resources, R.color.colorAccent, theme)

            ss.setSpan(
                ForegroundColorSpan(color), ss.indexOf(t.resbody?.email ?: ""),
                (ss.indexOf(t.resbody?.email ?: "")) + (t.resbody?.email?.length ?: 0), Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.E.text = ss
            binding.E.setOnClickListener {
                try {
                    // SENDTO with a bare mailto: URI limits the choice to mail apps, and the
                    // address goes in EXTRA_EMAIL as an array.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(t.resbody?.email))
                        putExtra(Intent.EXTRA_SUBJECT, "Feedback from SUGAR App")
                    }

                    // Check if there's an app that can handle this intent
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                } catch (  s: Exception ) {
                    s.printStackTrace()
                }
                // The sheet closes whether or not a mail app was found.
                bsDialog.dismiss()
            }
        } else binding.E.visibility = View.GONE
        if (t.resbody?.renewDate != null) {
            // Only the date is bolded; its first occurrence in the text is found after the fixed
            // sentence.
            var ss = SpannableString("Hang tight! You will be able to place an order\n" + "${t.resbody?.renewDate} onwards")
            ss.setSpan(
                StyleSpan(Typeface.BOLD), ss.indexOf(t.resbody?.renewDate ?: ""),
                ss.indexOf(t.resbody?.renewDate ?: "") + (t.resbody?.renewDate?.length ?: 0), Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.C.text = ss
        } else binding.C.visibility = View.GONE
        binding.B.setOnClickListener {
            bsDialog.dismiss()

        }
        // One call is made when the sheet opens and a matching one when it is dismissed, each with
        // the memberState from the latest master data, or null if none has arrived.
        com.microsoft.clarity.q5.i.a_6.J0("Cart Page", masterLiveData.value?.cv?.memberState)

        bsDialog.setOnDismissListener {
            com.microsoft.clarity.q5.i.a_6.K0("Cart Page", masterLiveData.value?.cv?.memberState)
        }
        bsDialog.show()
    }

    /**
     * Uses R.id.main_content as its container view, unlike the two master-data handlers.
     */
    inner class DraftOrderHandler(private val order: DraftOrder) : SugarHttpHandler(
        context = this@ClubVellvetteActivityV2,
        containerViewId = R.id.main_content
    ) {
        override fun execute() {
            val draftOrderResponse = viewModel.l(order)
            draftOrderResponse.observe(this@ClubVellvetteActivityV2, DraftOrderObserver())
        }

        /**
         * A blocking observer tagged "CallCVDraftOrder", unlike the non-blocking observers below.
         */
        inner class DraftOrderObserver : SugarBlockingUiNetworkObserver<SugarResponse>(
            appCompatActivity = this@ClubVellvetteActivityV2,
            sugarHttpHandler = this@DraftOrderHandler,
            tag = "CallCVDraftOrder"
        ) {
            fun handleOrderResult(t: JusPayDraftOrderData?) {
                // An exceeded order limit shows the contact sheet and skips the base failure
                // handling entirely.
                if (t?.resbody?.orderLimitExceeded == true) {
                    showOrderStatusSheet(t)
                    return
                }
                super.responseIsOkWithFailFromSugarServer(t)
            }

            fun openPaymentStatus(t: JusPayDraftOrderData?) {
                // The base success handling runs first; the payment screen opens only if resbody
                // is present, with the whole response, the SDK payload, the customer id and an
                // isCV flag.
                super.responseIsOkWithSuccessFromSugarServer(t)
                if (t?.resbody != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(Constants.Bundle.DRAFT_ORDER, t)
                    bundle.putString(Constants.Bundle.payload, t.resbody?.sdk_payload)
                    bundle.putString(Constants.Bundle.Customer_Id, t.resbody?.juspay_customer_id)
                    bundle.putBoolean("isCV", true)
                    val intent = Intent(this@ClubVellvetteActivityV2, JusPayStatusActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                // The cast assumes the view model returns JusPayDraftOrderData; any other subtype
                // throws ClassCastException.
                handleOrderResult(response as JusPayDraftOrderData?)
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                openPaymentStatus(response as JusPayDraftOrderData?)
            }
        }
    }

    inner class VellvetteHomeHandler : SugarHttpHandler(context = this@ClubVellvetteActivityV2) {
        override fun execute() {
            val request = SugarRequest()
            val result = viewModel.r(request)
            result?.let { it.observe(this@ClubVellvetteActivityV2, VellvetteHomeObserver(binding.G)) }
        }

        inner class VellvetteHomeObserver(progressBar: ProgressBar) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
            view = progressBar,
            activity = this@ClubVellvetteActivityV2,
            handler = this@VellvetteHomeHandler
        ) {
            /**
             * Data is stored only when cv is active: in the holder, in the field and in AppStore.
             * For the four non-member states a draft order is then sent at once, without a tap.
             */
            fun handleHomeResponse(response: VellvetteMasterResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                println("Vellvette Home: ${response?.resbody}")
                if (response?.resbody != null) {
                    if (response.resbody?.cv?.active == true) {
                        masterLiveData.value = response.resbody
                        masterData = response.resbody
                        AppStore.MasterConfig.setMasterData(response.resbody)
                        AppStore.MasterConfig.setCongratsLogo(false)
                        when (response.resbody?.cv?.memberState) {
                            "incartmember", "nearexpirymember", "nonmember", "expiredmember" -> {
                                createDraftOrder()
                            }

                            else -> {}
                        }
                    } else {
                        // An inactive cv hides the same view that onCreate hides.
                        binding.C.setVisibility(View.GONE)
                    }
                }
            }

            fun showHomeError(response: VellvetteMasterResponse?) {
                // Base failure handling runs first; the server message is shown only when one is
                // present.
                super.responseIsOkWithFailFromSugarServer(response)
                if (response?.message != null) {
                    com.microsoft.clarity.k5.b(this@ClubVellvetteActivityV2).a(response.message.toString())
                }
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                showHomeError(response as VellvetteMasterResponse?)
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                handleHomeResponse(response as VellvetteMasterResponse?)
            }
        }
    }

    private fun subscribeAppInstanceId() {
        // Only success is listened for, so a failed task leaves appInstanceId null.
        val task = com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a()
        val callback = AppInstanceIdCallback()
        task.addOnSuccessListener { callback(it) }
    }

    /**
     * The cast to String? throws if the task delivers any other type.
     */
    inner class AppInstanceIdCallback : (Any?) -> Unit {
        override fun invoke(id: Any?) {
            appInstanceId = id as String?
        }
    }

    inner class CvSectionsHandler : SugarHttpHandler(
        context = this@ClubVellvetteActivityV2,
        containerViewId = R.id.main_content
    ) {
        override fun execute() {
            // Asks for the "cv" sections; no failure override exists here, so failures get only
            // the base observer's handling.
            val result = viewModel.m("cv")
            result?.observe(this@ClubVellvetteActivityV2, CvSectionsObserver(binding.G))
        }

        inner class CvSectionsObserver(progressBar: ProgressBar) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
            view = progressBar,
            activity = this@ClubVellvetteActivityV2,
            handler = this@CvSectionsHandler
        ) {
            fun handleSectionsResponse(response: ClubVellvetteResponseData?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                // Without sections, nothing is set up and the cart request never starts, so
                // memberState keeps its default.
                if (response?.resbody?.sections != null) {
                    tncUrl = response.resbody?.tnc
                    binding.H.visibility = View.VISIBLE
                    binding.H.layoutManager = LinearLayoutManager(this@ClubVellvetteActivityV2, LinearLayoutManager.VERTICAL, false)

                    val adapter = com.microsoft.clarity.c5.h(
                        sourceScreen,
                        this@ClubVellvetteActivityV2,
                        response.resbody?.sections,
                        response.resbody,
                        this@ClubVellvetteActivityV2.lifecycle,
                        masterLiveData,
                        shopCtaLiveData,
                        orderIdLiveData,
                        sourceLiveData,
                        priceLiveData
                    )
                    binding.H.adapter = adapter
                    binding.J.visibility = View.VISIBLE
                    // The master data is requested only after the adapter is attached, so its
                    // writes to the shared holders reach an adapter that already exists.
                    runCartRequest(response.resbody)
                }
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                handleSectionsResponse(response as ClubVellvetteResponseData?)
            }
        }
    }

    inner class CvCartHandler(private val vellvette: ClubVellvette?) : SugarHttpHandler(context = this@ClubVellvetteActivityV2) {
        override fun execute() {
            val request = SugarRequest()
            // Makes the same view-model request as VellvetteHomeHandler, but the response is
            // handled differently.
            val result = viewModel.r(request)
            result?.let { it.observe(this@ClubVellvetteActivityV2, CvCartObserver(vellvette, binding.G)) }
        }

        inner class CvCartObserver(private val vellvette: ClubVellvette?, progressBar: ProgressBar) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
            view = progressBar,
            activity = this@ClubVellvetteActivityV2,
            handler = this@CvCartHandler
        ) {
            fun handleCartResponse(response: VellvetteMasterResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                println("Vellvette Home: ${response?.resbody}")
                if (response?.resbody != null) {
                    // Unlike the home handler, this stores the body even when cv is not active.
                    masterLiveData.value = response.resbody
                    masterData = response.resbody
                    if (response.resbody?.cv?.active == true) {
                        AppStore.MasterConfig.setMasterData(response.resbody)
                        AppStore.MasterConfig.setCongratsLogo(false)
                        // memberState changes only when cv is active and the server sent a state;
                        // otherwise the earlier value stays.
                        response.resbody?.cv?.memberState?.let { memberState = it }
                        if (response.resbody?.cv?.memberState == "member") {
                            binding.J.text = "View Terms & Conditions"
                            binding.J.setTextColor(resources.getColor(R.color.price_color))

                            // For members the terms view gets new text and colour, and the button
                            // text becomes the shopCTA from the sections body.
                            shopCtaLiveData.value= vellvette?.shopCTA
                        }
                    } else {
                        binding.C.setVisibility(View.GONE)
                    }

                    // The value is read back from AppStore, so when this response is inactive it
                    // comes from an earlier stored response, or is null if none exists.
                    val data = AppStore.MasterConfig.getMasterData()?.cv
                    com.microsoft.clarity.q5.i.a_6.E(sourceScreen, data?.homeBanner?.url, com.microsoft.clarity.j5.b.c(), data?.memberState, data?.savings, data?.endDate, com.microsoft.clarity.j5.b.c() != null)
                }
            }

            fun showCartError(response: VellvetteMasterResponse?) {
                // Same handling as the home observer: base failure handling, then the message if
                // there is one.
                super.responseIsOkWithFailFromSugarServer(response)
                if (response?.message != null) {
                    com.microsoft.clarity.k5.b(this@ClubVellvetteActivityV2).a(response.message.toString())
                }
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                showCartError(response as VellvetteMasterResponse?)
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                handleCartResponse(response as VellvetteMasterResponse?)
            }
        }
    }
}
