/*
 * Lets the user pick a bank for net-banking payment and hands the order on to the payment step.
 * onCreate loads the draft order, cart, address, pincode result, guest data and bank list from the
 * intent extras. Tapping a bank row in onClick stores selectedBank, may ask the user to drop a
 * Razorpay offer, and then either places a guest draft order through placeGuestOrder or calls
 * proceedToPayment directly. proceedToPayment builds a JSON payload from the order and the
 * selected bank and passes it with the order state to a.i0. The search callbacks filter the bank
 * list by title, and back or home returns the offer flag to the caller.
 */
package com.app.sugarcosmetics.razorpay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProviders

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment
import com.app.sugarcosmetics.customview.searchview.SimpleSearchView
import com.app.sugarcosmetics.entity.GuestDraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.guest_checkout.GuestUserDetails
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResbody
import com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResponse
import com.app.sugarcosmetics.entity.razorpay.ChildrensForMethods
import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.app.sugarcosmetics.entity.razorpay.LastPaymentModel
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.kn.f
import com.microsoft.clarity.s4.a
import com.webengage.sdk.android.WebEngage

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class NetBankingActivity : SugarActivity(), View.OnClickListener,
    SimpleSearchView.OnQueryTextListener {

    /**
     * Draft order received from the caller, used when the user is not a guest; the guest path uses
     * the draft order returned by the server instead.
     */
    private var draftOrder: JustpayDraftOrderResbody? = null
    /**
     * Returned to the caller under Constants.Bundle.razorPayOffer on back and home; the shown code
     * only ever assigns false to it.
     */
    private var razorPayOfferApplied: Boolean?= false
    private var guestUser: GuestUserDetails?= null
    /**
     * Chooses between placeGuestOrder and a direct proceedToPayment, and skips saving the last
     * payment details for guests. Stays false when the extra is absent.
     */
    private var guestAvailable: Boolean = false
    private var address: AddressV2? = null
    var cart: Cart? = null
    private var pincodeResponse: PincodeVerifyResponse? = null
    /**
     * Full bank list from the extras; resetFilteredBanks copies it back into filteredBanks.
     */
    private var bankList: ArrayList<ChildrensForMethods>? = null
    private var filteredBanks: ArrayList<ChildrensForMethods>? = null
    /**
     * Set by onClick before any order call, because proceedToPayment reads its bankKey.
     */
    private var selectedBank: ChildrensForMethods? = null
    private val netBankingCode = 40
    /**
     * Assigned only by the asynchronous success listener in onCreate; placeGuestOrder reads it, so
     * that listener must have run before a guest order is built.
     */
    lateinit var appInstanceId: String

    /**
     * Created on first use and scoped to this activity, so both network calls below share one
     * instance.
     */
    private val paymentViewModel: w by lazy {
        ViewModelProviders.of(this).get(w::class.java)
    }

    /**
     * Sends the chosen method for a registered user through paymentViewModel.m inside a
     * SugarHttpHandler. On success it only prints the response body, so navigation never waits for
     * or depends on this call.
     */
    private fun fetchLastPaymentDetails(lastPaymentDetails: LastPaymentDetails) {
        object : SugarHttpHandler(this@NetBankingActivity) {
            override fun execute() {
                paymentViewModel.m(lastPaymentDetails).observe(
                    this@NetBankingActivity, object : SugarBlockingUiNetworkObserver<LastPaymentModel>(
                        this@NetBankingActivity, this
                    ) {

                        override fun responseIsOkWithSuccessFromSugarServer(info: LastPaymentModel?) {
                            super.responseIsOkWithSuccessFromSugarServer(info)
                            if (info != null) {
                                System.out.print(info.resbody)
                            }
                        }
                    }
                )
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_net_banking)
        // If the asynchronous task does not succeed, appInstanceId stays unassigned.
        com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a().addOnSuccessListener { appInstanceId = it }
        // Without extras every field keeps its default of null or false.
        intent.extras?.let {
            draftOrder = it.getParcelable(Constants.Bundle.DRAFT_ORDER)
            cart = it.getParcelable(Constants.Bundle.cart)
            address = it.getParcelable(Constants.Bundle.selectAddress)
            pincodeResponse = it.getParcelable(Constants.Bundle.PIN_CODE_RESPONSE)
            guestAvailable = it.getBoolean(Constants.Bundle.GUEST_AVAILABLE)
            guestUser = it.getParcelable(Constants.Bundle.DRAFT_TOKEN)
            bankList = it.getParcelableArrayList(Constants.Bundle.BankList)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen to WebEngage each time the activity becomes visible, including on
        // return from the payment screen.
        WebEngage.get().analytics().screenNavigated("NetBanking Screen")
    }

    /**
     * Builds a GuestDraftOrder from the guest email and token, the cart total and the address
     * (sent in both address slots), then sends it through paymentViewModel.L. A successful
     * response continues to proceedToPayment with the server's resbody.
     */
    private fun placeGuestOrder() {
        // If the cart or invoice is null, total is null and total.toString() sends the text
        // "null".
        val total = cart?.invoice?.total
        // Writes shared static state, so later readers of Constants.PaymentType.paymentType see
        // PREPAID.
        Constants.PaymentType.paymentType = Constants.PaymentType.PREPAID
        SugarPreferencesUser.getUserObject(this)
        val adverId = SugarPreferences.getAdvertisingID(this)
        val request = GuestDraftOrder(
            guestUser?.emailId,
            Constants.PaymentType.paymentType,
            Constants.PaymentGateWay.razorpay,
            total.toString(),
            "",
            address?.phone.toString(),
            address, address,
            b.d(),
            b.d(),
            guestUser?.token,
            aa_id = adverId,
            appInstanceId = appInstanceId

        )
        object : SugarHttpHandler(this@NetBankingActivity) {

            override fun execute() {
                paymentViewModel.L(request)?.observe(
                    this@NetBankingActivity, object : SugarBlockingUiNetworkObserver<JustpayDraftOrderResponse>(this@NetBankingActivity, this) {

                        override fun responseIsOkWithSuccessFromSugarServer(response: JustpayDraftOrderResponse?) {
                            super.responseIsOkWithSuccessFromSugarServer(response)
                            response?.apply {
                                proceedToPayment(resbody)
                            }
                        }

                        override fun responseIsOkWithFailFromSugarServer(response: JustpayDraftOrderResponse?) {
                            super.responseIsOkWithFailFromSugarServer()
                        }

                        // When the server reports an out-of-range cart quantity, its message is
                        // shown in a dialog.
                        override fun responseIsOkWithCartQuantityIsOutOfRange(response: JustpayDraftOrderResponse?) {
                            super.responseIsOkWithCartQuantityIsOutOfRange(response)
                            showErrorMessage(response?.message)
                        }
                    }
                )
            }
        }.start()
    }

    /**
     * A null message shows nothing. Otherwise it shows a one-button dialog whose OK button passes
     * this activity and Constants.Activity.collectionActivity to a.F.
     */
    fun showErrorMessage(message: String?) {
        message?.let {
            SugarSingleButtonDialogFragment.showWithContent(this, it)
            SugarSingleButtonDialogFragment.showWithClickListener(
                object : SugarSingleButtonDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(view: View?) {
                        a.F(this@NetBankingActivity, Constants.Activity.collectionActivity)
                    }
                }, this@NetBankingActivity.resources.getString(R.string.title_ok)
            )
        }
    }

    /**
     * Builds the net-banking payload (action, orderId from the receipt, the bank key as
     * paymentMethod, the Juspay client auth token, endUrls) and bundles it with the order,
     * address, cart and pincode state. Any exception is caught and only printed, so the user stays
     * on this screen with no message.
     */
    fun proceedToPayment(draftOrder: JustpayDraftOrderResbody?) {
        try {
            val userObject = SugarPreferencesUser.getUserObject(this)
            val payload = JSONObject()
            // With no selected bank, bankKey is null, and JSONObject.put with a null value removes
            // the key, so the payload then has no paymentMethod.
            val bankKey = selectedBank?.bankKey
            val orderId = draftOrder?.receipt

            // endUrls is sent as an array with one entry.
            val endUrl = JSONArray()
            endUrl.put("https:\\/\\/in\\.shop\\.example/payments")
            payload.put("action", getString(R.string.payLoad_nb_action))
            payload.put("orderId", orderId)
            payload.put("paymentMethod", bankKey)
            payload.put("clientAuthToken", draftOrder?.juspay?.client_auth_token)
            payload.put("endUrls", endUrl)
            f()
            val bundle = Bundle()
            bundle.putString(
                Constants.Bundle.payload,
                payload.toString()
            )
            bundle.putParcelable(Constants.Bundle.DRAFT_ORDER, draftOrder)
            bundle.putString(Constants.Bundle.customer_Id, draftOrder?.juspay_customer_id)
            bundle.putBoolean("GUEST_AVAILABLE", guestAvailable)
            bundle.putString(Constants.Bundle.DRAFT_TOKEN, guestUser?.token)
            bundle.putParcelable(Constants.Bundle.selectAddress, address)
            bundle.putParcelable(Constants.Bundle.cart, cart)
            bundle.putParcelable(Constants.Bundle.PIN_CODE_RESPONSE, pincodeResponse)
            // Only registered users get their last payment details saved. A null user object or id
            // throws here, the catch below absorbs it, and a.i0 is then not reached.
            if(!guestAvailable){
                fetchLastPaymentDetails(LastPaymentDetails(userObject?.id!!.toLong(), "NET BANKING", selectedBank))
            }
            // Uses Constants.RazorPay.requestCode as the request code and "NET BANKING" as the
            // method label.
            a.i0(
                this, bundle,
                "NET BANKING", Constants.RazorPay.requestCode
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning true makes the inflated search menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_search, menu)
        menu.findItem(R.id.action_search)
        return true
    }

    /**
     * Home behaves like back: RESULT_OK with the offer flag, then finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            val intent = Intent()
            intent.putExtra(Constants.Bundle.razorPayOffer, razorPayOfferApplied)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return true
        }
        return false
    }

    /**
     * Keeps banks whose title contains the query, ignoring case. For example, "sam" matches
     * "Sample Bank". An empty query matches every title. The matches replace the contents of
     * filteredBanks, and nothing changes when bankList is null.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        var filtered: ArrayList<ChildrensForMethods>? = null
        bankList?.let {
            filtered = ArrayList()
            for (banks in it) {
                // A bank without a title stops the filtering altogether
                val bankName = banks.bankTitle ?: return false
                if (bankName.contains(newText as CharSequence, true)) {
                    filtered!!.add(banks)
                }
            }
        }

        filtered?.let {
            filteredBanks?.clear()
            filteredBanks?.addAll(it)
        }
        return false
    }

    /**
     * Restores the full bank list into filteredBanks.
     */
    override fun resetFilteredBanks(): Boolean {
        bankList?.let {
            filteredBanks?.clear()
            filteredBanks?.addAll(it)
        }
        return false
    }

    /**
     * Gives the same result as the home button, so the caller always gets RESULT_OK with the offer
     * flag.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(Constants.Bundle.razorPayOffer, razorPayOfferApplied)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Only reacts to bank rows; each row carries its bank under the tag key
     * R.string.tag_ChildrensForMethods.
     */
    override fun onClick(v: View?) {
        if (v != null
            && v.id == R.id.child_layout_net_banking
        ) {
            selectedBank = v?.getTag(R.string.tag_ChildrensForMethods) as ChildrensForMethods?
            if (cart?.payment_mode?.razorpay_offers != null && cart?.payment_mode?.razorpay_offers!!) {
                SugarDialogFragment.show3(
                    this@NetBankingActivity,
                    this@NetBankingActivity.resources.getString(R.string.title_move_to_razor_pay)
                )
                SugarDialogFragment.setOkButton(object : SugarDialogFragment.DialogClickListener {
                    override fun onButtonClick(view: View) {
                        SugarDialogFragment.dismissDialog()
                        // Reverts the cart before any order is placed: the total is set to
                        // removed_coupon_amt and the offer and discount code are cleared, so a
                        // guest order built next sends the reverted total.
                        cart?.invoice?.total= cart?.payment_mode?.removed_coupon_amt
                        cart?.payment_mode?.data?.offerId = ""
                        cart?.payment_mode?.razorpay_offers = null
                        cart?.invoice?.discount_code = null
                        razorPayOfferApplied = false
                        cart?.payment_mode?.razorpay_offers = false
                        if (guestAvailable) {
                            placeGuestOrder()
                        } else {
                            proceedToPayment(draftOrder)
                        }
                    }
                }, this@NetBankingActivity.resources.getString(R.string.title_ok))
                // Cancel only closes the dialog. selectedBank keeps the tapped bank and no order
                // call is made.
                SugarDialogFragment.setCancelButton(object : SugarDialogFragment.DialogClickListener {
                    override fun onButtonClick(view: View) {
                        SugarDialogFragment.dismissDialog()
                    }
                }, this@NetBankingActivity.resources.getString(R.string.title_cancel))
            }else{
                // With no offer, the order call happens at once.
                if (guestAvailable) {
                    placeGuestOrder()
                } else {
                    proceedToPayment(draftOrder)
                }

            }
        }
    }

    /**
     * Returning true marks the submit as handled, so it only hides the keyboard.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        // When nothing has focus, a new View is passed in place of the focused view.
        hideKeyboard(currentFocus ?: View(this))
        return true
    }

    /**
     * Hides the soft keyboard for the window of the given view, using the InputMethodManager
     * system service.
     */
    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
