package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.cart.EstimatedDeliveryRequest
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.placedorder.JustPayResponse
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.s4.a
import org.json.JSONObject

class JusPayPaymentActivity {


    /**
     * Fetches the user's saved VPAs; the observer is attached only if the repository returns
     * non-null LiveData.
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


        fun handleSavedVpaResponse(response: JustPayResponse?){
            println("GetUserSavedJusPayVPA: $response")
            // Saved VPAs are stored only when resbody is non-empty; an empty result leaves the
            // loading flag unchanged.
            if (response != null && !response.resbody.isNullOrEmpty()) {
                val jusPayRepository = activity.getJusPayRepository()
                jusPayRepository.o(response.resbody)
                // Loading is turned off here only, after the saved VPAs are stored; a null body or
                // a server failure leaves the flag as it was.
                activity.getLoadingLiveData().value = false

            }
        }
        override fun responseIsNull() {
            Toast.makeText(activity, "Something went wrong :/, Please try again later", Toast.LENGTH_SHORT).show()
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: JustPayResponse?) {
            handleSavedVpaResponse(response)
        }


    }


    class JusPayCodOrderObserver(private val activity: JusPayPaymentActivity,
                                 handler: JusPayCodOrderHandler) : SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(activity,handler){


        fun handleOutOfRangeResponse(response:PlacedOrderDetailsResponse?){

            // The base handler runs first so its shared out-of-range handling finishes before the
            // activity shows the server message.
            super.responseIsOkWithCartQuantityIsOutOfRange(response)
            activity.showErrorDialog(response?.message)
        }

        fun handleFailResponse(response: PlacedOrderDetailsResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            // toString on a null message yields the text "null", so the user may see that word
            // instead of a server message.
            b(activity).a(response?.message.toString())
        }

        fun handleSuccessResponse(response: PlacedOrderDetailsResponse?){
            super.responseIsOkWithSuccessFromSugarServer(response)
            com.microsoft.clarity.q5.b.a.b0(activity)

            val bundle = Bundle()
            bundle.putParcelable(Constants.Bundle.placedOrder, response)
            // Marks the placed order as cash on delivery for the next screen; the free-order path
            // sets no payment procedure.
            bundle.putString(Constants.Bundle.paymentProcedure,"cod")
            // The checkout address is cleared only on a successful COD order; failure and
            // out-of-range paths keep it for a retry.
            SugarPreferences.deleteCustomerCheckOutAddress(activity)

            // Navigation runs after the saved checkout address is deleted, so the next screen
            // never sees the old address.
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
     * Places a cash-on-delivery order; COD and free orders use the same repository call and differ
     * only in how success is handled.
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
     * Places an order that needs no payment, through the same repository call as COD.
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


    class JusPayEstimatedDeliveryObserver(private val activity: JusPayPaymentActivity,
                                          handler: JusPayEstimatedDeliveryHandler) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler){
        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithFailFromSugarServer(response)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Only statusId 1 updates the estimated-delivery text; other statuses leave the
            // section as it was.
            if (response != null && response.statusId == 1){

                activity.binding?.B?.B?.text = response.message
                // The section is made visible only after its text is set, so it never appears
                // empty from this path.
                activity.binding?.B?.C?.visibility = View.VISIBLE

            }


        }




    }


    /**
     * Requests an estimated delivery for a pincode through the view model rather than the order
     * repository.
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
     * Creates a draft order from the offer-based builder and, on success, hands the enriched
     * payload to the payment flow.
     */
    class JusPayDraftOrderHandler(private val activity: JusPayPaymentActivity, private val payload: JSONObject) :SugarHttpHandler(){
        override fun execute() {
            // buildOfferDraftOrder is called up to three times here; each call rebuilds the order,
            // so the logged and sent objects are separate builds.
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

            // The draft order counts as created only when statusId is exactly 1; a null or any
            // other status falls through to the generic toast, so the payment is never started.
            if (data?.statusId != null && data?.statusId == 1 ){
                // Attach the draft order's auth token and receipt to the payment payload
                val jsonObject = payload["payload"] as JSONObject
                // Null auth token or receipt values are put as-is; JSONObject.put with a null
                // value removes the key rather than storing null.
                jsonObject.put("clientAuthToken" ,data.resbody?.juspay?.client_auth_token)
                jsonObject.put("orderId" ,data.resbody?.receipt)
                // The nested object is modified in place, so this put re-stores the same reference
                // and only matters if the lookup above ever returned a copy.
                payload.put("payload", jsonObject)
                // Payment starts only after the token and receipt are attached, because the
                // payment flow reads them from this payload.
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
     * Variant of the draft-order flow that sends the order from buildDraftOrder instead of the
     * offer builder.
     */
    class JusPayDraftOrderAltHandler(private val activity: JusPayPaymentActivity, private val payload: JSONObject) :SugarHttpHandler(){
        override fun execute() {
            // The guard checks buildOfferDraftOrder while the request below sends buildDraftOrder,
            // so the non-null assertion there relies on that builder returning non-null whenever
            // the offer builder does.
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

            // Same rule as the offer flow: only statusId 1 proceeds to payment; anything else
            // shows the toast.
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
     * Persists the payload as a serialized string.
     */
    private suspend fun JusPaySaveJsonStringCoroutine(activity: JusPayPaymentActivity,jsonObject: JSONObject){

        activity.getJusPayRepository().n(jsonObject.toString())

    }

    /**
     * Persists the payload as a JSONObject rather than as a string.
     */
    private suspend fun JusPaySaveJsonObjectCoroutine(activity: JusPayPaymentActivity,jsonObject: JSONObject){
        activity.getJusPayRepository().l(jsonObject)

    }

}
