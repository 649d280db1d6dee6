/*
 * Runs the payment step of a checkout through a Juspay HyperServiceHolder and shows its outcome.
 * onCreate reads the draft order and flow flags from the intent extras, registers the callback
 * from createPaymentsCallback and sends the stored payload to process, calling initiate first when
 * the SDK isn't initialised. Each process_result event is routed by its action to
 * handleTransactionStatus, which waits three seconds and then starts a status loader with the
 * receipt and customer id. The companion object exposes state and actions so the loaders and
 * handlers started here can report back, for example through showPaymentStatus or
 * showCodToPrepaidOffer. Shared flags (isSecondPay, pendingReceipt, isCodToPrepaidShown,
 * resultBundle) decide whether back presses and failures call sendDraftDetails, re-run process
 * with the same payload, or finish the screen.
 */
package com.app.sugarcosmetics.juspay_Test

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.AppStore.accessor as AppLogger
import com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.clubvellvette.view.ClubVellvetteThankYouActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.guest_checkout.GuestUserDetails
import com.app.sugarcosmetics.entity.juspay.CODToPrepaidObj
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.entity.razorpay.ChildrensForMethods
import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.h6.a1
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.s0
import com.webengage.sdk.android.WebEngage
import `in`.juspay.hyperinteg.HyperServiceHolder
import `in`.juspay.hypersdk.core.MerchantViewType
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class JusPayStatusActivity : AppCompatActivity() {

    /**
     * Set once in onCreate and always read with ?. calls, including through the companion's
     * getBinding.
     */
    private var binding: s0? = null
    /**
     * Created in onCreate before anything else uses it; onBackPressed and the failure countdown
     * call it directly, so they assume onCreate has run.
     */
    lateinit var hyperInstanceV2: HyperServiceHolder
    /**
     * Assigned in onCreate only when the intent has extras. Status checks and sendDraftDetails
     * read resbody?.receipt from it, so reaching them without that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var draftOrder: JusPayDraftOrderData
    private var cart: Cart? = null
    private var address: AddressV2? = null
    private var pincodeResponse: PincodeVerifyResponse? = null
    private var guestAvailable: Boolean = false
    private var guestDetails: GuestUserDetails? = null
    private var fromCart: Boolean? = null
    /**
     * Both flags stay null when there are no extras. Every check compares with == true, so null
     * behaves like false.
     */
    private var isLoot: Boolean? = null
    private var isClubVellvette: Boolean? = null
    lateinit var statusMessage: String
    private var isCodFlow = false
    /**
     * While true, the non-COD branch of onBackPressed ignores the key.
     */
    private var isProcessing: Boolean = false
    private var redirectTimer: CountDownTimer? = null
    private val timeoutMillis = 15000L
    private val maxRetries = 5
    /**
     * Keeps the exact JSON passed to process, so a failed payment can re-submit the same request.
     * It can be read outside the class but only assigned here.
     */
    var payload = JSONObject()
        private set
    /**
     * Set once the COD-to-prepaid offer is on screen. After that, a back press from the SDK or the
     * device goes to sendDraftDetails instead of leaving the screen.
     */
    private var isCodToPrepaidShown: Boolean = false
    /**
     * Written only through the companion. In a second payment it replaces the draft order's
     * receipt in checkPaymentStatus.
     */
    private var pendingReceipt: String? = null
    private var isSecondPay: Boolean = false
    /**
     * These view models are created lazily and scoped to this activity. Code outside the class
     * reaches them through the companion's access functions.
     */
    private val walletViewModel: w by viewModels()
    private val checkoutViewModel: a1 by viewModels()
    private val fundsViewModel: com.microsoft.clarity.f5.j by viewModels()
    /**
     * Replaced through setResultBundle. The back-press paths and the second-pay failure path pass
     * it on, so it must hold the latest result before they run.
     */
    private var resultBundle: Bundle = Bundle()
    private var TAG: String = "JusPayStatusActivity"

    /**
     * Reports the screen view to WebEngage on every start, not only the first one.
     */
    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Payment Status Screen")
    }

    /**
     * Builds the SDK listener. Only process_result and hide_loader change anything;
     * initiate_result, show_loader and any other event name are ignored.
     */
    private fun createPaymentsCallback(): HyperPaymentsCallback {
        return object : HyperPaymentsCallback {
            override fun onEvent(data: JSONObject?, handler: JuspayResponseHandler) {
                // Events without data are dropped before any parsing.
                if (data == null) return

                // Any exception in parsing or dispatch is caught here, for example a JSONException
                // or a ClassCastException when the payload isn't a JSONObject. It is printed and
                // the event is dropped.
                try {
                    AppLogger.log("JusPayStatusActivity Payload: $data")

                    if (data.has("event")) {

                        when (data.getString("event")) {

                            "initiate_result" -> {

                            }

                            "process_result" -> {
                                AppLogger.log("$TAG process result : ${data["payload"]}")
                                val payload: JSONObject = data["payload"] as JSONObject
                                if (payload.has("status")) {
                                    // A backpressed status ends the event here. Loot and Club
                                    // Vellvette simply finish. Other flows send draft details when
                                    // a second payment is in progress or the offer was shown;
                                    // otherwise they call s4.a.v and finish.
                                    if (payload["status"] == "backpressed") {
                                        if (isLoot != true && isClubVellvette != true){
                                            if (isSecondPay || isCodToPrepaidShown) {
                                                sendDraftDetails(resultBundle)
                                            }else{
                                                com.microsoft.clarity.s4.a.v(this@JusPayStatusActivity)
                                                finish()
                                            }
                                        }else{
                                            finish()
                                        }
                                        // Returning here keeps a backpressed payload from also
                                        // being matched by its action below.
                                        return
                                    }
                                }

                                // The action string is compared with the JusPayHelper.Action enum
                                // names. Each transaction type passes a fixed source label, for
                                // example cardTxn passes "Card". A payload without a status key
                                // triggers no check.
                                if (payload.has("action")) {
                                    when {
                                        payload["action"].toString() == JusPayHelper.Action.upiTxn.name -> {
                                            AppLogger.log("upiTxn: $payload")
                                            if (payload.has("status")) {
                                                handleTransactionStatus(payload["status"].toString(), data, "UPI")
                                            }
                                        }

                                        payload["action"].toString() == JusPayHelper.Action.cardTxn.name -> {
                                            AppLogger.log("cardTxn: $payload")
                                            if (payload.has("status")) {
                                                handleTransactionStatus(payload["status"].toString(), data, "Card")
                                            }
                                        }

                                        payload["action"].toString() == JusPayHelper.Action.nbTxn.name -> {
                                            AppLogger.log("nbTxn: $payload")
                                            if (payload.has("status")) {
                                                handleTransactionStatus(
                                                    payload["status"].toString(),
                                                    data,
                                                    "NetBanking"
                                                )
                                            }
                                        }

                                        payload["action"].toString() == JusPayHelper.Action.consumerFinanceTxn.name -> {
                                            AppLogger.log("consumerFinanceTxn: $payload")
                                            if (payload.has("status")) {
                                                handleTransactionStatus(
                                                    payload["status"].toString(),
                                                    data,
                                                    "PayLater"
                                                )
                                            }
                                        }

                                        payload["action"].toString() == JusPayHelper.Action.walletTxn.name -> {
                                            AppLogger.log("walletTxn: $payload")
                                            if (payload.has("status")) {
                                                handleTransactionStatus(
                                                    payload["status"].toString(),
                                                    data,
                                                    "Wallet"
                                                )
                                            }
                                        }

                                        // For paymentPage the source is the payload's
                                        // paymentInstrumentGroup, or null when that key is absent.
                                        payload["action"].toString() == JusPayHelper.Action.paymentPage.name -> {
                                            if (payload.has("status")) {
                                                handleTransactionStatus(
                                                    payload["status"].toString(),
                                                    data,
                                                    if (payload.has("paymentInstrumentGroup")) {
                                                        payload["paymentInstrumentGroup"].toString()
                                                    } else {
                                                        null
                                                    }
                                                )
                                            }
                                        }

                                        else -> {
                                            // An action that matches none of the known names only
                                            // shows a toast; no status check is started.
                                            Toast.makeText(
                                                this@JusPayStatusActivity,
                                                "Oops! Something went wrong :/",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                }
                            }

                            "show_loader" -> {

                            }

                            "hide_loader" -> {
                                // hide_loader makes views Z, Y, X and W visible and sets Z's text,
                                // so the screen shows processing while the status is pending.
                                binding?.Z?.visibility = View.VISIBLE
                                binding?.Z?.text = "Payment Processing..."
                                binding?.Y?.visibility = View.VISIBLE
                                binding?.X?.visibility = View.VISIBLE
                                binding?.W?.visibility = View.VISIBLE
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * All three SDK hooks are left empty: no custom web view client, no merchant view and
             * no waiting-dialog handling.
             */
            override fun createJuspaySafeWebViewClient(): WebViewClient? {
                return null
            }

            override fun getMerchantView(parent: ViewGroup, merchantViewType: MerchantViewType): View? {
                return null
            }

            override fun onStartWaitingDialogCreated(view: View) {

            }

        }
    }

    /**
     * The parameter receives the source label from handleTransactionStatus, not a payment status.
     * After a 3000 ms countdown that logs on each 1000 ms tick, it builds the receipt and
     * customer_id map and starts PaymentStatusRetryLoader. If isSecondPay is true and
     * pendingReceipt is "R2", the receipt is "R2". If pendingReceipt is null, it falls back to the
     * draft order's receipt. The !! throws when that receipt or b.c() is null.
     */
    @SuppressLint("SetTextI18n")
    fun checkPaymentStatus(status: String?) {
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AppLogger.log("Waiting!")
            }

            override fun onFinish() {
                val statusData = HashMap<String, String>()
                if (isSecondPay && pendingReceipt != null) {
                    statusData["receipt"] = pendingReceipt!!
                } else {
                    statusData["receipt"] = draftOrder.resbody?.receipt!!
                }
                statusData["customer_id"] = b.c()!!
                PaymentStatusRetryLoader(this@JusPayStatusActivity, statusData, status).start()
            }
        }.start()
    }

    /**
     * Loot variant of checkPaymentStatus. It uses the same three-second delay and the same map,
     * but always takes the draft order's receipt and starts PaymentStatusLoader instead.
     */
    private fun checkLootPaymentStatus(status: String?) {
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                val statusData = HashMap<String, String>()
                statusData["receipt"] = draftOrder.resbody?.receipt!!
                statusData["customer_id"] = b.c()!!
                PaymentStatusLoader(this@JusPayStatusActivity, statusData, status).start()
            }
        }.start()
    }

    /**
     * The parameter shadows the resultBundle field, so the failure branch uses
     * this@JusPayStatusActivity to reach the field. On success it shows the tick image and a
     * three-second countdown, then opens the Loot or Club Vellvette thank-you screen with the
     * bundle, or calls s4.a.W for other flows, and finishes in every case.
     */
    private fun showPaymentStatus(status: Boolean, resultBundle: Bundle) {
        binding?.O?.visibility = View.GONE
        binding?.R?.visibility = View.VISIBLE

        if (status) {
            binding?.Q?.let {
                Glide.with(this).load(R.drawable.ic_ticked)
                    .into(it)
            }

            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates the remaining time, so 2999 ms is shown as "2
                    // sec".
                    binding?.S?.text = "Redirecting in ${millisUntilFinished / 1000} sec..."
                }

                override fun onFinish() {
                    AppLogger.log("ShowJusPayStatusThankYou: $resultBundle")
                    if (isLoot == true) {
                        val intent = Intent(
                            this@JusPayStatusActivity,
                            MinuteLootStatusActivity::class.java
                        )
                        intent.putExtras(resultBundle)
                        startActivity(intent)
                    } else if (isClubVellvette == true) {
                        val intent = Intent(
                            this@JusPayStatusActivity,
                            ClubVellvetteThankYouActivity::class.java
                        )
                        intent.putExtras(resultBundle)
                        startActivity(intent)
                    } else {
                        com.microsoft.clarity.s4.a.W(this@JusPayStatusActivity, resultBundle)
                    }
                    finish()
                }
            }.start()

        } else {
            binding?.Q?.let {
                Glide.with(this).load(R.drawable.ic_payment_failed)
                    .into(it)
            }
            // On failure it sends the last payment details at once and then shows a three-second
            // countdown.
            binding?.V?.text = "Payment Failed"
            binding?.P?.visibility = View.VISIBLE
            sendLastPaymentDetails()
            object : CountDownTimer(3000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    binding?.S?.text = "Redirecting in ${millisUntilFinished / 1000} sec..."
                }

                override fun onFinish() {
                    AppLogger.log("On Fail: $payload")
                    // This restores O and hides R again, reversing what the top of this method
                    // did.
                    binding?.O?.visibility = View.VISIBLE
                    binding?.R?.visibility = View.GONE
                    // In a second payment the failure flag and the offer's paymentFailed message
                    // are stored in the field bundle before sendDraftDetails. Any other failure
                    // re-submits the stored payload to process.
                    if (isSecondPay) {
                        this@JusPayStatusActivity.resultBundle.putBoolean(
                            Constants.Bundle.SECOND_PAY_FAILED,
                            true
                        )
                        this@JusPayStatusActivity.resultBundle.putString(
                            Constants.Bundle.SECOND_PAY_FAILED_MSG,
                            draftOrder.resbody?.codToPrepaidConv?.paymentFailed
                        )
                        sendDraftDetails(this@JusPayStatusActivity.resultBundle)
                    } else {
                        hyperInstanceV2.process(payload)
                    }
                }
            }.start()
        }
    }

    /**
     * Switches the screen from status views O and R to offer view N, fills it from the offer
     * object, and sets isCodToPrepaidShown. The offer's discount values are passed to q5.i.v
     * first.
     */
    @SuppressLint("SetTextI18n")
    private fun showCodToPrepaidOffer(codToPrepaidConv: CODToPrepaidObj, resultBundle: Bundle) {

        com.microsoft.clarity.q5.i.v(
            codToPrepaidConv.offerValues?.codDiscountValue,
            codToPrepaidConv.offerValues?.discountAmount
        )
        binding?.O?.visibility = View.GONE
        binding?.R?.visibility = View.GONE
        binding?.N?.visibility = View.VISIBLE
        isCodToPrepaidShown = true

        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
        // Title and message are set only when present, otherwise the views keep their previous
        // text.
        if (codToPrepaidConv.title != null) {
            binding?.M?.text = SpannableString(
                com.microsoft.clarity.g8.b.d(
                    codToPrepaidConv.title,
                    boldSpan
                )
            )
        }

        if (codToPrepaidConv.message != null) {
            val text = com.microsoft.clarity.g8.b.d(
                codToPrepaidConv.message,
                ForegroundColorSpan(
                    Color.parseColor(
                        "#000000"
                    )
                )
            )
            binding?.G?.text = text
        }

        AppLogger.log("codToPrepaidConv: $codToPrepaidConv")
        // The part of the offer message after the first underscore is highlighted, underscores removed
        if (codToPrepaidConv.offerMsg != null && codToPrepaidConv.offerMsg.contains("_")) {
            val textOffer = SpannableString(codToPrepaidConv.offerMsg.replace("_", ""))
            val splitedStr = codToPrepaidConv.offerMsg.split("_")
            // splitedStr[1] exists because offerMsg contains at least one underscore. The index is
            // found in the raw message and one is subtracted for the single underscore removed
            // before it, so it maps into the underscore-free text.
            val firstIndex =
                codToPrepaidConv.offerMsg.indexOf(splitedStr[1]) - 1
            // Example with "Get _₹50_ off": the text becomes "Get ₹50 off", splitedStr[1] is
            // "₹50", indexOf gives 5, so firstIndex is 4 and lastIndex is 7, which marks "₹50".
            // With one underscore, as in "Pay now_₹50 off", the span runs to the end of the text.
            val lastIndex = firstIndex + splitedStr[1].length
            // A leading underscore gives firstIndex 0, and an empty piece such as "a__b" gives -1.
            // Both skip the spans, and E then keeps its previous text, because E is only set in
            // this branch.
            if (firstIndex > 0) {
                textOffer.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2D8C00")),
                    firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textOffer.setSpan(
                    AbsoluteSizeSpan(24, true),
                    firstIndex,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textOffer.setSpan(
                    BackgroundColorSpan(Color.parseColor("#DBFBCC")),
                    firstIndex,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                AppLogger.log("OfferMsg firstIndex: $firstIndex, lastIndex: $lastIndex")
                binding?.E?.text = textOffer
            }
        }

        binding?.C?.text = codToPrepaidConv.timerMsg
        binding?.J?.text = codToPrepaidConv.posCTA

        if (codToPrepaidConv.negCTA != null) {
            val negCTA = SpannableString(codToPrepaidConv.negCTA)
            // The underline spans the whole negative label.
            negCTA.setSpan(UnderlineSpan(), 0, codToPrepaidConv.negCTA.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding?.H?.text = negCTA
        }

        binding?.K?.text = "₹${codToPrepaidConv.offerValues?.cartTotal}"
        binding?.F?.text = "₹${codToPrepaidConv.offerValues?.discountedCartTotal}"

        // The countdown and both click listeners are set up only when timerInSeconds is present,
        // so without it the buttons get no handler here. For 60 seconds, L's max becomes 60 and
        // the timer runs 60000 ms.
        if (codToPrepaidConv.timerInSeconds != null) {
            binding?.L?.max = codToPrepaidConv.timerInSeconds
            val timer = (codToPrepaidConv.timerInSeconds * 1000).toLong()
            // The timer gets the seconds in a Ref, this activity and the bundle; codTimer keeps
            // the value returned by start() so either button can cancel it.
            val codTimer = RedirectCountdownTimer(kotlin.jvm.internal.Ref.ObjectRef<Int>().apply { element = codToPrepaidConv.timerInSeconds }, this, resultBundle, timer).start()
            binding?.I?.setOnClickListener {
                // The button is disabled at once to block repeat taps. enableViewAfterDelay, run
                // in a main-thread coroutine, is left to enable it again.
                binding?.I?.isEnabled = false
                CoroutineScope(Dispatchers.Main).launch {
                    this@JusPayStatusActivity.enableViewAfterDelay()
                }
                com.microsoft.clarity.q5.i.x(true)
                // The original DraftOrder from the intent is reused, switched to prepaid at the
                // discounted total, and resubmitted. If the extra is missing, nothing is submitted
                // and the countdown keeps running.
                val draftOrder = intent.extras
                    ?.getParcelable<DraftOrder>(Constants.Bundle.DRAFT_ORDER_REQUEST)
                if (draftOrder != null) {
                    draftOrder._cod = false
                    draftOrder.txn_amount =
                        codToPrepaidConv.offerValues?.discountedCartTotal.toString()
                    draftOrder.isConvCodToPrepaid = true
                    submitDraftOrder(draftOrder)
                    codTimer.cancel()
                }
            }

            // Declining keeps cash on delivery: after the same tap guard, it sends the draft
            // details with this bundle and stops the countdown.
            binding?.H?.setOnClickListener {
                binding?.H?.isEnabled = false
                CoroutineScope(Dispatchers.Main).launch {
                    this@JusPayStatusActivity.enableTextAfterDelay()
                }
                sendDraftDetails(resultBundle)
                codTimer.cancel()
            }
        }
    }

    /**
     * The SDK handles the back key first; this code runs only when the SDK reports it didn't
     * handle it. In the COD flow a bottom sheet asks for confirmation. "Yes" (the cancel button)
     * dismisses it and runs the failure path with an empty Bundle, and "No" only dismisses it.
     */
    override fun onBackPressed() {
        val handleBackKey = hyperInstanceV2.onBackPressed()
        if (!handleBackKey) {
            if (isCodFlow) {
                try {
                    val dialog = BottomSheetDialog(
                        this,
                        R.style.ThemeOverlay_Demo_BottomSheetDialog
                    )
                    dialog.setContentView(R.layout.bottomsheet_cod_confirmation)
                    val bsJuspayCodCancel =
                        dialog.findViewById<Button>(R.id.bs_juspay_cod_cancel)
                    val bsJuspayCodDone =
                        dialog.findViewById<Button>(R.id.bs_juspay_cod_done)
                    val msg = dialog.findViewById<TextView>(R.id.cod_bottomsheet_msg)
                    msg?.text = "Do you want to cancel this payment?"
                    bsJuspayCodDone?.text = "No"
                    bsJuspayCodCancel?.text = "Yes"
                    // Both buttons share one LayoutParams with weight 1.0, so they split the row
                    // equally with 10 px side margins.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f
                    )
                    params.setMargins(10, 0, 10, 0)
                    bsJuspayCodDone?.layoutParams = params
                    bsJuspayCodCancel?.layoutParams = params
                    bsJuspayCodDone?.setOnClickListener {
                        dialog.dismiss()
                    }
                    bsJuspayCodCancel?.setOnClickListener {
                        dialog.dismiss()
                        showPaymentStatus(false, Bundle())
                    }
                    dialog.setCancelable(true)
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!isProcessing) {
                    // Only Loot takes the default back behaviour; Club Vellvette isn't checked
                    // here and follows the branch below, which depends on the offer flag.
                    if (isLoot == true) {
                        super.onBackPressed()
                    } else {
                        if (isCodToPrepaidShown) {
                            sendDraftDetails(resultBundle)
                        } else {
                            com.microsoft.clarity.s4.a.v(this@JusPayStatusActivity)
                            finish()
                        }
                    }
                }
                handleBackKey.toString()
            }
        }
    }

    /**
     * Inflates and sets the layout, starts the SDK holder, reads the extras, and starts the
     * payment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = s0.T(LayoutInflater.from(this))
        setContentView(binding?.a())

        // The token lookup runs on its own thread so onCreate doesn't wait for it; its success
        // result becomes WebEngage's registration ID, and exceptions are only printed.
        val token = Thread {
            try {
                com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a()
                    .addOnSuccessListener { result -> WebEngage.get().setRegistrationID(result) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        token.start()
        hyperInstanceV2 = HyperServiceHolder(this)

        binding?.T?.let {
            Glide.with(this).load(R.raw.loader_transperant).into(it)
        }
        binding?.U?.visibility = View.GONE

        // Without extras nothing below runs: draftOrder stays unassigned and no payment is
        // started.
        if (intent.extras != null) {
            val intentBundle = intent.extras!!
            // getBoolean returns false for a missing key, so once extras exist these flags are
            // false, never null.
            isLoot = intentBundle.getBoolean("isLoot")
            isClubVellvette = intentBundle.getBoolean("isCV")
            AppLogger.log("IsLoot: $isLoot, isCV: $isClubVellvette")
            if (isLoot == true || isClubVellvette == true) {
                // Loot and Club Vellvette need only the draft order. The !! throws if it is
                // absent.
                draftOrder = intent.extras?.getParcelable<JusPayDraftOrderData>(Constants.Bundle.DRAFT_ORDER)!!
            } else {
                address = intentBundle.getParcelable(Constants.Bundle.selectAddress)
                cart = intentBundle.getParcelable(Constants.Bundle.cart)
                com.microsoft.clarity.q5.h.I(this, cart)
                pincodeResponse =
                    intentBundle.getParcelable(Constants.Bundle.PIN_CODE_RESPONSE)
                guestAvailable = intentBundle.getBoolean("GUEST_AVAILABLE")
                guestDetails = intentBundle.getParcelable(Constants.Bundle.DRAFT_TOKEN)
                draftOrder = intent.extras?.getParcelable<JusPayDraftOrderData>(Constants.Bundle.DRAFT_ORDER)!!
                fromCart = intentBundle.getBoolean(Constants.Bundle.fromCart)
            }

            AppLogger.log("JusPay Status is Initialized? : ${hyperInstanceV2.isInitialised()}")
            AppLogger.log("JusPayStatus Bundle: ${intentBundle.getString(Constants.Bundle.payload)}")
            // There are two start paths. If a payload is present and the SDK is already
            // initialised, the callback is set and the payload processed. Otherwise, when b.c()
            // isn't null, the SDK is first initiated for that customer. In both paths the callback
            // is set before process, so its events reach createPaymentsCallback. When neither case
            // holds, nothing is started.
            if (!intentBundle.getString(Constants.Bundle.payload).isNullOrEmpty()
                && hyperInstanceV2.isInitialised()
            ) {
                hyperInstanceV2.setCallback(createPaymentsCallback())
                payload = JSONObject(intentBundle.getString(Constants.Bundle.payload)!!)
                AppLogger.log("Process Payload: $payload")
                hyperInstanceV2.process(payload)
            } else if (b.c() != null) {
                payload = JSONObject(intentBundle.getString(Constants.Bundle.payload)!!)
                hyperInstanceV2.initiate(
                    JusPayHelper.createInitiateRequest(b.c()!!)
                )
                hyperInstanceV2.setCallback(createPaymentsCallback())
                hyperInstanceV2.process(payload)
            }
            AppLogger.log("JusPay Status Initialize: ${hyperInstanceV2.isInitialised()}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending redirect countdown so it can't act after the activity is gone; ?. skips
        // this when no timer was set.
        redirectTimer?.cancel()
    }

    /**
     * Calls q5.i.x(null, true), then starts OrderMetadataHandler with the customer id, the draft
     * order's receipt as juspay_receipt, and the given bundle. toString turns a null id or receipt
     * into the text "null".
     */
    fun sendDraftDetails(resultBundle: Bundle) {
        com.microsoft.clarity.q5.i.x(null, true)
        val sendDraftToDB = HashMap<String, Any>()
        sendDraftToDB["customer_id"] = b.c().toString()
        sendDraftToDB["juspay_receipt"] = draftOrder.resbody?.receipt.toString()
        OrderMetadataHandler(this, sendDraftToDB, resultBundle).start()
    }

    /**
     * This and the next two functions are thin wrappers, reached from the companion, that start a
     * handler for this activity.
     */
    private fun submitDraftOrder(draftOrder: DraftOrder) {
        DraftOrderLoader(this, draftOrder).start()
    }

    private fun startStatusCheck(isPayOpen: Boolean) {
        ReceiptStatusHandler(this, isPayOpen).start()
    }

    private fun fetchOrderMetadata() {
        CvStatusHandler(this).start()
    }

    /**
     * The map is filled only when b.c() is present; otherwise OrderStatusHandler still starts, but
     * with an empty map. Time stamp, feature name and raid duration are sent as empty strings.
     */
    private fun createThankYouResponse() {
        val statusData = HashMap<String, Any>()
        if (b.c() != null) {
            statusData["source_screen_name"] = "HomePage"
            statusData["customer_id"] = b.c()!!
            statusData["app_version"] = "178"
            statusData["platform"] = Constants.OS.android.toString()
            statusData["time_stamp"] = ""
            statusData["feature_name"] = ""
            statusData["raid_time_duration"] = ""
        }
        AppLogger.log("Create ThankYou Response")
        OrderStatusHandler(this, statusData).start()
    }

    private fun sendLastPaymentDetails() {
        val lastPayment = ChildrensForMethods("")
        // The customer id becomes null when b.c() is null. A non-numeric id makes toLong throw
        // NumberFormatException.
        val lastPaymentDetails = LastPaymentDetails(b.c()?.toLong(), "", lastPayment)
        AppLogger.log("JusPayTest LastPayment: $lastPaymentDetails")
        LastPaymentLoader(this, lastPaymentDetails).start()
    }

    /**
     * The status text is only printed. Routing depends on isLoot alone, and the source label is
     * passed on to the delayed status check. The cast of the payload field throws when it isn't a
     * JSONObject.
     */
    @Throws(JSONException::class)
    private fun handleTransactionStatus(status: String, payload: JSONObject, source: String?) {
        println("JusPay Status: $status")
        val payloadData = payload.get("payload") as JSONObject
        if (isLoot == true && isLoot != null) {
            checkLootPaymentStatus(source)
        } else {
            checkPaymentStatus(source)
        }

    }

    /** What the screen's helpers (handlers, observers, timers) reach of it. */
    companion object {
        @JvmStatic fun getBinding(activity: JusPayStatusActivity) = activity.binding
        @JvmStatic fun getCart(activity: JusPayStatusActivity) = activity.cart
        @JvmStatic fun accessCheckoutViewModel(activity: JusPayStatusActivity) = activity.checkoutViewModel
        @JvmStatic fun accessWalletViewModel(activity: JusPayStatusActivity) = activity.walletViewModel
        @JvmStatic fun accessFundsViewModel(activity: JusPayStatusActivity) = activity.fundsViewModel
        @JvmStatic fun accessCreateThankYou(activity: JusPayStatusActivity) = activity.createThankYouResponse()
        @JvmStatic fun accessFetchStatus(activity: JusPayStatusActivity) = activity.fetchOrderMetadata()
        /**
         * Despite its name, this sets no flag; it starts a ReceiptStatusHandler through
         * startStatusCheck.
         */
        @JvmStatic fun setProcessing(activity: JusPayStatusActivity, isPayOpen: Boolean) = activity.startStatusCheck(isPayOpen)
        @JvmStatic fun isClubVellvetteOf(activity: JusPayStatusActivity) = activity.isClubVellvette
        @JvmStatic fun isSecondPayOf(activity: JusPayStatusActivity) = activity.isSecondPay
        @JvmStatic fun setSecondPay(activity: JusPayStatusActivity, secondPay: Boolean) { activity.isSecondPay = secondPay }
        @JvmStatic fun getPendingReceipt(activity: JusPayStatusActivity) = activity.pendingReceipt
        @JvmStatic fun setPendingReceipt(activity: JusPayStatusActivity, receipt: String?) { activity.pendingReceipt = receipt }
        /**
         * Replaces the bundle used later by the back-press paths and by second-pay failures.
         */
        @JvmStatic fun setResultBundle(activity: JusPayStatusActivity, bundle: Bundle) { activity.resultBundle = bundle }
        /**
         * These two let the helpers end the flow with the status screen or the COD-to-prepaid
         * offer.
         */
        @JvmStatic fun showPaymentResult(activity: JusPayStatusActivity, status: Boolean, bundle: Bundle) = activity.showPaymentStatus(status, bundle)
        @JvmStatic fun showCodOffer(activity: JusPayStatusActivity, offer: CODToPrepaidObj, bundle: Bundle) = activity.showCodToPrepaidOffer(offer, bundle)
    }
}
