/*
 * Lets the user pick a payment mode and turns that choice into an order request to the server.
 * Cash on delivery and free orders send a DraftOrder at once. Paytm first asks for a checksum,
 * then opens the payment service with a parameter map, and sends a successful result back to the
 * server. Each request is a SugarHttpHandler task whose execute observes a LiveData from the view
 * model with a blocking observer tied to this activity. The chosen mode lives in the shared
 * Constants.PaymentType.paymentType field, which the radio group writes and the proceed button and
 * order builders read.
 */
package com.app.sugarcosmetics.paymentscreen

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.placedorder.CheckSumResponse
import com.app.sugarcosmetics.entity.placedorder.PaytmResponse
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.b7.w
import java.util.HashMap

class PaymentScreenActivity : SugarActivity(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Sends one DraftOrder for direct placement; start on the base handler leads to execute, and
     * the activity is the lifecycle owner, so callbacks stop once it is destroyed.
     */
    class PlaceOrderTask(
        private val activity: PaymentScreenActivity,
        private val order: DraftOrder
    ): SugarHttpHandler() {
        override fun execute() {
            // If the view model returns null, nothing is observed and no callback ever runs.
            val liveData = activity.viewModel.o(order)
            liveData?.observe(activity, PlaceOrderObserver(activity, this))
        }
        class PlaceOrderObserver(
            private val activity: PaymentScreenActivity,
            task: PlaceOrderTask
        ): SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(activity, task) {
            /**
             * The base handling runs first, then the placed-order response is packed into a Bundle
             * under the placedOrder key and passed on with the activity.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: PlacedOrderDetailsResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                com.microsoft.clarity.q5.b.b0(activity)
                val args = Bundle()
                args.putParcelable(Constants.Bundle.placedOrder, response)
                com.microsoft.clarity.s4.a.W(activity, args)
            }
            override fun responseIsOkWithCartQuantityIsOutOfRange(response: PlacedOrderDetailsResponse?) {
                super.responseIsOkWithCartQuantityIsOutOfRange(response)
                // A null message shows no dialog, because showErrorDialog ignores null.
                activity.showErrorDialog(response?.message)
            }
            override fun responseIsOkWithFailFromSugarServer(response: PlacedOrderDetailsResponse?) {
                super.responseIsOkWithFailFromSugarServer()
            }
        }
    }

    /**
     * Same task pattern as order placement, used only for Paytm; a success feeds
     * onCheckSumResponse, which needs the checksum before payment can begin.
     */
    class CheckSumTask(
        private val activity: PaymentScreenActivity, 
        private val order: DraftOrder
    ): SugarHttpHandler() {
        override fun execute() {
            val liveData = activity.viewModel.p(order)
            liveData?.observe(activity, CheckSumObserver(activity, this))
        }
        class CheckSumObserver(
            private val activity: PaymentScreenActivity,
            task: CheckSumTask
        ): SugarBlockingUiNetworkObserver<CheckSumResponse>(activity, task) {
            override fun responseIsOkWithSuccessFromSugarServer(response: CheckSumResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                // A success with a null body starts no payment.
                response?.let { activity.onCheckSumResponse(it) }
            }
            override fun responseIsOkWithCartQuantityIsOutOfRange(response: CheckSumResponse?) {
                super.responseIsOkWithCartQuantityIsOutOfRange(response)
                activity.showErrorDialog(response?.message)
            }
            override fun responseIsOkWithFailFromSugarServer(response: CheckSumResponse?) {
                super.responseIsOkWithFailFromSugarServer()
            }
        }
    }

    /**
     * Reports a finished Paytm payment to the server; only success is overridden, so other
     * outcomes get the base observer's handling.
     */
    class PaytmResponseTask(
        private val activity: PaymentScreenActivity,
        private val response: PaytmResponse
    ): SugarHttpHandler() {
        override fun execute() {
            val liveData = activity.viewModel.M(response)
            liveData?.observe(activity, PaytmResponseObserver(activity, this))
        }
        class PaytmResponseObserver(
            private val activity: PaymentScreenActivity,
            task: PaytmResponseTask
        ): SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(activity, task) {
            override fun responseIsOkWithSuccessFromSugarServer(response: PlacedOrderDetailsResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                val args = Bundle()
                args.putParcelable(Constants.Bundle.placedOrder, response)
                com.microsoft.clarity.s4.a.W(activity, args)
            }
        }
    }

    /**
     * Read by both order builders and by onCheckSumResponse for the phone number, and used for
     * both address slots of the order.
     */
    private var address: AddressV2? = null
    /**
     * Source of the invoice total and the payment-mode offer id.
     */
    private var cart: Cart? = null
    /**
     * Created on first access only, from this activity's ViewModelProviders store, so the same
     * instance survives configuration changes.
     */
    private val viewModel: w by lazy { ViewModelProviders.of(this).get(w::class.java) }

    /**
     * To place order for not paytm
     * payment modes
     */
    private fun placeOrder() {
        // A null cart or address still builds an order: the nullable toString yields the text null
        // for total and phone.
        val order = DraftOrder(
            SugarPreferencesUser.getUserObject(this)?.email, Constants.PaymentType.paymentType,
            Constants.PaymentType.paymentGateWay, cart?.invoice?.total.toString(),
            cart?.payment_mode?.data?.offerId, address?.phone.toString(), address, address)
        PlaceOrderTask(this, order).start()
    }

    /**
     * To get the checksum with paytm
     * payment
     */
    private fun requestPaytmChecksum() {
        // Built field for field like placeOrder, so both payment paths send the same order data
        // and only the task differs.
        val order = DraftOrder(
            SugarPreferencesUser.getUserObject(this)?.email, Constants.PaymentType.paymentType,
            Constants.PaymentType.paymentGateWay, cart?.invoice?.total.toString(),
            cart?.payment_mode?.data?.offerId, address?.phone.toString(), address, address)
        CheckSumTask(this, order).start()
    }
    /**
     * To start web view
     * for payment
     */
    private fun onCheckSumResponse(response: CheckSumResponse) {
        // customerId and amount are built by string conversion, so they are never null; only email
        // and checkSum need null checks.
        val email = SugarPreferencesUser.getUserObject(this)?.email
        val customerId = SugarPreferencesUser.getTypeBaseCustomerId(this).toString()
        val amount = "${cart?.invoice?.total}"
        val orderId = "${response.resbody?.transaction_id}"
        val checkSum = response.resbody?.checksum
        val mobile = address?.phone

        // Any missing value returns silently, so the user sees no message and no payment screen.
        if(null == email || null == checkSum
                || email.isEmpty() || customerId.isEmpty()
                || amount.isEmpty() || orderId.isEmpty()
                || checkSum.isEmpty()) {
            return
        }

        // Inside apply, g receives the parameter map before h is given the activity and the
        // callbacks, and that order is kept here.
        PaymentConfigProvider.INSTANCE.paymentPGService.apply {
            g(
                com.microsoft.clarity.wo.d(HashMap<String, String>().apply {
                    PaymentConfigProvider.INSTANCE.paytmConfig.apply {
                        put("MID", merchantId.toString())
                        put("ORDER_ID", orderId)
                        put("CUST_ID", customerId)
                        // The channel is always the fixed value WAP.
                        put("CHANNEL_ID", "WAP")
                        put("TXN_AMOUNT", amount)
                        put("WEBSITE", website.toString())
                        // The order id is appended to the configured callback, so a callback of X
                        // and order id 42 gives X42.
                        put("CALLBACK_URL", callbackUrl + orderId)
                        put("CHECKSUMHASH", checkSum.toString())
                        // A missing phone is sent as the text null.
                        put("MOBILE_NO", mobile.toString())
                        put("EMAIL", email)
                        put("INDUSTRY_TYPE_ID", industryType.toString())
                    }
                }), null
            )
            // Every callback shows a message through the same helper except g, the only one that
            // can lead to a server call.
            h(this@PaymentScreenActivity, true, true, object: com.microsoft.clarity.wo.e {
                override fun a() {
                    com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(getString(R.string.title_network_not_available))
                }
                override fun b(inErrorMessage: String, inResponse: Bundle) {
                    com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(inErrorMessage)
                }
                override fun c(inErrorMessage: String) {
                    com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(inErrorMessage)
                }
                override fun d() {
                    com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(getString(R.string.title_transaction_failed))
                }
                override fun e(inErrorMessage: String) {
                    com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(inErrorMessage)
                }
                override fun f(errorCode: Int, inErrorMessage: String, inFailingUrl: String) {
                    com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(inErrorMessage)
                }
                override fun g(inResponse: Bundle) {
                    val paytmResponse = com.microsoft.clarity.g8.e.e(inResponse)
                    // Only a RESPCODE equal to the configured success code is forwarded to the
                    // server; any other code shows the generic error and nothing is sent.
                    if(paytmResponse.RESPCODE == Constants.PaymentType.ResponseSuccess) {
                        onPaytmResponse(paytmResponse)
                    }
                    else {
                        com.microsoft.clarity.k5.b(this@PaymentScreenActivity).a(getString(R.string.title_something_went_wrong))
                    }
                }
            })
        }
    }
    /**
     * To submit the
     * paytm response
     * to server
     */
    private fun onPaytmResponse(response: PaytmResponse) {
        PaytmResponseTask(this, response).start()
    }

    /**
     * For showing error messages
     * in case of failure from
     * sugar server
     */
    fun showErrorDialog(error: String?) {
        // A null error shows nothing; otherwise the content is set first, then the OK button,
        // whose handler passes the collection-activity constant onward.
        error?.let {
            SugarSingleButtonDialogFragment.showWithContent(this, it)
            SugarSingleButtonDialogFragment.showWithClickListener(object : SugarSingleButtonDialogFragment.OnButtonClickListener {
                override fun onButtonClick(view: View?) {
                    com.microsoft.clarity.s4.a.F(this@PaymentScreenActivity, Constants.Activity.collectionActivity)
                }
            }, getString(R.string.title_ok))
        }
    }

    // UI

    /**
     * To get payment type
     * when changed
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Ids other than the two radios leave the stored type unchanged; the value is stored on
        // Constants, not on this instance.
        when (checkedId) {
            R.id.radioCod -> Constants.PaymentType.paymentType = Constants.PaymentType.COD
            R.id.radioPaytm -> Constants.PaymentType.paymentType = Constants.PaymentType.Paytm
        }
    }

    /**
     * on click listener
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.button_proceed_to_payment -> {
                // The q5 call runs with the type before branching; FREE has no radio here yet
                // still places an order directly, as COD does, and any other type does nothing
                // further.
                Constants.PaymentType.paymentType?.let {
                    com.microsoft.clarity.q5.b.i(this, it)
                    when (it) {
                        Constants.PaymentType.FREE -> placeOrder()
                        Constants.PaymentType.Paytm -> requestPaytmChecksum()
                        Constants.PaymentType.COD -> placeOrder()
                    }
                } ?: run {
                    SugarSingleButtonDialogFragment.showWithContent(this, "Please select a payment mode")
                    SugarSingleButtonDialogFragment.showWithClickListener(object: SugarSingleButtonDialogFragment.OnButtonClickListener {
                        override fun onButtonClick(view: View?) {
                            SugarSingleButtonDialogFragment.show(this@PaymentScreenActivity)
                        }
                    }, "Dismiss")
                }
            }
        }
    }

    /**
     * Callback
     */
    override fun onCreate(bundle: Bundle?) {
        // Adds nothing beyond the base activity setup.
        super.onCreate(bundle)
    }

    /**
     * When the menu item selected
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item finishes the activity, but true is returned for every item, so all
        // are treated as handled.
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }
}
