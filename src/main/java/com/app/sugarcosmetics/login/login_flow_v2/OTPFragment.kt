/*
 * Runs a phone-number login screen that either signs the user in through the Truecaller SDK or
 * lets them type a number and ask for an OTP. onCreate initializes the SDK with trueCallback, and
 * onCreateView inflates the binding. onActivityCreated then either asks the SDK for a profile or,
 * when the SDK is not usable, binds the click listeners for manual entry; a failed profile share
 * falls back to manual entry too. A shared profile goes to VerifyTruecallerHandler, whose observer
 * stores the user fields here and calls navigateAfterOtp, navigateWithCustomerEmails or
 * handleVerifiedOtp, each of which hands a bundle to OTPActivity. Focusing the number field
 * requests a phone number hint through PendingIntentLauncher and resultLauncher, and the result is
 * written into the view model.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.ilhasoft.support.validation.Validator
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.truecaller.VerifyTruecallerUserRequest
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.UserObject
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.microsoft.clarity.d20.b
import com.microsoft.clarity.i.d
import com.microsoft.clarity.o6.g
import com.microsoft.clarity.p5.ne
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.t00.n
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import com.webengage.sdk.android.WebEngage

/**
 * Also registered as the click target for the views wired in bindClickListeners, so every click
 * lands in onClick below.
 */
class OTPFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Assigned in onActivityCreated before requestTruecallerProfile runs, so trueCallback can use
     * it once the SDK answers.
     */
    private lateinit var otpAppCompatActivity: AppCompatActivity
    /**
     * Set in onCreateView; every access goes through ?., so calls made while no view exists do
     * nothing.
     */
    private var binding: ne? = null
    /**
     * These profile fields are filled by VerifyTruecallerObserver from the verify request and
     * response, and the navigate methods read them back into bundles.
     */
    var phoneNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var signature: String? = null
    var transactionId:String? = null
    /**
     * Fragment-scoped view model; the value behind u() is written by the hint result below and
     * read again when an OTP is sent.
     */
    val viewModel: g by viewModels()
    private var validator: Validator? = null
    /**
     * Registered as a field initializer so the registration happens while the fragment is being
     * created, before it is started, which registerForActivityResult requires.
     */
    val resultLauncher: com.microsoft.clarity.h.b<IntentSenderRequest> = registerForActivityResult(d()) { result ->
        try {
            // Any failure in reading the hint result, for example a cancelled picker, is caught
            // and only logged, leaving the field unchanged.
            val phoneNumber = com.microsoft.clarity.th.a.a(requireActivity()).getPhoneNumberFromIntent(result.data)
            // Results longer than 10 characters pass through n.k1 with 10 before being stored;
            // results of 10 or fewer characters are stored unchanged.
            viewModel.u().value = if (phoneNumber.length > 10) n.k1(phoneNumber, 10) else phoneNumber
        } catch (e: Exception) {
            Log.e("OTPFragment", "Phone Number Hint failed")
        }
    }
    /**
     * Receives the outcome of TruecallerSDK.getUserProfile, which is requested in
     * requestTruecallerProfile and on the Truecaller view click.
     */
    private val trueCallback = object : ITrueCallback {
        override fun onFailureProfileShared(trueError: TrueError) {
            // Falls back to manual entry first, whatever the error, so the number field and
            // buttons work after a failed share.
            showKeyboard()
            bindClickListeners()

            // Error type 14 shows no message; type 1 shows the network-failure text, type 3 the
            // profile-not-found text, and any other type shows nothing.
            if (trueError.errorType != 14) {
                if (trueError.errorType == 1) {
                    com.microsoft.clarity.k5.b(otpAppCompatActivity).a(resources.getString(R.string.error_message_network_failure))
                } else if (trueError.errorType == 3) {
                    com.microsoft.clarity.k5.b(otpAppCompatActivity).a(resources.getString(R.string.error_message_profile_not_found))
                }
            }
        }

        override fun onSuccessProfileShared(trueProfile: TrueProfile) {
            // The locale sent to the server is the profile language only when a country is set;
            // otherwise an empty string is sent.
            val userLocale = with(trueProfile.userLocale) {
                if (!country.isNullOrEmpty()) language
                else ""
            }
            // Copies the shared profile field by field, including payload, signature and nonce, so
            // the server can check the profile.
            val verifyTruecallerUserRequest = VerifyTruecallerUserRequest(
                avatarUrl = trueProfile.avatarUrl,
                countryCode = trueProfile.countryCode,
                email = trueProfile.email,
                firstName = trueProfile.firstName,
                gender = trueProfile.gender,
                isAmbassador = trueProfile.isAmbassador,
                isSimChanged = trueProfile.isSimChanged,
                isTrueName = trueProfile.isTrueName,
                lastName = trueProfile.lastName,
                payload = trueProfile.payload,
                phoneNumber = trueProfile.phoneNumber,
                requestNonce = trueProfile.requestNonce,
                signature = trueProfile.signature,
                signatureAlgorithm = trueProfile.signatureAlgorithm,
                userLocale = userLocale,
                verificationTimestamp = trueProfile.verificationTimestamp
            )
            verifyTruecallerUser(verifyTruecallerUserRequest)
        }

        override fun onVerificationRequired(trueError: TrueError?) {
            System.out.println("TrueError : $trueError")
        }

    }

    fun verifyTruecallerUser(verifyTruecallerUserRequest: VerifyTruecallerUserRequest) {


            // The handler observes the verify call on this fragment's lifecycle, and
            // VerifyTruecallerObserver reports the result back here.
            VerifyTruecallerHandler(this, verifyTruecallerUserRequest,requireActivity()).start()

    }

    private lateinit var trueScope: TruecallerSdkScope
    /**
     * Set from checkbox C's listener and sent with the OTP request; it starts true to match the
     * checkbox being checked in onCreateView.
     */
    private var whatsappOtpEnabled = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ne.T(inflater, container, false)
        binding?.N(this)
        binding?.V(viewModel)
        // Constants.whatsappUpdateEnabled is global state also written by onCheckedChanged; it is
        // reset to 1 each time the view is created, matching C being checked on the next line.
        Constants.whatsappUpdateEnabled = 1
        binding?.C?.isChecked = true
        val packageManager: PackageManager = requireContext().packageManager

        // The view visibilities follow whether the Truecaller app is installed on the device.
        if (isPackageInstalled("com.truecaller", packageManager)) {
            // App is installed
            binding?.F?.visibility = View.VISIBLE
            binding?.Q?.visibility = View.VISIBLE
        } else {
            // App is not installed
            binding?.F?.visibility = View.GONE
            binding?.Q?.visibility = View.GONE
        }

        n.P("prod", "dev", false, 2, null)
        // When the SDK cannot be used, the keyboard opens at once, because manual entry is the
        // only path.
        if (!TruecallerSDK.getInstance().isUsable) {
            showKeyboard()
        }
        return binding?.a()
    }

    fun showKeyboard() {
        binding?.D?.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open for the field focused just before.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before requestTruecallerProfile so trueCallback has the activity it needs.
        otpAppCompatActivity = activity as AppCompatActivity

        val extras = otpAppCompatActivity.intent.extras
        val screenname = extras?.getString(Constants.source_Screen_Name)
        i.l0(activity as AppCompatActivity, screenname)
        h.M(activity as AppCompatActivity, screenname)
        val arguments = arguments
        val isSkipButtonRequired = arguments?.getBoolean(Constants.Bundle.SKIP_BUTTON)
        System.out.println("Screen: ${arguments?.getString(Constants.source_Screen_Name)}")

        // Up navigation is shown only when the skip argument is absent or false;
        // onPrepareOptionsMenu shows the skip item in the opposite case.
        if (isSkipButtonRequired == null || isSkipButtonRequired == false) {
            otpAppCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            otpAppCompatActivity.supportActionBar?.setDisplayShowHomeEnabled(true)

        }
        otpAppCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        setHasOptionsMenu(true)


        // Validates the bound layout; validate() is checked before a manual OTP request is sent.
        validator = Validator(binding)
        binding?.C?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            whatsappOtpEnabled = isChecked
        })

        // Click listeners are bound here only when the SDK cannot be used; otherwise they wait for
        // a failure callback or for the fallback in requestTruecallerProfile.
        if (TruecallerSDK.getInstance().isUsable) {
            requestTruecallerProfile()
        } else {
            bindClickListeners()
        }
    }

    /**
     * Only these four views get this fragment as their click listener, so onClick sees only their
     * ids.
     */
    private fun bindClickListeners() {
        binding?.B?.setOnClickListener(this)
        binding?.N?.setOnClickListener(this)
        binding?.F?.setOnClickListener(this)
        binding?.O?.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK needs the activity result to finish a profile request and call trueCallback; it
        // is forwarded only while the fragment is attached and the SDK is usable.
        if (activity != null && isAdded && TruecallerSDK.getInstance().isUsable) {
            TruecallerSDK.getInstance().onActivityResultObtained(requireActivity(), requestCode, resultCode, data)
        }
    }

    /**
     * Maps the switch state to 1 or 0 in the shared Constants flag.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Switch is ON
            Constants.whatsappUpdateEnabled = 1
        } else {
            // Switch is OFF
            Constants.whatsappUpdateEnabled = 0
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_send_me_otp -> {
                // When n.N returns true for these two strings, the number goes straight to
                // sendOtpRequest without validation; otherwise the form must pass the validator
                // first.
                if (n.N("prod","dev",true)) {
                    sendOtpRequest(viewModel.u().value.toString())
                } else {
                    val overallValidationResult = validator?.validate()
                    if (overallValidationResult == true) {
                        // The typed number is prefixed with +91, so 9876543210 is sent as
                        // +919876543210.
                        val value = "+91" + viewModel.u().value as String?
                        h.H0(requireActivity())
                        // The fragment's own arguments bundle is reused when present, so its
                        // existing entries, such as the skip flag, travel with the OTP request.
                        val bundle = arguments ?: Bundle()
                        bundle.putParcelable(Constants.Bundle.sendOTP, SendOtp(value))
                        bundle.putBoolean(Constants.Bundle.whatsappOtp, whatsappOtpEnabled)

                        (getActivity() as OTPActivity).r(bundle)
                        h.y0(
                            requireActivity() as AppCompatActivity,
                            whatsappOtpEnabled
                        )
                        i.m0(
                            requireActivity() as AppCompatActivity,
                            whatsappOtpEnabled
                        )
                    }
                }


            }
            R.id.textview_contact_us -> {
                // With no app able to handle the mail intent, ActivityNotFoundException is caught
                // and printed; h.Q has already run by then.
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:hello@shop.example")
                    h.Q(activity as Context)
                    startActivity(intent)

                } catch (e: ActivityNotFoundException) {

                    e.printStackTrace()
                }
            }
            R.id.imageview_truecaller_login -> {
                // A profile request needs an attached fragment; its result still arrives through
                // onActivityResult and trueCallback.
                if (TruecallerSDK.getInstance().isUsable && activity != null && isAdded) {

                    TruecallerSDK.getInstance().getUserProfile(this)
                }
            }
            R.id.textview_continue_as_guest -> {
                activity?.finish()
            }

        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, which is turned
     * into false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun requestTruecallerProfile() {
        // An exception thrown by the SDK request falls back to the manual form.
        try {
            if (activity != null && isAdded) {
                TruecallerSDK.getInstance().getUserProfile(this@OTPFragment)
            }
        } catch (e: Exception) {
            showKeyboard()
            bindClickListeners()
        }


    }

    /**
     * Used only by the branch in onClick that skips validation; SendOtpObserver then calls
     * handleVerifiedOtp with isOtpLogin set to true.
     */
    private fun sendOtpRequest(otpValue:String) {
        SendOtpHandler(this, otpValue,requireActivity()).start()
    }

    /**
     * Reads the fields that VerifyTruecallerObserver stored before it called this method, so that
     * ordering must be kept.
     */
    fun navigateAfterOtp(responseBody: VerifyOTPResponse?) {
        val bundle = Bundle()
        bundle.putString(Constants.Bundle.phone_Number, phoneNumber)
        bundle.putString(Constants.Bundle.transactionId, transactionId)
        bundle.putString(Constants.Bundle.firstName, firstName)
        bundle.putString(Constants.Bundle.lastName, lastName)
        bundle.putString(Constants.Bundle.email, email)
        bundle.putString(Constants.Bundle.signature, signature)


        (activity as OTPActivity).i(bundle)
    }

    /**
     * Carries the same fields as navigateAfterOtp, plus the customer data list from the verify
     * response.
     */
    fun navigateWithCustomerEmails(customerEmails: ArrayList<out Parcelable>?) {
        val bundle = Bundle()
        bundle.putString(Constants.Bundle.phone_Number, phoneNumber)
        bundle.putString(Constants.Bundle.transactionId, transactionId)
        bundle.putString(Constants.Bundle.firstName, firstName)
        bundle.putString(Constants.Bundle.lastName, lastName)
        bundle.putString(Constants.Bundle.email, email)
        bundle.putString(Constants.Bundle.signature, signature)
        bundle.putParcelableArrayList(Constants.Bundle.customerEmails, customerEmails)
        (activity as OTPActivity).g(bundle)
    }

    /**
     * Both branches build the same user and token objects; the OTP-login branch takes the user id
     * from customer_id, the other branch calls h.P first and takes it from id.
     */
    fun handleVerifiedOtp(response: VerifyOTPResponse, isOtpLogin: Boolean = false) {
        if (isOtpLogin) {
            val userObject = UserObject(
                response.resbody?.email, null, null,
                response.resbody?.first_name,
                response.resbody?.last_name,
                Constants.LoginType.NORMAL, null,
                response.resbody?.customer_id.toString(),
                response.resbody?.phone
            )
            val securityToken = SecurityToken(response.resbody?.token, response.resbody?.refresh_token)
            (activity as OTPActivity).F(userObject, securityToken)
        } else {
            h.P(requireActivity() as AppCompatActivity, false)
            val userObject = UserObject(
                response.resbody?.email, null, null,
                response.resbody?.first_name,
                response.resbody?.last_name,
                Constants.LoginType.NORMAL, null,
                response.resbody?.id.toString(),
                response.resbody?.phone
            )
            val securityToken = SecurityToken(response.resbody?.token, response.resbody?.refresh_token)
            (activity as OTPActivity).F(userObject, securityToken)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope wires trueCallback into the SDK; it is built and initialized in onCreate so
        // the isUsable checks in onCreateView and onActivityCreated see an initialized SDK.
        trueScope = TruecallerSdkScope.Builder(requireContext(), trueCallback)
            .consentMode(128)
            .buttonColor(resources.getColor(R.color.colorPrimary))
            .buttonTextColor(resources.getColor(R.color.colorWhite))
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl("https://www.shop.example/pages/terms-conditions")
            .termsOfServiceUrl("https://www.shop.example/pages/terms-conditions")
            .footerType(2)
            .consentTitleOption(0)
            .sdkOptions(16)
            .build()
        TruecallerSDK.init(trueScope)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val arguments = arguments
        val isSkipButtonRequired = arguments?.getBoolean(Constants.Bundle.SKIP_BUTTON)
        val navigationSkip = menu.findItem(R.id.navigation_skip)
        // The skip item is visible only when the argument is true; a missing arguments bundle
        // hides it.
        navigationSkip?.let { it.isVisible = isSkipButtonRequired != null && isSkipButtonRequired == true }
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen to WebEngage analytics on every start, so returning to the screen
        // counts again.
        WebEngage.get().analytics().screenNavigated("Login Fragment Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.D?.let { editText ->
            val launcher = PendingIntentLauncher(this)
            // Every time the field gains focus, a new hint request is made; on success the
            // PendingIntent goes to PendingIntentLauncher, and a failure is only logged.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val request = GetPhoneNumberHintIntentRequest.builder().build() // Initialize request
                    com.microsoft.clarity.th.a.a(requireActivity()).getPhoneNumberHintIntent(request)
                        .addOnSuccessListener { launcher(it) }
                        .addOnFailureListener { Log.e("OTPFragment", "Phone Number Hint failed") }
                }
            }
        }

        binding?.D?.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Moves the cursor to the end after every non-empty change, including text filled
                // in from a hint.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { text ->
                        val length = text.length
                        if (length > 0) {
                            // Ensure cursor is positioned after last character
                            binding?.D?.setSelection(length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

}
