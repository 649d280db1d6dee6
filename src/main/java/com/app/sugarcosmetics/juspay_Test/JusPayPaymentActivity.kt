/*
 * Shows a checkout screen's payment-method sections (wallets, net banking, pay later) and hosts
 * the handler and observer pairs that place orders and fetch related data. In onCreate, the
 * activity observes a view-model pair of method lists and a method map. The first emission with
 * lists enqueues a one-time Volley request and starts each section's loading view. Each section is
 * then filled at most once, when its loading view reports success. Every nested SugarHttpHandler
 * subclass gets a LiveData from a repository or view model in execute and observes it with its
 * matching observer, which routes server success, failure or out-of-range callbacks into its own
 * handle methods. The draft-order observers write the server's auth token and receipt into the
 * caller's JSON payload before calling startJusPayPayment.
 */
package com.app.sugarcosmetics.juspay_Test

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.cart.EstimatedDeliveryRequest
import com.app.sugarcosmetics.entity.juspay.JusNetBank
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.juspay.JusPayLater
import com.app.sugarcosmetics.entity.juspay.JusPaymentsMethodListsData
import com.app.sugarcosmetics.entity.juspay.JusPaymentsMethodsData
import com.app.sugarcosmetics.entity.juspay.JusWallet
import com.app.sugarcosmetics.entity.placedorder.JustPayResponse
import com.app.sugarcosmetics.entity.placedorder.JustPayVerifySignatureResbody
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.q0
import com.microsoft.clarity.s4.a
import okhttp3.HttpUrl
import org.jetbrains.anko.sdk27.coroutines.textChangedListener
import org.json.JSONObject

/**
 * The deprecated View.setBackgroundDrawable calls in the email listener fall under this
 * suppression.
 */
@Suppress("DEPRECATION")
class JusPayPaymentActivity : AppCompatActivity() {
    /**
     * Lazy creation means the queue is built on first access, at the one-time enqueue inside the
     * payment-methods observer, and reused for any later request from this activity.
     */
    val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(this) }
    /**
     * Filled by the getAppInstanceID callback in onCreate. LiveData.setValue is only legal on the
     * main thread, so that callback has to arrive there.
     */
    private val appInstanceId = MutableLiveData<String>()

    /**
     * binding is inflated from this activity's own layout in onCreate, which sets it as the
     * content view; most uses below guard it with ?. but some use !!. viewModel is read from a
     * static holder owned by another class and throws if that holder has not been set before
     * onCreate.
     */
    private var binding: q0? = null
    /**
     * The getter reads the static holder on every access instead of caching it, so each call below
     * sees whatever view model the holder holds at that moment.
     */
    private val viewModel: SugarAuthJusPayViewModel
        get() = JusPayOrdersViewModel.gettingViewModelJusOrders!!

    // On Create of the Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setContentView and before any listener or observer below
        // reads it. Everything after this line goes through it.
        binding = q0.T(LayoutInflater.from(this))
        setContentView(binding?.a())
        viewModel.getAppInstanceID {
            "user_pseudo_id using appInstanceId is $it"
            appInstanceId.setValue(it)
        }

        // Highlight the button once the entered email has at least 3 characters and an '@'.
        binding?.O0?.textChangedListener {
            // The check reads the current text of O0 instead of the callback arguments. Worked
            // example: "ab@" has length 3 and contains '@', so it is highlighted. "a@" has length
            // 2, so it falls through to the grey styling. The ignoreCase flag has no effect on
            // '@'.
            onTextChanged { _, _, _, _ ->
                if (binding?.O0 != null) {
                    val emailLength = binding?.O0?.text?.length
                    if (emailLength!! >= 3 && binding?.O0?.text?.contains("@", true) == true) {
                        binding?.R0?.setTextColor(Color.parseColor("#FFFFFF"))
                        binding?.R0?.setBackgroundDrawable(getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart))
                        // Returning here skips the grey reset below. Any other outcome, including
                        // a null O0, falls through to the grey styling.
                        return@onTextChanged
                    }
                }
                binding?.R0?.setTextColor(Color.parseColor("#9F9F9F"))
                binding?.R0?.setBackgroundDrawable(getDrawable(R.drawable.drawable_rounded_corner_grey))
            }
        }

        // The empty lambda registers this activity as an observer of paymentMethodListsLiveData
        // for its lifecycle without acting on any value.
        viewModel.paymentMethodListsLiveData.observe(this) { }

        // Each payment method section is requested and shown only once.
        var paymentMethodsRequestSent = false
        var walletsShown = false
        var netBankingShown = false
        var payLaterShown = false
        // The pair's first element holds the method lists and its second holds a String-keyed map
        // of method data. Each emission runs three steps in order: bind the lists, send the
        // one-time request, then fill the sections not yet shown.
        viewModel.paymentMethodsDuoLiveData.observe(this) { methodLists ->
            if (methodLists != null) {
                println("DuoMediatorLiveData: $methodLists")
                val data = methodLists.first
                if (data != null) {
                    bindMethodLists(data)
                }
                if (methodLists.first != null) {
                    if (paymentMethodsRequestSent.not()) {
                        // The flag is set before the request is enqueued, so later emissions never
                        // send buildRequest again, even if this emission's request fails.
                        paymentMethodsRequestSent = true
                        requestQueue.add(buildRequest())
                        bindMethodLists(methodLists.first!!)
                    }
                }
                if (methodLists.first != null) {
                    val juspMethodsHashMap = methodLists.second
                    // Sections are only shown or hidden once the map is non-empty. With an empty
                    // or null map nothing changes here, and any loading views started by
                    // bindMethodLists keep running.
                    if (!juspMethodsHashMap.isNullOrEmpty()) {
                        if (!methodLists.first!!.walletsList.isNullOrEmpty() && walletsShown.not()) {
                            showWallets(
                                    methodLists.first!!.walletsList!!,
                                    methodLists.second!! as HashMap<String, JusPaymentsMethodsData>
                            )
                            walletsShown = true
                        } else binding?.W0?.visibility = View.GONE
                        if (!methodLists.first!!.netBankingList.isNullOrEmpty() && netBankingShown.not()) {
                            showNetBanking(
                                    methodLists.first!!.netBankingList!!,
                                    methodLists.second!! as HashMap<String, JusPaymentsMethodsData>
                            )
                            netBankingShown = true
                        } else binding?.v0?.visibility = View.GONE
                        if (!methodLists.first!!.payLaterList.isNullOrEmpty() && payLaterShown.not()) {
                            // The pay-later section also gets wallets whose name contains SIMPL,
                            // LAZYPAY or ZEST, ignoring case. For wallets named "Simpl" and
                            // "PhonePe", only "Simpl" becomes a JusPayLater entry. This needs
                            // walletsList to be non-null and the names read here to be non-null.
                            val payLaterWallet = methodLists.first!!.walletsList!!.filter {
                                it.walletName!!.contains("SIMPL", true) || it.walletName.contains("LAZYPAY", true) || it.walletName.contains("ZEST", true)
                            }
                            for (wallet in payLaterWallet) {
                                val obj = JusPayLater(wallet.walletName, wallet.payKey, wallet.payType)
                                // The entries are appended to the list held in the emitted lists
                                // object itself. The payLaterShown flag keeps a later emission of
                                // the same object from appending them again.
                                methodLists.first!!.payLaterList!!.add(obj)
                            }
                            showPayLater(
                                    methodLists.first!!.payLaterList!!,
                                    methodLists.second!! as HashMap<String, JusPaymentsMethodsData>
                            )
                            payLaterShown = true
                        } else binding?.z0?.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Verify the payment signature and open the placed order once the order is charged.
    private fun verifyPaymentSignature(verifySignatureResbody: JustPayVerifySignatureResbody) {
        // The anonymous handler's execute asks the view model for verification LiveData and, if
        // non-null, observes it with a blocking-UI observer that is given this handler.
        object : SugarHttpHandler() {
            override fun execute() {
                viewModel.verifyJusPaySignature(verifySignatureResbody)?.observe(
                        this@JusPayPaymentActivity,
                        object : SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(this@JusPayPaymentActivity, this) {
                            // A server-side failure shows the failure toast and closes the
                            // activity without setting a result.
                            override fun responseIsOkWithFailFromSugarServer_V1(responseData: PlacedOrderDetailsResponse?) {
                                super.responseIsOkWithFailFromSugarServer_V1(responseData)
                                Toast.makeText(this@JusPayPaymentActivity.applicationContext, "Transaction failed", Toast.LENGTH_LONG).show()
                                this@JusPayPaymentActivity.finish()
                            }

                            override fun responseIsOkWithSuccessFromSugarServer(responseData: PlacedOrderDetailsResponse?) {
                                super.responseIsOkWithSuccessFromSugarServer(responseData)
                                val bundle = Bundle()
                                // Success needs statusId 1 and an order status exactly equal to
                                // "CHARGED". The comparison is case-sensitive, and a null status
                                // compares false. For example, status "PENDING" falls through to
                                // the failure toast and finish.
                                if (responseData != null && responseData.statusId == 1) {
                                    val status = responseData.resbody?.order_status?.status
                                    if (status.equals("CHARGED")) {
                                        // The placed-order response is put in the bundle and the
                                        // stored checkout address is deleted before a.W receives
                                        // the bundle. The return then skips the failure toast.
                                        bundle.putParcelable(Constants.Bundle.placedOrder, responseData)
                                        SugarPreferences.deleteCustomerCheckOutAddress(this@JusPayPaymentActivity)
                                        a.W(this@JusPayPaymentActivity, bundle)
                                        println("Yes This was Called!")
                                        this@JusPayPaymentActivity.finish()
                                        return
                                    }
                                }
                                Toast.makeText(this@JusPayPaymentActivity.applicationContext, "Transaction failed", Toast.LENGTH_LONG).show()
                                this@JusPayPaymentActivity.finish()
                            }

                            override fun responseIsNull() {
                                Toast.makeText(this@JusPayPaymentActivity.applicationContext, "Transaction failed", Toast.LENGTH_LONG).show()
                                // Within this observer, only the null-response path sets a result,
                                // RESULT_OK, before finishing.
                                this@JusPayPaymentActivity.setResult(Activity.RESULT_OK)
                                this@JusPayPaymentActivity.finish()
                            }
                        }
                )
            }
        }
    }

    /**
     * Builds a Volley request using the companion's method constant and URL, with a null JSON
     * body. The success listener only prints the package-name string. The error listener prints
     * the message and the stack trace.
     */
    fun buildRequest(): JsonObjectRequest {
        // If application is null, the safe call yields null and toString turns it into "null", so
        // the string becomes "null " with the trailing space kept.
        val app = "${this.application?.packageName.toString()} "
        // The URL is the full https URL in subscriptions.
        return object : JsonObjectRequest(
                METHOD,
                subscriptions.toString(),
                null,
                { response ->
                    println(app)
                },
                { error ->
                    println(error.localizedMessage)
                    println(error.stackTraceToString())
                },
        ) {
            // A fresh map is returned on each call. Both header values come from
            // Constants.QablackToken, since accessToken in the companion is assigned that same
            // constant.
            override fun getHeaders(): HashMap<String, String> {
                val map = HashMap<String, String>()
                map[Constants.authToken] = Constants.QablackToken
                map[Constants.Barear] = accessToken
                return map
            }
        }
    }

    /**
     * Nothing is shown until loadingPayLaterList runs the success Runnable. Then z0 becomes
     * visible and A0 gets a horizontal layout manager and an adapter.
     */
    private fun showPayLater(
            payLaterList: ArrayList<JusPayLater>?, juspMethodsHashMap: HashMap<String, JusPaymentsMethodsData>?
    ) {
        binding!!.loadingPayLaterList?.onSuccess(Runnable {
            binding!!.z0.visibility = View.VISIBLE
            payLaterList?.let {
                // runOnUiThread runs the block at once on the main thread, or posts it there from
                // any other thread. This keeps the RecyclerView setup on the UI thread whichever
                // thread onSuccess uses.
                runOnUiThread {
                    binding!!.A0?.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    // If the method map is null, the let yields null and A0's adapter is set to
                    // null. The item click listener only prints.
                    binding!!.A0?.adapter = juspMethodsHashMap?.let { it1 ->
                        PayLaterAdapter(
                                payLaterList, it1, object : PayLaterAdapter.onItemPayLaterClicked {
                            override fun onItemClicked(
                                    position: Int, data: JusPayLater, jusPaymentsMethodsData: JusPaymentsMethodsData
                            ) {
                                println("Pay Later Onclicker")
                            }
                        }
                        )
                    }
                }
            }
        })
    }

    /**
     * Same flow as showPayLater, but for net banking. Here t0 is dereferenced with !!, so the
     * block throws if t0 is null, where the other sections skip a null view.
     */
    private fun showNetBanking(
            netBankingList: ArrayList<JusNetBank>?, juspMethodsHashMap: HashMap<String, JusPaymentsMethodsData>?
    ) {
        binding!!.loadingNetBanking.onSuccess(Runnable {
            binding!!.v0.visibility = View.VISIBLE
            netBankingList?.let {
                runOnUiThread {
                    binding!!.t0!!.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding!!.t0!!.adapter = juspMethodsHashMap?.let { it1 ->
                        NetBankingListAdapter(
                                netBankingList, it1, object : NetBankingListAdapter.onItemNetBankingClicked {
                            override fun onItemClicked(
                                    position: Int, data: JusNetBank, jusPaymentsMethodsData: JusPaymentsMethodsData
                            ) {
                                println("NetBanking Onclicker")
                            }
                        }
                        )
                    }
                }
            }
        })
    }

    /**
     * Same flow again for wallets, but the loading view is reached through ?. on binding, so a
     * null binding skips the whole section here without throwing.
     */
    private fun showWallets(
            walletsList: ArrayList<JusWallet>?, juspMethodsHashMap: HashMap<String, JusPaymentsMethodsData>?
    ) {
        binding?.loadinWalletList?.onSuccess(Runnable {
            binding!!.W0.visibility = View.VISIBLE
            walletsList?.let {
                runOnUiThread {
                    binding!!.C0?.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding!!.C0?.adapter = juspMethodsHashMap?.let { it1 ->
                        WalletListAdapter(
                                walletsList, it1, object : WalletListAdapter.onItemWalletClicked {
                            override fun onItemClicked(
                                    position: Int, data: JusWallet, jusPaymentsMethodsData: JusPaymentsMethodsData
                            ) {
                                println("Wallet Onclicker")
                            }
                        }
                        )
                    }
                }
            }
        })
    }

    /**
     * For each list that is non-null, even if empty, this hides the matching list view and starts
     * its loading view. That is the state the show methods later end with onSuccess. A null list
     * leaves its views untouched. The UPI, card, card-BIN and wallet-to-bank lists are only
     * logged.
     */
    private fun bindMethodLists(data:
            JusPaymentsMethodListsData) {
        println("JusPaymentsMethodListsData")
        data.netBankingList?.let {
            binding!!.t0?.visibility = View.GONE
            binding!!.loadingNetBanking?.startLoading()
            println("NetbankingList")
        }
        data.walletsList?.let {
            println("WalletsList")
            binding!!.C0?.visibility = View.GONE
            binding!!.loadinWalletList?.startLoading()
        }
        data.upiList?.let {
            println("upiList")
        }
        data.cardList?.let {
            println("cardList")
        }
        data.payLaterList?.let {
            binding!!.A0?.visibility = View.GONE
            binding!!.loadingPayLaterList?.startLoading()
            println("PayLaterList")
        }
        data.cardBinList?.let {
            println("cardBinList")
        }
        data.walletToBankList?.let {
            println("walletToBankList")
        }
        // Prints the first net-banking entry's name, or "null" when the list is null or empty.
        println(data.netBankingList?.firstOrNull()?.name)
    }

    companion object {
        /**
         * Built once when the class loads: https scheme, a fixed host, and three path segments
         * added in order. buildRequest passes its toString form to Volley.
         */
        private val subscriptions = HttpUrl.Builder().scheme("https").host("invoice-api.example")
                .addPathSegment("api").addPathSegment("juspaySub")
                .addPathSegment("getInitiateJuspayOrderDetails").build()

        private val METHOD = Constants.JusPayPaymentMethodArguments.POST_METHOD
        private val QA = Constants.JusPayPaymentMethodArguments.QA
        /**
         * Public so code outside the companion can read it. buildRequest's header map uses it as
         * the second header value.
         */
        val accessToken = Constants.QablackToken
    }



    /**
     * execute gets the order repository from the activity, calls A with the stored vpa string and,
     * if the result is non-null, observes it with a JusPaySavedVpaObserver bound to this handler.
     */
    class JusPaySavedVpaHandler(private val activity: JusPayPaymentActivity, private val vpa: String) : SugarHttpHandler() {
        override fun execute() {
            val orderRepository = activity.getOrderRepository()
            val saveJusPayVpa = orderRepository.A(vpa)
            saveJusPayVpa?.observe(
                activity,
                JusPaySavedVpaObserver(activity, this)
            )
        }

    }

    class JusPaySavedVpaObserver(private val activity: JusPayPaymentActivity,
                                 handler: JusPaySavedVpaHandler) : SugarNonBlockingUiNetworkObserver<JustPayResponse>(null, activity, handler){


        /**
         * Acts only when the response and its resbody are present and non-empty. The resbody is
         * passed to the JusPay repository's o, and the loading LiveData is set to false. Assigning
         * value requires the main thread. An empty resbody leaves the loading state unchanged.
         */
        fun handleSavedVpaResponse(response: JustPayResponse?){
            println("GetUserSavedJusPayVPA: $response")
            if (response != null && !response.resbody.isNullOrEmpty()) {
                val jusPayRepository = activity.getJusPayRepository()
                jusPayRepository.o(response.resbody)
                activity.getLoadingLiveData().value = false

            }
        }
        /**
         * A null response only shows a toast and does not reset the loading LiveData.
         */
        override fun responseIsNull() {
            Toast.makeText(activity, "Something went wrong :/, Please try again later", Toast.LENGTH_SHORT).show()
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: JustPayResponse?) {
            handleSavedVpaResponse(response)
        }


    }


    /**
     * The three handle methods call the base observer's implementation through super, then add
     * their own step. The overrides below only forward to them.
     */
    class JusPayCodOrderObserver(private val activity: JusPayPaymentActivity,
                                 handler: JusPayCodOrderHandler) : SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(activity,handler){


        fun handleOutOfRangeResponse(response:PlacedOrderDetailsResponse?){

            // A super call reaches the base class implementation, not the override below, so
            // calling it from here does not recurse back into handleOutOfRangeResponse.
            super.responseIsOkWithCartQuantityIsOutOfRange(response)
            activity.showErrorDialog(response?.message)
        }

        fun handleFailResponse(response: PlacedOrderDetailsResponse?) {
            // This calls the base's no-argument overload, not the one-argument method overridden
            // below. If message is null, toString passes the text "null" on to b(activity).a.
            super.responseIsOkWithFailFromSugarServer()
            b(activity).a(response?.message.toString())
        }

        /**
         * After the base success handling and the q5 call, the bundle carries the placed-order
         * response and the payment procedure "cod". The stored checkout address is deleted before
         * a.a.W receives the bundle.
         */
        fun handleSuccessResponse(response: PlacedOrderDetailsResponse?){
            super.responseIsOkWithSuccessFromSugarServer(response)
            com.microsoft.clarity.q5.b.a.b0(activity)

            val bundle = Bundle()
            bundle.putParcelable(Constants.Bundle.placedOrder, response)
            bundle.putString(Constants.Bundle.paymentProcedure,"cod")
            SugarPreferences.deleteCustomerCheckOutAddress(activity)

            a.a.W(activity, bundle)
        }

        override fun responseIsOkWithCartQuantityIsOutOfRange(response: PlacedOrderDetailsResponse?) {
                handleOutOfRangeResponse(response)
        }

        override fun responseIsOkWithFailFromSugarServer(response: PlacedOrderDetailsResponse?) {
            handleFailResponse(response)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: PlacedOrderDetailsResponse?) {
            handleSuccessResponse(response)
        }

    }


    /**
     * execute sends the stored draft order through the order repository's o and, if the result is
     * non-null, observes it with a JusPayCodOrderObserver bound to this handler.
     */
    class JusPayCodOrderHandler(private val activity: JusPayPaymentActivity,
                                 private val order: DraftOrder) : SugarHttpHandler() {

        override fun execute() {
            val orderRepository = activity.getOrderRepository()
            val saveOrder = orderRepository.o(order)
            saveOrder?.observe(
                activity,
                JusPayCodOrderObserver(activity, this)
            )

        }


    }


    /**
     * Mirrors JusPayCodOrderObserver, except that its success path adds no payment-procedure entry
     * to the bundle and does not delete the stored checkout address.
     */
    class JusPayFreeOrderObserver(private val activity: JusPayPaymentActivity,
                                 handler: JusPayFreeOrderHandler) : SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(activity,handler){


        fun handleOutOfRangeResponse(response:PlacedOrderDetailsResponse?){

            super.responseIsOkWithCartQuantityIsOutOfRange(response)
            activity.showErrorDialog(response?.message)
        }

        fun handleFailResponse(response: PlacedOrderDetailsResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            b(activity).a(response?.message.toString())
        }

        fun handleSuccessResponse(response: PlacedOrderDetailsResponse?){
            super.responseIsOkWithSuccessFromSugarServer(response)
            com.microsoft.clarity.q5.b.a.b0(activity)

            val bundle = Bundle()
            println("FREE ORDER: $response")
            bundle.putParcelable(Constants.Bundle.placedOrder, response)

            a.a.W(activity, bundle)
        }

        override fun responseIsOkWithCartQuantityIsOutOfRange(response: PlacedOrderDetailsResponse?) {
                handleOutOfRangeResponse(response)
        }

        override fun responseIsOkWithFailFromSugarServer(response: PlacedOrderDetailsResponse?) {
            handleFailResponse(response)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: PlacedOrderDetailsResponse?) {
            handleSuccessResponse(response)
        }

    }


    /**
     * Makes the same repository o call as JusPayCodOrderHandler. Only the observer attached to the
     * result differs.
     */
    class JusPayFreeOrderHandler(private val activity: JusPayPaymentActivity,
                                 private val order: DraftOrder) : SugarHttpHandler() {

        override fun execute() {
            val orderRepository = activity.getOrderRepository()
            val saveOrder = orderRepository.o(order)
            saveOrder?.observe(
                activity,
                JusPayFreeOrderObserver(activity, this)
            )

        }

    }


    /**
     * The failure override only defers to the base class.
     */
    class JusPayEstimatedDeliveryObserver(private val activity: JusPayPaymentActivity,
                                          handler: JusPayEstimatedDeliveryHandler) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler){
        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithFailFromSugarServer(response)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Only a statusId of 1 writes the server message into B.B and makes B.C visible. Any
            // other status leaves both unchanged.
            if (response != null && response.statusId == 1){

                activity.binding?.B?.B?.text = response.message
                activity.binding?.B?.C?.visibility = View.VISIBLE

            }


        }




    }


    /**
     * execute wraps the pincode in an EstimatedDeliveryRequest, passes it to the view model's p
     * and, if the result is non-null, observes it with a JusPayEstimatedDeliveryObserver.
     */
    class JusPayEstimatedDeliveryHandler(private val pincode:String, private val activity:JusPayPaymentActivity) : SugarHttpHandler(){

        override fun execute() {
            val estimatedDeliveryRequest = EstimatedDeliveryRequest(pincode)
            val estimatedDelivery = activity.getViewModel().p(estimatedDeliveryRequest)
            estimatedDelivery?.observe(
                activity,
                JusPayEstimatedDeliveryObserver(activity, this)
            )

    }


}

    /**
     * buildOfferDraftOrder is called separately for the null check, the log and the request. A
     * null result means no draft order is sent and the payload is never used.
     */
    class JusPayDraftOrderHandler(private val activity: JusPayPaymentActivity, private val payload: JSONObject) :SugarHttpHandler(){
        override fun execute() {
            if (activity.buildOfferDraftOrder() != null ){
                println("Draft Order Object${activity.buildOfferDraftOrder()}")
                val viewModel = activity.getJusPayRepository()
                val createDraftOrder = viewModel.G(activity.buildOfferDraftOrder()!!)
                createDraftOrder.observe(
                        activity,
                        JusPayDraftOrderObserver(activity, this, payload)
                )
            }

        }


    }

    /**
     * The payload passed in is changed in place on success, so the caller's JSONObject ends up
     * holding the new token and receipt.
     */
    class JusPayDraftOrderObserver(private val activity: JusPayPaymentActivity,
                                   handler: JusPayDraftOrderHandler,
                                   private val payload: JSONObject
    ) : SugarBlockingUiNetworkObserver<JusPayDraftOrderData>(activity, handler){

        fun handleFailResponse(data: JusPayDraftOrderData?) {
            super.responseIsOkWithFailFromSugarServer(data)
            println("Draft Order API Call in Fail: $data")

        }

        fun handleSuccessResponse(data: JusPayDraftOrderData?){
            super.responseIsOkWithSuccessFromSugarServer(data)
            println("Draft Order API Call in Success: $data")

            // Only statusId 1 continues to the payment start. Any other status, or missing data,
            // shows a toast and nothing else.
            if (data?.statusId != null && data?.statusId == 1 ){
                // Attach the draft order's auth token and receipt to the payment payload
                val jsonObject = payload["payload"] as JSONObject
                // org.json's put removes the key when the value is null. A missing
                // client_auth_token or receipt therefore drops the key instead of storing null.
                jsonObject.put("clientAuthToken" ,data.resbody?.juspay?.client_auth_token)
                jsonObject.put("orderId" ,data.resbody?.receipt)
                // The same inner object is put back under "payload", so the outer object's entry
                // is unchanged. startJusPayPayment then receives the modified payload.
                payload.put("payload", jsonObject)
                activity.startJusPayPayment(payload)
            }
            else{
                Toast.makeText(activity, "Something went wrong :/, Please try again later", Toast.LENGTH_LONG).show()
            }
        }
        override fun responseIsOkWithFailFromSugarServer(response: JusPayDraftOrderData?) {
            handleFailResponse(response)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: JusPayDraftOrderData?) {
            handleSuccessResponse(response)
        }

    }




    /**
     * Differs from JusPayDraftOrderHandler in sending the order from buildDraftOrder and in
     * observing the result with JusPayDraftOrderAltObserver.
     */
    class JusPayDraftOrderAltHandler(private val activity: JusPayPaymentActivity, private val payload: JSONObject) :SugarHttpHandler(){
        override fun execute() {
            if (activity.buildOfferDraftOrder() != null ){
                println("Draft Order Object${activity.buildDraftOrder()}")
                val viewModel = activity.getJusPayRepository()
                val createDraftOrder = viewModel.G(activity.buildDraftOrder()!!)
                createDraftOrder.observe(
                        activity,
                        JusPayDraftOrderAltObserver(activity, this, payload)
                )
            }

        }


    }

    /**
     * Same success and failure handling as JusPayDraftOrderObserver, including the in-place update
     * of the caller's payload.
     */
    class JusPayDraftOrderAltObserver(private val activity: JusPayPaymentActivity,
                                   handler: JusPayDraftOrderAltHandler,
                                   private val payload: JSONObject
    ) : SugarBlockingUiNetworkObserver<JusPayDraftOrderData>(activity, handler){

        fun handleFailResponse(data: JusPayDraftOrderData?) {
            super.responseIsOkWithFailFromSugarServer(data)
            println("Draft Order API Call in Fail: $data")

        }

        fun handleSuccessResponse(data: JusPayDraftOrderData?){
            super.responseIsOkWithSuccessFromSugarServer(data)
            println("Draft Order API Call in Success: $data")

            if (data?.statusId != null && data?.statusId == 1 ){
                // Attach the draft order's auth token and receipt to the payment payload
                val jsonObject = payload["payload"] as JSONObject
                jsonObject.put("clientAuthToken" ,data.resbody?.juspay?.client_auth_token)
                jsonObject.put("orderId" ,data.resbody?.receipt)
                payload.put("payload", jsonObject)
                activity.startJusPayPayment(payload)
            }
            else{
                Toast.makeText(activity, "Something went wrong :/, Please try again later", Toast.LENGTH_LONG).show()
            }
        }
        override fun responseIsOkWithFailFromSugarServer(response: JusPayDraftOrderData?) {
            handleFailResponse(response)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: JusPayDraftOrderData?) {
            handleSuccessResponse(response)
        }

    }


    /**
     * Passes the JSON to the JusPay repository's n as a serialized string.
     */
    private suspend fun JusPaySaveJsonStringCoroutine(activity: JusPayPaymentActivity,jsonObject: JSONObject){

        activity.getJusPayRepository().n(jsonObject.toString())

    }

    /**
     * Passes the same kind of JSONObject to the repository's l as an object instead of a string.
     */
    private suspend fun JusPaySaveJsonObjectCoroutine(activity: JusPayPaymentActivity,jsonObject: JSONObject){
        activity.getJusPayRepository().l(jsonObject)

    }

}
