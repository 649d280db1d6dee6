/*
 * Registers a new user against a phone number and transaction id from the fragment arguments,
 * using a name and email typed into the form or returned by a Google or Facebook sign-in.
 * Arguments are read in onActivityCreated, while onCreate prepares the Google client and the
 * Facebook callback before any click can start a sign-in. Every path ends in registerUser or
 * registerUserV2, and the second is chosen whenever a non-blank signature argument exists, adding
 * signature and otp to the payload. Each builds a payload with the stored GUID and starts a
 * handler whose execute observes the view model's LiveData. On server success the nested observer
 * clears stored user data and the GUID, then passes a UserObject and SecurityToken to the hosting
 * OTPActivity.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.g0
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.entity.login.OtpUserRegister
import com.app.sugarcosmetics.entity.login.OtpUserRegisterV2
import com.app.sugarcosmetics.entity.login.RegistrationRequest
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNoResponseBody
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.SugarWebEngagePreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.microsoft.clarity.he.v
import com.microsoft.clarity.he.w
import com.microsoft.clarity.id.j
import com.microsoft.clarity.id.l
import com.microsoft.clarity.o6.g
import com.microsoft.clarity.p5.xe
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.webengage.sdk.android.WebEngage
import org.json.JSONException
import org.json.JSONObject

/**
 * Must be hosted by an OTPActivity: onCreate casts the activity to AppCompatActivity and both
 * success observers cast it to OTPActivity, so any other host throws ClassCastException.
 */
class SignUpFragment : Fragment(), View.OnClickListener {
    /**
     * Created on first access; the nested handlers reach it through their fragment reference to
     * start both registration calls.
     */
    val viewModel: g by lazy {
        g0.a(this).a(g::class.java)
    }
    /**
     * Assigned in onCreateView and null before that, so the safe calls elsewhere do nothing until
     * the view exists.
     */
    private var binding: xe? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    /**
     * phoneNumber and transactionId come only from the arguments and go unchanged into both
     * payloads; phoneNumber also becomes the phone in the UserObject built on success.
     */
    private var phoneNumber: String? = null
    private var transactionId: String? = null
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Never reassigned, so Google sign-in is always launched with request code 0.
     */
    private var googleSignInRequestCode = 0
    private var callbackManager: j? = null
    /**
     * A non-blank signature routes every registration, whether by form, Google or Facebook, to
     * registerUserV2; otp is sent only on that path.
     */
    private var signature: String? = null
    private var otp: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        transactionId = arguments?.getString(Constants.Bundle.transactionId)
        phoneNumber = arguments?.getString(Constants.Bundle.phone_Number)
        // Names are kept only when both are non-blank after trimming; with first "Ana" and last "
        // ", neither is stored and neither is written into the view model.
        if (arguments != null && !arguments?.getString(Constants.Bundle.firstName)?.trim().isNullOrEmpty()
            && !arguments?.getString(Constants.Bundle.lastName)?.trim().isNullOrEmpty() ) {
            firstName = arguments?.getString(Constants.Bundle.firstName)
            lastName = arguments?.getString(Constants.Bundle.lastName)
            viewModel.m().value = firstName
            viewModel.o().value = lastName
        }

        // Email is handled independently of the names; with no arguments the safe-call chain
        // yields null, isNullOrEmpty is true, and the block is skipped.
        if(!arguments?.getString(Constants.Bundle.email)?.trim().isNullOrEmpty()){
            email = arguments?.getString(Constants.Bundle.email)
            viewModel.l().value = email
        }
        if (!arguments?.getString(Constants.Bundle.signature)?.trim().isNullOrEmpty()){
            signature = arguments?.getString(Constants.Bundle.signature)
        }
        if (!arguments?.getString(Constants.Bundle.otp)?.trim().isNullOrEmpty()){
            otp = arguments?.getString(Constants.Bundle.otp)
        }
        // Runs after onCreateView, so the binding exists when the five click targets get this
        // fragment as their listener.
        setClickListeners()
    }

    /**
     * Every result is first forwarded to the Facebook callback manager, then the same Intent is
     * parsed as a Google sign-in result; a failed, cancelled or non-Google result normally makes
     * getResult throw, the catch only prints the trace, and nothing is registered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //Facebook
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        //Google
        try {
            val task: GoogleSignInAccount? = GoogleSignIn.getSignedInAccountFromIntent(data)?.getResult(
                ApiException::class.java)
            if (task != null) {
                val _email: String? = task.email //Email
                val _first_name: String? = task.givenName     //First Name
                val _last_name: String? = task.familyName     //Last Name
                // The Google path puts displayName in the fourth slot and no id, whereas the
                // Facebook path fills the second slot with the Facebook id and leaves the fourth
                // null.
                val registrationRequest = RegistrationRequest(_email, null,
                    _first_name, task.displayName, _last_name, com.app.sugarcosmetics.constants.Constants.LoginType.GOOGLE,null)
                // The same signature test as the form and Facebook paths; the Google source label
                // is used only when no signature exists.
                if (!signature?.trim().isNullOrEmpty()){
                    registerUserV2(registrationRequest,"truecaller")

                }else{
                    registerUser(registrationRequest, "google")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on the clicked view id; each of the three sign-in branches calls h.J0 with the
     * matching LoginType string and the host's skipButton before starting its flow.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textview_terms_and_condtions -> {
                val navBundle = Bundle()
                val menuObject = Menu(null,
                    "Terms & Conditions",
                    "https://shop.example/pages/terms-conditions")
                navBundle.putParcelable(com.app.sugarcosmetics.constants.Constants.Intent.menu,
                    menuObject)
                com.microsoft.clarity.s4.a.t0(requireActivity() as AppCompatActivity, navBundle)
            }
            R.id.iv_google -> {
                val otpActivity = activity as OTPActivity?
                h.J0(activity as AppCompatActivity,
                    com.app.sugarcosmetics.constants.Constants.LoginType.getLoginInString(com.app.sugarcosmetics.constants.Constants.LoginType.GOOGLE),
                    otpActivity?.skipButton)
                startGoogleSignIn()
            }
            R.id.iv_facebook -> {
                val otpActivity = activity as OTPActivity?
                h.J0(activity as AppCompatActivity,
                    com.app.sugarcosmetics.constants.Constants.LoginType.getLoginInString(com.app.sugarcosmetics.constants.Constants.LoginType.FACEBOOK),
                    otpActivity?.skipButton)
                loginWithFacebook()
            }
            R.id.textview_contact_us -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:hello@shop.example")
                h.Q(activity as Context)
                startActivity(intent)
            }
            R.id.button_sign_me_up -> {
                val otpActivity = activity as OTPActivity?
                h.J0(activity as AppCompatActivity,
                    com.app.sugarcosmetics.constants.Constants.LoginType.getLoginInString(com.app.sugarcosmetics.constants.Constants.LoginType.NORMAL),
                    otpActivity?.skipButton)
                // Reads the email straight from the input view, trimmed, for validation only.
                val _email: String = binding?.K?.getText().toString().trim()
                // The && short-circuits: with an empty first name the last name is not checked, so
                // at most one name error shows at a time.
                if (validateFirstName() && validateLastName()) {
                    // An empty or malformed address such as "ana@" fails Patterns.EMAIL_ADDRESS,
                    // sets the error and stops before any request.
                    if (_email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(_email)
                            .matches()) {
                        binding?.N?.error = "Please Enter Valid Email Address"
                    } else {
                        // The request takes email and names from the view model values rather than
                        // from the text just validated, so both must agree for the checks to cover
                        // what is sent.
                        val registrationRequest = RegistrationRequest(viewModel.l()
                            .getValue(),
                            null,
                            viewModel.m().getValue(),
                            null,
                            viewModel.o().getValue(),
                            com.app.sugarcosmetics.constants.Constants.LoginType.NORMAL,null)
                        if (!signature?.trim().isNullOrEmpty()){
                            registerUserV2(registrationRequest,"truecaller")

                        }else{
                            registerUser(registrationRequest, "email")

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the OtpUserRegister payload from the request's email and names plus the argument
     * phone, transaction id and stored GUID; login type and source stay outside the payload and
     * travel with the handler for the success step.
     */
    private fun registerUser(registrationRequest: RegistrationRequest, loginSource: String) {
        val guid = SugarPreferences.getGUID(requireActivity())
        val uploadData = OtpUserRegister(registrationRequest.email,
            registrationRequest.first_name,
            registrationRequest.last_name,
            phoneNumber,
            transactionId,
            guid)
        // The handler keeps the request so its observer can read login_type after the response
        // arrives.
        RegisterUserHandler(this, uploadData, loginSource, registrationRequest).start()
    }

    /**
     * Same as registerUser, but the V2 payload also carries signature and otp.
     */
    private fun registerUserV2(registrationRequest: RegistrationRequest, loginSource: String) {
        val guid = SugarPreferences.getGUID(requireActivity())
        val uploadData = OtpUserRegisterV2(registrationRequest.email,
            registrationRequest.first_name,
            registrationRequest.last_name,
            phoneNumber,
            transactionId,
            guid,signature,otp)
        RegisterUserV2Handler(this, uploadData, loginSource, registrationRequest).start()
    }

    /**
     * execute asks viewModel.D for LiveData and observes it with a new RegisterUserV2Observer tied
     * to the activity lifecycle.
     */
    class RegisterUserV2Handler(private val fragment: SignUpFragment, private val register: OtpUserRegisterV2, private val loginSource: String?, private val request: RegistrationRequest) :
        SugarHttpHandler() {
        class RegisterUserV2Observer(handler: RegisterUserV2Handler, private val fragment: SignUpFragment, private val loginSource: String?, private val request: RegistrationRequest, activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
            /**
             * Both server outcomes cast the generic response to MapUserWithPhoneNoResponseBody;
             * any other subtype would throw ClassCastException here.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                this.handleSuccess(response as MapUserWithPhoneNoResponseBody?)
            }
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                this.handleFailure(response as MapUserWithPhoneNoResponseBody?)
            }
            /**
             * Calls the base success behaviour first, then reports the source, clears both stored
             * user objects, builds the new user and token from the response body, deletes the GUID
             * and finally hands off to the host.
             */
            fun handleSuccess(response: MapUserWithPhoneNoResponseBody?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                i.E1(fragment.requireActivity(), loginSource)
                h.u0(fragment.requireActivity(), loginSource)
                h.K0(fragment.requireActivity() as AppCompatActivity, loginSource, false)
                // The two extra calls run only with a non-null source; this fragment always passes
                // one, so they run on every success started here.
                if (loginSource != null) {
                    i.n0(fragment.requireActivity() as AppCompatActivity, loginSource)
                    h.N(fragment.requireActivity() as AppCompatActivity, loginSource)
                }
                // Removes any previously stored user from both preference stores before the new
                // user is handed over.
                SugarPreferencesUser.deleteUserObject((fragment.activity as AppCompatActivity?)!!)
                SugarPreferences.deleteUserObject((fragment.activity as AppCompatActivity?)!!)
                val email = response?.resbody?.email
                val firstName = response?.resbody?.first_name
                val lastName = response?.resbody?.last_name
                // Login type comes from the original request, not from the server response.
                val loginType = request.login_type
                // If resbody or id is null, toString yields the text "null" rather than a null
                // value.
                val userIdInString = response?.resbody?.id.toString()
                // The phone is taken from the fragment's arguments, not from the response.
                val phoneNumberCountryCodeInAndroidFormat = fragment.phoneNumber
                val userObject = UserObject(email,
                    null,
                    null,
                    firstName,
                    lastName,
                    loginType,
                    null,
                    userIdInString,phoneNumberCountryCodeInAndroidFormat)
                val bearerToken = response?.resbody?.token
                val refreshToken = response?.resbody?.refresh_token
                val token = SecurityToken(
                    bearerToken,
                    refreshToken)
                h.C(fragment.activity as AppCompatActivity, loginSource)
                // Hard cast: a host other than OTPActivity throws here, after the stored users
                // were already deleted.
                val otpActivity = fragment.activity as OTPActivity
                // The GUID is deleted only after the request that carried it has succeeded.
                SugarPreferences.deleteGUID(fragment.requireContext())
                // Last step; nothing in this class stores the user or token itself.
                otpActivity.F(userObject,token)
            }

            /**
             * Failure adds nothing beyond the base class behaviour.
             */
            fun handleFailure(response: MapUserWithPhoneNoResponseBody?) {
                super.responseIsOkWithFailFromSugarServer(response)
            }
        }

        /**
         * If D returns null nothing is observed and no outcome ever arrives; using the activity as
         * lifecycle owner keeps the observer alive beyond the fragment's view.
         */
        override fun execute() {
            val liveStatus = fragment.viewModel.D(register)
            liveStatus?.observe(fragment.requireActivity() as AppCompatActivity,
                RegisterUserV2Observer(this, fragment, loginSource, request, fragment.activity))
        }


    }

    /**
     * Mirrors RegisterUserV2Handler but calls viewModel.C with the plain payload, and its observer
     * also pushes user data to WebEngage.
     */
    class RegisterUserHandler(private val fragment: SignUpFragment,
                              private val register: OtpUserRegister,
                              private val loginSource: String?,
                              private val request: RegistrationRequest) : SugarHttpHandler() {

        class RegisterUserObserver(handler: RegisterUserHandler, private val fragment: SignUpFragment, private val loginSource: String?, private val request: RegistrationRequest, activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                this.handleSuccess(response as MapUserWithPhoneNoResponseBody?)
            }
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                this.handleFailure(response as MapUserWithPhoneNoResponseBody?)
            }

            fun handleSuccess(response: MapUserWithPhoneNoResponseBody?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                i.E1(fragment.requireActivity(), loginSource)
                h.u0(fragment.requireActivity(), loginSource)
                h.K0(fragment.requireActivity() as AppCompatActivity, loginSource, false)
                if (loginSource != null) {
                    // Unlike the V2 observer, this branch passes appCompatActivity instead of the
                    // fragment's activity.
                    i.n0(appCompatActivity, loginSource)
                    h.N(appCompatActivity, loginSource)
                }
                SugarPreferencesUser.deleteUserObject((fragment.activity as AppCompatActivity?)!!)
                SugarPreferences.deleteUserObject((fragment.activity as AppCompatActivity?)!!)
                val email = response?.resbody?.email
                val firstName = response?.resbody?.first_name
                val lastName = response?.resbody?.last_name
                val loginType = request.login_type
                val userIdInString = response?.resbody?.id.toString()
                val phoneNumberCountryCodeInAndroidFormat = fragment.phoneNumber
                val userObject = UserObject(email,
                    null,
                    null,
                    firstName,
                    lastName,
                    loginType,
                    null,
                    userIdInString,phoneNumberCountryCodeInAndroidFormat)
                val bearerToken = response?.resbody?.token
                val refreshToken = response?.resbody?.refresh_token
                val token = SecurityToken(
                    bearerToken,
                    refreshToken)
                // Only this observer sends WebEngage data, reading whatever SugarPreferencesUser
                // holds at this point.
                SugarWebEngagePreferences.putUserDataInWebEngage(fragment.activity as AppCompatActivity, SugarPreferencesUser.getUserObject(fragment.activity as AppCompatActivity))
                h.C(fragment.activity as AppCompatActivity, loginSource)
                val otpActivity = fragment.activity as OTPActivity
                SugarPreferences.deleteGUID(fragment.requireContext())

                otpActivity.F(userObject,token)
            }

            fun handleFailure(response: MapUserWithPhoneNoResponseBody?) {
                super.responseIsOkWithFailFromSugarServer(response)
            }

        }

        override fun execute() {
            // Returns nullable LiveData; a null result means no observer and no callback.
            val liveStatus = fragment.viewModel.C(register)
            liveStatus?.observe(fragment.requireActivity() as AppCompatActivity,
                RegisterUserObserver(this, fragment, loginSource, request, fragment.activity))
        }

    }

    /**
     * Sets up the action bar with up navigation and no title, then prepares both sign-in clients
     * here so they exist before any click reaches startGoogleSignIn or loginWithFacebook.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appCompatActivity = activity as AppCompatActivity
        // Action bar display options
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        h.d1(activity as Context)
        initGoogleSignIn()
        initFacebookLogin()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept for the click wiring and validators; this fragment and the view
        // model are passed to it before its root view is returned.
        binding = xe.T(inflater, container, false)
        binding?.N(this)
        binding?.V(viewModel)
        return binding?.a()
    }

    /**
     * Hides the skip item every time the menu is prepared; setHasOptionsMenu in onActivityCreated
     * is what makes this callback run.
     */
    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        val item: MenuItem? = menu.findItem(R.id.navigation_skip)
        item?.isVisible = false
    }

    override fun onStart() {
        super.onStart()
        // Reported on every onStart, so returning from the Google or Facebook screens reports the
        // screen again.
        WebEngage.get().analytics().screenNavigated("SignUp Screen")
    }
    //Helpers

    private fun initFacebookLogin() {
        // This manager is what onActivityResult forwards to; the registered callback has three
        // outcomes: onSuccess, a() showing the login-cancelled message, and b() showing the
        // exception text.
        callbackManager = j.b.a()
        v.j.c().A(callbackManager,
            object : l<w> {
                override fun onSuccess(loginResult: w) {
                    // The Graph request uses the access token from the login result and runs
                    // asynchronously; registration starts only inside its callback.
                    val request = GraphRequest.newMeRequest(loginResult.a(),
                        { `object`: JSONObject?, response ->
                            try {
                                // getString throws JSONException when a field is missing, for
                                // example an account with no email; the catch shows the
                                // provide-email message and nothing is registered.
                                val _email: String? = `object`?.getString("email")    //Email
                                val _id: String? = `object`?.getString("id")      //Id
                                val _first_name: String? = `object`?.getString("first_name")    //First Name
                                val _last_name: String? = `object`?.getString("last_name")   //Last Name
                                val registrationRequest =
                                    RegistrationRequest(_email, _id, _first_name, null,
                                        _last_name, com.app.sugarcosmetics.constants.Constants.LoginType.FACEBOOK,null)
                                if (!signature?.trim().isNullOrEmpty()){
                                    registerUserV2(registrationRequest,"truecaller")

                                }else{
                                    registerUser(registrationRequest, "facebook")

                                }
                            } catch (jsonException: org.json.JSONException) {
                                val appCompatActivity = activity as AppCompatActivity
                                com.microsoft.clarity.k5.b(appCompatActivity)
                                    .a(resources.getString(R.string.title_please_provide_facebook_email))
                                jsonException.printStackTrace()
                            }
                        })
                    val parameters = Bundle()
                    // Limits the Graph reply to exactly the four fields read above.
                    parameters.putString("fields", "id,email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }
                override fun a() {
                    val appCompatActivity = activity as AppCompatActivity
                    com.microsoft.clarity.k5.b(appCompatActivity)
                        .a(resources.getString(R.string.title_login_cancelled))
                }

                override fun b(exception: FacebookException) {
                    val appCompatActivity = activity as AppCompatActivity
                    com.microsoft.clarity.k5.b(appCompatActivity).a(exception.message.toString())
                }
            })
    }

    /**
     * requestEmail is what makes the account's email available in onActivityResult.
     */
    private fun initGoogleSignIn() {
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
    }

    private fun setClickListeners() {
        binding?.B?.setOnClickListener(this)
        binding?.D?.setOnClickListener(this)
        binding?.C?.setOnClickListener(this)
        binding?.T?.setOnClickListener(this)
        binding?.Q?.setOnClickListener(this)
    }

    private fun loginWithFacebook() {
        // Only the email permission is requested; the names come from the Graph request fields.
        val permissions = listOf("email")
        v.j.c().u(this, permissions)
    }

    private fun startGoogleSignIn() {
        // Signing out first clears the previously chosen account, so each tap can pick an account
        // again instead of silently reusing the last one.
        googleSignInClient?.signOut()
        // The double-bang throws if the client is null; initGoogleSignIn in onCreate sets it
        // before any click.
        startActivityForResult(googleSignInClient?.signInIntent!!, googleSignInRequestCode)
    }

    /**
     * Trims before checking, so "  " counts as empty; on failure it sets the error and focuses the
     * field, otherwise it clears the error state left by an earlier attempt.
     */
    private fun validateFirstName(): Boolean {
        if (binding?.L?.text.toString().trim().isEmpty()) {
            binding?.O?.error = "Please Enter First Name"
            binding?.L?.requestFocus()
            return false
        } else {
            binding?.O?.isErrorEnabled = false
        }
        return true
    }

    /**
     * Same rule as validateFirstName, applied to the last-name view and its error holder.
     */
    private fun validateLastName(): Boolean {
        if (binding?.M?.text.toString().trim().isEmpty()) {
            binding?.P?.error = "Please Enter Last Name"
            binding?.M?.requestFocus()
            return false
        } else {
            binding?.P?.isErrorEnabled = false
        }
        return true
    }

}
