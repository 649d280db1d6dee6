/*
 * Handles the payments SDK's event callbacks and turns a "process_result" event into an outcome:
 * verifying a charged payment with the server, placing a cash-on-delivery order after certain
 * failures, or closing the screen. onCreate reads the draft order, order id, address, cart and
 * pincode response from the intent extras. Those fields then feed the COD draft order, the
 * signature verification request and the COD eligibility check. Each server call goes through a
 * nested SugarHttpHandler whose execute() observes what the view model returns, using an observer
 * bound to this activity. A remote-config callback passes a limit to FailureTracker, which gates
 * the COD fallback.
 */
package com.app.sugarcosmetics.razorpay

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.entity.placedorder.JustPayVerifySignatureResbody
import com.app.sugarcosmetics.entity.placedorder.JustPayVpa
import com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResbody
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.g8.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a
import com.razorpay.Razorpay
import `in`.juspay.hyperinteg.HyperServiceHolder
import `in`.juspay.hypersdk.core.MerchantViewType
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallback
import org.json.JSONObject

class RazorPayWebViewActivity : AppCompatActivity(), f.c, HyperPaymentsCallback {

    /**
     * Read from the extras under Constants.Bundle.customer_Id. It is sent as customer_id in
     * signature verification and as juspay_customer_id in the VPA submission.
     */
    private var orderId: String? = null
    /**
     * Supplies juspay_order_id and receipt to the verification request.
     */
    private var draftOrderResbody: JustpayDraftOrderResbody? = null
    private var cart: Cart? = null
    private var pincodeVerifyResponse: PincodeVerifyResponse? = null
    private var address: AddressV2? = null
    /**
     * Assigned only when the Firebase lookup in onCreate succeeds. startCodPayment and
     * verifyPayment read it, so it must be assigned by then; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInstanceId: String
    lateinit var hyperInstance: HyperServiceHolder
    /**
     * Only true takes the a.F branch in onEvent. Both null and false take the setResult(RESULT_OK)
     * and finish() path.
     */
    private var shouldRedirectOnFinish: Boolean? = null
    /**
     * Created on first access, which happens inside the handlers' execute(). It is scoped to this
     * activity, so all three handlers share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(w::class.java) }
    /**
     * Readable from outside but set only inside this class. When it is non-null after a CHARGED
     * verification, a VPA submission is sent.
     */
    var pendingVpa: String? = null
        private set
    /**
     * Activity results are forwarded to it only when it is non-null.
     */
    private var razorpay: Razorpay? = null

    /**
     * COD is offered only when all three checks hold. Example: pincode_cod 1, threshold "2000",
     * invoice total "1499.00" and paymentOption.cod true give true. With a total of "2500", c2 is
     * false and so is the result. A null pincode response makes c1 false.
     */
    private fun isCodAvailable(pinCodeVerifyRespone: PincodeVerifyResponse?, cart: Cart?): Boolean {
        println("RazorPay Pincode: ${pinCodeVerifyRespone} && Cart: ${cart}")
        val c1 = pinCodeVerifyRespone?.resbody?.pincode_cod == 1
        val c2 = cart?.cartAmountThreshold?.cod?.trim()?.isNotEmpty() == true &&
                cart?.cartAmountThreshold?.cod?.trim()?.toDouble()!! >= cart?.invoice?.total?.trim()?.toDouble()!!
        // A null cod flag counts as false.
        val c3 = cart?.paymentOption?.cod != null && cart?.paymentOption?.cod!!

        println("Razorpayweb COD status C1 ${c1} C2 ${c2} C3 ${c3}")

        return c1 && c2 && c3
    }

    /**
     * Builds a COD draft order that uses the selected address as both billing and shipping
     * address, then hands it to CodOrderHandler.
     */
    private fun startCodPayment() {
        println("COD was called!")
        // The purchase event is logged before the order is submitted, so it is logged whatever the
        // server answers.
        logPurchaseEvent(cart, "new", "cod")
        // When razorpay_offers is true, the amount is removed_coupon_amt; otherwise it is the
        // invoice total. If the chosen value is null, txn_amount becomes the text "null".
        val amount = if (cart?.payment_mode?.razorpay_offers == true) cart?.payment_mode?.removed_coupon_amt else
            cart?.invoice?.total
        val user = SugarPreferences.getUserObject(this)
        println("UserObject: ${user}")
        // This shared value is set before the draft is built, so payment_type reads COD.
        // payment_gateway takes whatever value Constants already holds.
        Constants.PaymentType.paymentType = Constants.PaymentType.COD
        val draftOrder = DraftOrder(
            customer_email = user?.email,
            payment_type = Constants.PaymentType.paymentType,
            payment_gateway = Constants.PaymentType.paymentGateWay,
            txn_amount = amount.toString(),
            offerId = "",
            mobile_no = address?.phone.toString(),
            billing_address = address,
            shipping_address = address,
            aa_id = SugarPreferences.getAdvertisingID(this),
            appInstanceId = appInstanceId,
            _cod = true
        )
        println("draftOrder for Failed COD: ${draftOrder}")
        CodOrderHandler(this, draftOrder).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_razor_pay_web_view)
        f.c.a(this).c(this).b()
        // The listener sets appInstanceId only on success. No failure listener is attached.
        com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a().addOnSuccessListener { appInstanceId = it }
        // With no extras, every order field stays null. The later checks then treat them as
        // absent.
        intent.extras?.let {
            draftOrderResbody = it.getParcelable(Constants.Bundle.DRAFT_ORDER)
            orderId = it.getString(Constants.Bundle.customer_Id)
            address = it.getParcelable(Constants.Bundle.selectAddress)
            cart = it.getParcelable(Constants.Bundle.cart)
            pincodeVerifyResponse = it.getParcelable(Constants.Bundle.PIN_CODE_RESPONSE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request is forwarded only when a Razorpay instance exists.
        if (razorpay != null) {
            razorpay?.onActivityResult(requestCode, resultCode, data)
            data.toString()
        }
    }

    override fun onBackPressed() {
        val builder =
            AlertDialog.Builder(this)
        builder.setTitle("Cancel Transaction?")
        builder.setMessage("Do you really want to cancel this transaction?")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // hyperInstance is lateinit. Before it is assigned, the press counts as not handled.
        val isBackPressHandled: Boolean = ::hyperInstance.isInitialized && hyperInstance.handleBackPress()
        isBackPressHandled.toString()
        // The activity's own back handling runs only when the payments SDK reports that it did not
        // handle the press.
        if (!isBackPressHandled) {
            super.onBackPressed()
            isBackPressHandled.toString()
        }
        val alert: Dialog = builder.create()
        alert.setCancelable(false)
    }

    /**
     * Returns null, so no custom web view client is supplied to the SDK.
     */
    override fun createJuspaySafeWebViewClient(): WebViewClient? {
        return null
    }

    /**
     * Returns null, so no merchant view is supplied for any view type.
     */
    override fun getMerchantView(parent: ViewGroup?, merchantViewType: MerchantViewType?): View? {
        return null
    }

    override fun onFailure() {
        TODO("Not yet implemented")
    }

    /**
     * No action is taken when the waiting dialog is created.
     */
    override fun onStartWaitingDialogCreated(view: View?) {
    }

    /**
     * The local appInstanceID holds the stored advertising id and goes into aa_id. The
     * appInstanceId field from Firebase goes into appInstanceId.
     */
    private fun verifyPayment() {
        val appInstanceID = SugarPreferences.getAdvertisingID(this)
        VerifySignatureHandler(
            this, JustPayVerifySignatureResbody(
                customer_id = orderId,
                juspay_order_id = draftOrderResbody?.juspay_order_id,
                receipt = draftOrderResbody?.receipt,
                aa_id = appInstanceID,
                appInstanceId = appInstanceId
            )
        ).start()
    }


    /**
     * Only "process_result" drives an outcome. "hide_loader" and "initiate_result" leave the
     * screen open. Any other event shows "Transaction failed" and finishes. Any JSON exception
     * lands in the catch, which also finishes.
     */
    override fun onEvent(rsp: JSONObject?, handler: JuspayResponseHandler?) {
        try {
            // A null rsp makes the subject null, which matches only the else branch. A missing
            // "event" key throws into the catch.
            when (rsp?.getString("event")) {
                "hide_loader" -> { }

                "initiate_result" -> {
                    Log.wtf("initiate_result", rsp.toString())
                }

                "process_result" -> {
                    Log.e("process_result", rsp.toString())

                    // getBoolean throws if "error" is absent. The catch below then ends handling
                    // and finishes the activity.
                    val hasError = JSONObject(rsp.toString()).getBoolean("error")
                    println("Error: ${rsp.has("error")} and Error is ${hasError}")
                    // rsp is re-parsed from its string form each time. A missing "payload" makes
                    // getJSONObject throw, and the catch finishes the activity.
                    if (JSONObject(rsp.toString()).getJSONObject("payload").has("status")) {
                        when (JSONObject(rsp.toString()).getJSONObject("payload").getString("status")) {
                            // Falls back to COD when allowed
                            "AUTHENTICATION_FAILED" -> {
                                Toast.makeText(applicationContext, "User did not complete authentication", Toast.LENGTH_LONG).show()

                                // recordFailure is called first on every failure of this kind.
                                // isCodAvailable runs only when it returns true. The count is
                                // reset before COD starts, so the next failure is counted from a
                                // fresh state.
                                if (FailureTracker.recordFailure() && isCodAvailable(
                                        pincodeVerifyResponse,
                                        cart
                                    )
                                ) {
                                    FailureTracker.resetFailCount()
                                    startCodPayment()
                                } else {
                                    handlePaymentResult(false, Bundle())
                                }
                            }
                            // Falls back to COD when allowed
                            "JUSPAY_DECLINED" -> {
                                Toast.makeText(
                                    applicationContext,
                                    "User input is not accepted by the underlying PG",
                                    Toast.LENGTH_LONG
                                ).show()

                                if (FailureTracker.recordFailure() && isCodAvailable(
                                        pincodeVerifyResponse,
                                        cart
                                    )
                                ) {
                                    FailureTracker.resetFailCount()
                                    startCodPayment()
                                } else  {
                                   handlePaymentResult(false, Bundle())
                                }
                            }
                            // Falls back to COD when allowed
                            "AUTHORIZATION_FAILED" -> {
                                Toast.makeText(
                                    applicationContext,
                                    "User completed authentication, but the bank refused the transaction",
                                    Toast.LENGTH_LONG
                                ).show()

                                if (FailureTracker.recordFailure() && isCodAvailable(
                                        pincodeVerifyResponse,
                                        cart
                                    )
                                ) {
                                    FailureTracker.resetFailCount()
                                    startCodPayment()
                                } else {
                                    handlePaymentResult(false, Bundle())
                                }
                            }
                            // Falls back to COD when allowed
                            "AUTO_REFUNDED" -> {
                                Toast.makeText(
                                    applicationContext,
                                    "Transaction is automatically refunded",
                                    Toast.LENGTH_LONG
                                ).show()

                                if (FailureTracker.recordFailure() && isCodAvailable(
                                        pincodeVerifyResponse,
                                        cart
                                    )
                                ) {
                                    FailureTracker.resetFailCount()
                                    startCodPayment()
                                } else {
                                    handlePaymentResult(false, Bundle())
                                }
                            }

                            "STARTED" -> {
                                Toast.makeText(
                                    applicationContext,
                                    "Transaction is pending. Juspay system isn't able to find a gateway to process a transaction",
                                    Toast.LENGTH_LONG
                                ).show()
                                // The same ending recurs below: a.F when shouldRedirectOnFinish is
                                // true, otherwise RESULT_OK and finish().
                                if (shouldRedirectOnFinish == true) {
                                    a.F(this, Constants.Activity.razorPayActivity)
                                } else {
                                    this.setResult(RESULT_OK)
                                    this.finish()
                                }
                            }

                            "PENDING_VBV" -> {
                                // Only bankErrorMessage is checked with has(). If bankErrorCode is
                                // absent, getString throws and the catch finishes the activity.
                                if (rsp.getJSONObject("payload")
                                        .has("bankErrorMessage")
                                ) {
                                    val bankErrorCode = rsp.getJSONObject("payload")
                                        .getString("bankErrorCode")
                                    when {
                                        // contains matches a substring, so any code that includes
                                        // BAD_REQUEST_ERROR takes this branch.
                                        bankErrorCode.contains("BAD_REQUEST_ERROR") -> {
                                            b(this).a(
                                                rsp.getJSONObject("payload")
                                                    .getString("bankErrorMessage")
                                            )
                                        }

                                        else -> {
                                            Toast.makeText(
                                                applicationContext,
                                                getString(R.string.justPay_pinding_status),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }

                                } else {
                                    Toast.makeText(
                                        applicationContext,
                                        getString(R.string.justPay_pinding_status),
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }


                                // Whichever message was shown, the screen then ends the same way.
                                if (shouldRedirectOnFinish == true) {
                                    a.F(this, Constants.Activity.razorPayActivity)
                                } else {
                                    this.setResult(RESULT_OK)
                                    this.finish()
                                }
                            }

                            "VBV_SUCCESSFUL" -> {
                                Toast.makeText(
                                    applicationContext,
                                    "Authorization is in progress",
                                    Toast.LENGTH_LONG
                                ).show()

                                if (shouldRedirectOnFinish == true) {
                                    a.F(this, Constants.Activity.razorPayActivity)
                                } else {
                                    this.setResult(RESULT_OK)
                                    this.finish()
                                }
                            }

                            "AUTHORIZING" -> {
                                Toast.makeText(
                                    applicationContext,
                                    "Transaction status is pending from bank",
                                    Toast.LENGTH_LONG
                                ).show()

                                if (shouldRedirectOnFinish == true) {
                                    a.F(this, Constants.Activity.razorPayActivity)
                                } else {
                                    this.setResult(RESULT_OK)
                                    this.finish()
                                }
                            }

                            "CHARGED" -> {
                                Toast.makeText(applicationContext, "Successful transaction", Toast.LENGTH_LONG).show()
                                // The screen is not finished here. The verification observer
                                // decides what happens once the server answers.
                                FailureTracker.resetFailCount()
                                verifyPayment()
                            }

                            else -> {
                                if (shouldRedirectOnFinish == true) {
                                    a.F(this, Constants.Activity.razorPayActivity)
                                } else {
                                    this.setResult(RESULT_OK)
                                    this.finish()
                                }
                            }
                        }
                    } else if (rsp.has("error") && rsp.getBoolean("error")) {
                        b(this).a(rsp.getString("errorMessage"))

                        if (shouldRedirectOnFinish == true) {
                            a.F(this, Constants.Activity.razorPayActivity)
                        } else {
                            this.setResult(RESULT_OK)
                            this.finish()
                        }
                    } else {
                        if (shouldRedirectOnFinish == true) {
                            a.F(this, Constants.Activity.razorPayActivity)
                        } else {
                            this.setResult(RESULT_OK)
                            this.finish()
                        }
                    }
                }
                else -> {
                    Toast.makeText(applicationContext, "Transaction failed", Toast.LENGTH_LONG).show()
                    this.setResult(RESULT_OK)
                    this.finish()
                }
            }
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            this.setResult(RESULT_OK)
            this.finish()
        }
    }


    /**
     * A null message shows nothing. Otherwise the content is set first, then an OK button whose
     * click calls a.F with the razorPayActivity constant.
     */
    fun showErrorDialog(message: String?) {
        if (message != null) {
            SugarSingleButtonDialogFragment.showWithContent(this, message)
            SugarSingleButtonDialogFragment.showWithClickListener(object : SugarSingleButtonDialogFragment.OnButtonClickListener {
                override fun onButtonClick(view: View?) {
                    a.F(this@RazorPayWebViewActivity, Constants.Activity.razorPayActivity)
                }
            }, resources.getString(R.string.title_ok))
        }
    }

    fun submitVpa(justPayVpa: JustPayVpa) {
        VpaSubmitHandler(this, justPayVpa).start()
    }

    /**
     * execute() returns without observing anything when viewModel.o returns null.
     */
    class CodOrderHandler(private val activity: RazorPayWebViewActivity, private val order: DraftOrder) : SugarHttpHandler() {
        override fun execute() {
            val observer = activity.viewModel.o(order) ?: return
            observer.observe(activity, CodOrderObserver(activity, this))
        }

        class CodOrderObserver(private val activity: RazorPayWebViewActivity, handler: CodOrderHandler) :
            SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                println("ResponseIsOkWithSuccessFromSugarServer: ${response}")
                // The cast accepts null, but any other response type throws ClassCastException.
                val placedOrderDetail = response as PlacedOrderDetailsResponse?
                com.microsoft.clarity.q5.b.b0(activity)
                val paymentSuccessBundle = Bundle()
                paymentSuccessBundle.putParcelable(
                    Constants.Bundle.placedOrder,
                    placedOrderDetail
                )
                paymentSuccessBundle.putString(
                    Constants.Bundle.paymentProcedure,
                    "cod"
                )
                paymentSuccessBundle.putBoolean(Constants.TagsForUi.COD_ON_FAIL, true)
                // The saved checkout address is deleted only after the server confirms the order,
                // before the bundle is handed to a.W.
                SugarPreferences.deleteCustomerCheckOutAddress(activity)
               a.W(activity, paymentSuccessBundle)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                println("Failed Response: ${response}")
                // The message is converted with toString, so a null message becomes the text
                // "null".
                val placedOrderDetail = response as PlacedOrderDetailsResponse?
                b(activity).a(placedOrderDetail?.message.toString())
            }

            /**
             * The order response's message goes to showErrorDialog, which shows nothing when the
             * message is null.
             */
            override fun responseIsOkWithCartQuantityIsOutOfRange(response: SugarResponse?) {
                super.responseIsOkWithCartQuantityIsOutOfRange(response)
                val orderResponse = response as PlacedOrderDetailsResponse?
                activity.showErrorDialog(orderResponse?.message)
            }
        }
    }

    class VpaSubmitHandler(private val activity: RazorPayWebViewActivity, private val vpa: JustPayVpa) :
            SugarHttpHandler() {
        override fun execute() {
            // execute() returns without observing anything when viewModel.l returns null.
            val observer = activity.viewModel.l(vpa) ?: return
            observer.observe(activity, VpaSubmitObserver(activity, this))
        }

        class VpaSubmitObserver(activity: RazorPayWebViewActivity, handler: VpaSubmitHandler) :
            SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
            }
        }
    }


    private fun handlePaymentResult(success: Boolean, bundle: Bundle) {

    }

    class VerifySignatureHandler(val activity: RazorPayWebViewActivity, val re: JustPayVerifySignatureResbody) : SugarHttpHandler() {
        override fun execute() {
            // execute() returns without observing anything when viewModel.N returns null.
            val observer = activity.viewModel.N(re) ?: return
            observer.observe(activity, VerifySignatureObserver(activity, this))
        }

        class VerifySignatureObserver(private val activity: RazorPayWebViewActivity, handler: VerifySignatureHandler) :
            SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

            /**
             * A successful server call still counts as a failed payment unless order_status.status
             * equals "CHARGED". A null status makes equals return false, so that case takes the
             * else branch.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val bundle = Bundle()
                val placedOrderDetailsResponse: PlacedOrderDetailsResponse? = response as PlacedOrderDetailsResponse?
                if (placedOrderDetailsResponse?.resbody?.order_status?.status.equals("CHARGED")) {
                    bundle.putParcelable(Constants.Bundle.placedOrder, placedOrderDetailsResponse)
                    // The checkout address is cleared only for a charged order. A VPA is then
                    // submitted only if one is pending, pairing the activity's orderId with the
                    // customer id the server returned.
                    SugarPreferences.deleteCustomerCheckOutAddress(activity)

                    if (activity.pendingVpa != null) {
                        activity.submitVpa(
                            JustPayVpa(
                                juspay_customer_id = activity.orderId,
                                customer_id = placedOrderDetailsResponse?.resbody?.order_status?.customer_id,
                                payment_method = placedOrderDetailsResponse?.resbody?.order_status?.payment_method,
                                vpa_id = activity.pendingVpa
                            )
                        )
                    }
                    activity.handlePaymentResult(true, bundle)
                } else {
                    // A non-charged result shows "Transaction failed" and closes the screen with
                    // RESULT_OK.
                    Toast.makeText(activity.applicationContext, "Transaction failed", Toast.LENGTH_LONG).show()
                    activity.handlePaymentResult(false, bundle)
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }
                }


            /**
             * A failure from the server also closes the screen with RESULT_OK after the toast.
             */
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                super.responseIsOkWithFailFromSugarServer(response)
                Toast.makeText(activity.applicationContext, "Transaction failed", Toast.LENGTH_LONG).show()
                activity.setResult(RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * The COD_ON_PAY_FAIL lookup runs twice: once for the log line and once for the value passed
     * to FailureTracker.updateRemoteLimit.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        println("RazorPayWebActivity OnUpdateNeeded: " + "${firebaseRemoteConfig.p(Constants.FirebaseRemoteConfig.COD_ON_PAY_FAIL).b()}")
        FailureTracker.updateRemoteLimit(firebaseRemoteConfig.p(Constants.FirebaseRemoteConfig.COD_ON_PAY_FAIL).b())
    }

    /**
     * Product details are read with d.b at indexes 0 to 3. The two calls at the end receive the
     * payment method, the guest marker, netVal (derived from the invoice subtotal through d.e) and
     * the coupon code as text.
     */
    private fun logPurchaseEvent(cart: Cart?, guestUser: String?, paymentMethod: String?) {
        // Up to the first four products of the cart
        val product1 = cart?.products?.let { d.b(it, 0) }
        val product2 = cart?.products?.let { d.b(it, 1) }
        val product3 = cart?.products?.let { d.b(it, 2) }
        val product4 = cart?.products?.let { d.b(it, 3) }

        val productName1 = product1?.title
        val productType1 = product1?.product_type
        val price1 = product1?.price
        val quantity1 = product1?.quantity

        val productName2 = product2?.title
        val productType2 = product2?.product_type
        val price2 = product2?.price
        val quantity2 = product2?.quantity

        val productName3 = product3?.title
        val productType3 = product3?.product_type
        val price3 = product3?.price
        val quantity3 = product3?.quantity

        val productName4 = product4?.title
        val productType4 = product4?.product_type
        val price4 = product4?.price
        val quantity4 = product4?.quantity

        val value = cart?.invoice?.total?.let { d.e(it) }
        val noOfProducts = cart?.products?.size
        val netVal = cart?.invoice?.subtotal?.let { d.e(it) }
        // A null discount code becomes the text "null" when converted below.
        val coupon = cart?.invoice?.discount_code
        val discount = cart?.invoice?.discount_price?.let { d.e(it) }

        // i.U and h.w receive identical arguments in the same order.
        i.U(this, paymentMethod, guestUser, netVal, coupon.toString())
        h.w(this, paymentMethod, guestUser, netVal, coupon.toString())

    }
}
