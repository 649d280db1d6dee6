/*
 * Shows a bottom sheet that sends a one-time code to the guest's phone as soon as its view is
 * created, lets the user resend it after a 30-second countdown, and runs the Validator on submit.
 * newInstance packs guest details and cart into arguments, and onViewCreated reads them back. It
 * stores the phone in the view model so every request can rebuild the "+91" number from it. Each
 * send or resend goes through a SugarHttpHandler subclass whose observer saves the returned
 * transactionId on the fragment. The visibility of binding E doubles as the countdown state:
 * visible while counting, GONE once resend is allowed.
 */
package com.app.sugarcosmetics.guest_checkout

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.Cart
import com.app.sugarcosmetics.entity.guest_checkout.GuestUserDetails
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.SendOtpResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.g8.d
import com.microsoft.clarity.o6.g
import com.microsoft.clarity.p5.pd
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import br.com.ilhasoft.support.validation.Validator

class OtpBottomSheetDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        fun newInstance(guestUserDetails: GuestUserDetails?, cart: Cart): OtpBottomSheetDialogFragment {
            val args = Bundle().apply {
                // Cart is stored only alongside guest details; with null details the bundle stays
                // empty, though arguments are still non-null.
                if (guestUserDetails != null) {
                    putParcelable(Constants.Bundle.GUEST_DETAILS, guestUserDetails)
                    putParcelable(Constants.Bundle.cart, cart)
                }
            }

            // Each call builds its own fragment so arguments are set before it is ever added.
            val fragment = OtpBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: pd? = null
    /**
     * Created lazily on first access and scoped to this fragment, so onViewCreated and both
     * handlers share one instance.
     */
    val viewModel: g by lazy {
        ViewModelProviders.of(this).get(g::class.java)
    }

    private var guestUserDetails: GuestUserDetails? = null
    private var validator: Validator? = null
    private var cart: Cart? = null

    /**
     * Overwritten by each successful send or resend response; null until the first one arrives or
     * when the response has no resbody.
     */
    var transactionId: String? = null
    var totalPrice: Double? = null
        private set
    private var bagQuantity: Double? = null
    var discountPrice: Double? = null
        private set

    /**
     * Holds only the most recently started countdown, which onDetach cancels.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = pd.T(inflater, container, false)
        binding?.N(this)
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // Stops pending ticks so the timer no longer updates views after the fragment leaves its
        // activity.
        resendTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Empties binding D's text on every resume, including the first.
        binding?.D?.text?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            guestUserDetails = arguments?.getParcelable(Constants.Bundle.GUEST_DETAILS)
            // The phone must be in the view model before the request is built, because both this
            // send and the resend read the number back from there.
            viewModel.u().value = guestUserDetails?.phone
            binding?.F?.text = guestUserDetails?.fullName

            val sendOtpRequest = SendOtp("+91" + viewModel.u().value, false, true)
            // The first send goes through ResendOtpHandler, which does not restart the countdown;
            // the countdown is started at the end of this method instead.
            sendOtp(sendOtpRequest)

            cart = arguments?.getParcelable(Constants.Bundle.cart)
            totalPrice = cart?.invoice?.total?.toDouble()
            bagQuantity = cart?.bag_quantity
            discountPrice = cart?.invoice?.discount_price?.toDouble()
        }

        validator = Validator(binding)
        setClickListeners()
        startResendCountdown()
    }

    // Counts down 30 seconds before the OTP can be resent
    private fun startResendCountdown() {
        // A countdown starts only while E is GONE, that is, while none is running, so repeated
        // calls never stack timers.
        if (binding?.E?.visibility == View.GONE) {
            resendTimer = object : CountDownTimer(1000 * 30L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, e.g. 29,400 ms gives 29, which is passed through d.d
                    // before display.
                    val remainingTime = d.d(millisUntilFinished / 1000)
                    binding?.E?.text = "\t00:$remainingTime"
                }

                // Hiding E here is what later lets resendOtp proceed.
                override fun onFinish() {
                    if (binding?.E?.visibility != View.GONE)
                        binding?.E?.visibility = View.GONE
                    binding?.K?.text = binding?.K?.resources?.getString(R.string.title_resend_now)
                }
            }.start()
            // Showing E after start marks the countdown as running for both visibility guards.
            binding?.E?.apply {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
        }
    }

    private fun setClickListeners() {
        binding?.C?.setOnClickListener(this)
        binding?.B?.setOnClickListener(this)
        binding?.K?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Submit only triggers validation; this method does nothing further with the result.
            R.id.btn_submit -> validator?.validate()
            R.id.btn_cross -> dismiss()
            R.id.textview_resend_now -> {
                val sendOtpRequest = SendOtp("+91" + viewModel.u().value, false, true)
                resendOtp(sendOtpRequest)
            }
        }
    }

    private fun resendOtp(sendOtp: SendOtp?) {
        // A resend tap is ignored while the countdown is still visible.
        if (binding?.E?.visibility == View.GONE) {
            sendOtp?.let {
                SendOtpHandler(this, it, requireActivity()).start()
            }
        }
    }

    fun sendOtp(otp: SendOtp) {
        ResendOtpHandler(this, otp, requireActivity()).start()
    }

    private inner class SendOtpHandler(private val fragment: OtpBottomSheetDialogFragment, private val otp: SendOtp, fragmentActivity: FragmentActivity) : SugarHttpHandler(fragmentActivity as AppCompatActivity) {

        /**
         * Runs at construction, before start(), so the countdown restarts as soon as a resend is
         * issued; resendOtp already checked that E is GONE, so the guard in startResendCountdown
         * passes.
         */
        init {
            fragment.startResendCountdown()
        }

        override fun execute() {
            h.g0(fragment.requireActivity())
            // Observed with the fragment as lifecycle owner; nothing is observed if the call
            // returns null.
            fragment.viewModel.E(otp)?.observe(fragment, SendOtpObserver(this, fragment, fragment.activity))
        }

        private inner class SendOtpObserver(handler: SendOtpHandler, private val fragment: OtpBottomSheetDialogFragment, activity: FragmentActivity?) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, handler) {

            override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
                handleSendOtpBody(sugarResponse as SendOtpResponseBody?)
            }

            fun handleSendOtpBody(sendOtpResponseBody: SendOtpResponseBody?) {
                // Runs the base success handling first, then records the transaction id from the
                // response.
                super.responseIsOkWithSuccessFromSugarServer(sendOtpResponseBody)
                fragment.transactionId = sendOtpResponseBody?.resbody?.transactionId
            }
        }
    }

    private inner class ResendOtpHandler(private val fragment: OtpBottomSheetDialogFragment, private val otp: SendOtp, fragmentActivity: FragmentActivity) : SugarHttpHandler(fragmentActivity as AppCompatActivity) {

        override fun execute() {
            fragment.viewModel.F(otp)?.observe(fragment, ResendOtpObserver(this, fragment, fragment.activity))
        }

        private inner class ResendOtpObserver(handler: ResendOtpHandler, private val fragment: OtpBottomSheetDialogFragment, activity: FragmentActivity?) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity as AppCompatActivity, handler) {

            override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
                handleSendOtpBody(sugarResponse as SendOtpResponseBody?)
            }

            fun handleSendOtpBody(resendOtpResponseBody: SendOtpResponseBody?) {
                super.responseIsOkWithSuccessFromSugarServer(resendOtpResponseBody)
                fragment.transactionId = resendOtpResponseBody?.resbody?.transactionId
                // Fires i.W with the cart totals read in onViewCreated; either may be null when no
                // cart was passed.
                i.W(fragment.activity as AppCompatActivity, "cod", "new", fragment.totalPrice, fragment.discountPrice)
            }
        }
    }
}
