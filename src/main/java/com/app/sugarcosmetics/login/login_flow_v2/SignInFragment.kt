/*
 * Shows the customer accounts that match a phone number and lets the user pick one to map to that
 * number. Bundle arguments fill the transaction id, phone number and the optional signature and
 * otp, and the account list goes to a list adapter that is also handed this fragment. A row click
 * records the chosen CustomerData as a view tag. The done click then sends either the plain or the
 * V2 mapping request, depending on whether a signature or otp arrived. Both requests build a
 * UserObject and SecurityToken from the server reply and pass them to the host, which must be an
 * OTPActivity.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.entity.otp.CustomerData
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNo
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNoResponseBody
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNoV2
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.l7.b
import com.microsoft.clarity.o6.g
import com.microsoft.clarity.p5.ve
import com.microsoft.clarity.p6.a

class SignInFragment : Fragment(), View.OnClickListener {

    lateinit var binding: ve
    val viewModel by viewModels<g>()
    /**
     * Read from the arguments in onViewCreated and sent with either request.
     */
    private var transactionId: String? = null
    private var phoneNumber: String? = null
    /**
     * Stays null unless the argument is non-empty; together with otp it decides which request the
     * done click sends.
     */
    private var signature: String? = null
    private var otp: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_new, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        setHasOptionsMenu(true)

        // Any missing argument leaves its value null, so the requests can go out with null fields.
        val customerEmails = arguments?.getParcelableArrayList<CustomerData>(Constants.Bundle.customerEmails)
        transactionId = arguments?.getString(Constants.Bundle.transactionId)
        phoneNumber = arguments?.getString(Constants.Bundle.phone_Number)
        // Empty strings are skipped, so signature and otp are either null or non-empty.
        if(!arguments?.getString(Constants.Bundle.signature).isNullOrEmpty()) {
            signature = arguments?.getString(Constants.Bundle.signature)
        }
        if(!arguments?.getString(Constants.Bundle.otp).isNullOrEmpty()) {
            otp = arguments?.getString(Constants.Bundle.otp)
        }
        // Listeners are set even when the list is empty, so the done click can fire with no
        // account chosen.
        showCustomerEmails(customerEmails)
        setClickListeners()
    }
    /**
     * Hides the skip entry so the user cannot leave this step through the menu.
     */
    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        menu.findItem(R.id.navigation_skip)?.setVisible(false)
    }
    private fun showCustomerEmails(customerEmails: ArrayList<CustomerData>?) {
        // With a null or empty list no adapter is set, and the row-click branch then finds no
        // adapter.
        if (customerEmails != null && customerEmails.size > 0){
            binding.H.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.H.addItemDecoration(b((activity as AppCompatActivity)))
            val adapter = a(customerEmails,this)
            binding.H.adapter = adapter
        }
    }

    private fun setClickListeners() {
        binding.B.setOnClickListener(this)
        binding.E.setOnClickListener(this)
        binding.J.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_email -> {
                // The tag holds the CustomerData for the row that was clicked.
                val customerData = v?.getTag(R.string.tag_email) as CustomerData?
                val itemAdapter = binding.H.adapter as a?
                itemAdapter?.f(customerData?.id)
                // Keeps the chosen account as a tag on B so that a later click can read it back.
                binding.B.setTag(R.string.tag_email, customerData)
                itemAdapter?.notifyDataSetChanged()
            }
            R.id.button_i_am_done -> {
                // The tag is read from the clicked view itself, so it is only set if that view is
                // the one tagged in the row branch; otherwise the id is null.
                val customerData = v?.getTag(R.string.tag_email) as CustomerData?
                val u= customerData?.id
                // For example, with signature "x" and otp null the V2 request is sent; only when
                // both are null or empty does the first request go out.
                if(signature.isNullOrEmpty() && otp.isNullOrEmpty()) {
                    startPhoneSignIn(phoneNumber, u, transactionId)
                }else{
                    startPhoneSignInV2(phoneNumber, u, transactionId,signature,otp)
                }
            }
            R.id.textview_write_us -> {
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:hello@beauty-store.example")
                startActivity(emailIntent)
            }
            R.id.textview_terms_and_condtions -> {
                // Opens the terms page by passing a Menu entry with the title and page address to
                // the helper.
                val bundle = Bundle()
                bundle.putParcelable(Constants.Intent.menu, Menu(null, "Terms & Conditions", "https://beauty-store.example/pages/terms-conditions"))
                com.microsoft.clarity.s4.a.t0(activity as AppCompatActivity, bundle)
            }

        }
    }

    /**
     * The first parameter is named signature, but the done click passes the phone number into it.
     */
    private fun startPhoneSignIn(signature: String? ,email: String?, transactionId: String?) {
        val user = MapUserWithPhoneNo(signature, transactionId, email)
        // The request runs inside the SugarHttpHandler's execute, which starts when start is
        // called at the end.
        object: SugarHttpHandler(requireActivity() as AppCompatActivity){
            override fun execute() {
                // A null result from the view model means nothing is observed and no sign-in
                // happens.
                viewModel.A(user)?.let {
                    // The observer is bound to this fragment's lifecycle, so replies that arrive
                    // after the fragment is gone are not delivered.
                    it.observe(this@SignInFragment, object: SugarBlockingUiNetworkObserver<SugarResponse>(this@SignInFragment.activity as AppCompatActivity, this){
                        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                            // The cast expects the reply to be a MapUserWithPhoneNoResponseBody;
                            // any other subtype throws a ClassCastException.
                            val mapUserWithPhoneNoResponseBody = response as MapUserWithPhoneNoResponseBody?
                            super.responseIsOkWithSuccessFromSugarServer(mapUserWithPhoneNoResponseBody)
                            // If resbody is null, id.toString() gives the text "null" rather than
                            // failing.
                            val userObject = UserObject(mapUserWithPhoneNoResponseBody?.resbody?.email, null, null, mapUserWithPhoneNoResponseBody?.resbody?.first_name, mapUserWithPhoneNoResponseBody?.resbody?.last_name, Constants.LoginType.NORMAL, null, mapUserWithPhoneNoResponseBody?.resbody?.id.toString(), mapUserWithPhoneNoResponseBody?.resbody?.phone)
                            val token = SecurityToken(mapUserWithPhoneNoResponseBody?.resbody?.token, mapUserWithPhoneNoResponseBody?.resbody?.refresh_token)
                            (this@SignInFragment.activity as OTPActivity).F(userObject,token)
                        }
                    })
                }
            }
        }.start()
    }

    private fun startPhoneSignInV2(signature:String?, email: String?, transactionId: String?, signatureCode: String?, otp: String?) {
        // Adds the signature code and otp to the fields the first request sends.
        val user = MapUserWithPhoneNoV2(signature, transactionId, email,signatureCode, otp)
        object: SugarHttpHandler(requireActivity() as AppCompatActivity){
            override fun execute() {
                // Same flow as startPhoneSignIn, but through the view model's B call.
                viewModel.B(user)?.let {
                    it.observe(this@SignInFragment, object: SugarBlockingUiNetworkObserver<SugarResponse>(this@SignInFragment.activity as AppCompatActivity, this){
                        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                            val mapUserWithPhoneNoResponseBody = response as MapUserWithPhoneNoResponseBody?
                            super.responseIsOkWithSuccessFromSugarServer(mapUserWithPhoneNoResponseBody)
                            // The reply is turned into a user and token in the same way as for the
                            // first request.
                            val userObject = UserObject(mapUserWithPhoneNoResponseBody?.resbody?.email, null, null, mapUserWithPhoneNoResponseBody?.resbody?.first_name, mapUserWithPhoneNoResponseBody?.resbody?.last_name, Constants.LoginType.NORMAL, null, mapUserWithPhoneNoResponseBody?.resbody?.id.toString(), mapUserWithPhoneNoResponseBody?.resbody?.phone)
                            val token = SecurityToken(mapUserWithPhoneNoResponseBody?.resbody?.token, mapUserWithPhoneNoResponseBody?.resbody?.refresh_token)
                            (this@SignInFragment.activity as OTPActivity).F(userObject,token)
                        }
                    })
                }
            }
        }.start()
    }
}
