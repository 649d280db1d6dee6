/*
 * Drives sign-in by e-mail and password, Google or Facebook, plus forgotten-password requests, and
 * then routes the signed-in user onward. Button taps go through onClick; the Google result comes
 * back in onActivityResult, and the Facebook result reaches the registered callback, which fetches
 * profile fields with a Graph request. Both social routes build a RegistrationRequest for
 * LoginHandler, while e-mail login passes null, and its observer hands the server's user to
 * loggedIn. The skipButton and proceedToPreviousScreen extras, read in onCreate, are shared state
 * that later decides the up arrow, the skip item, the back key and the destination after login.
 */
package com.app.sugarcosmetics.login

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordResponse
import com.app.sugarcosmetics.entity.login.LoginResponse
import com.app.sugarcosmetics.entity.login.RegistrationRequest
import com.app.sugarcosmetics.entity.login.RegistrationResponse
import com.app.sugarcosmetics.entity.login.UserData
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.analytics.ProductTracker
import com.microsoft.clarity.analytics.ScreenTracker
import com.microsoft.clarity.databinding.ActivityLoginBinding
import com.microsoft.clarity.dialog.MessageDialog
import com.microsoft.clarity.handler.LoginEventHandler
import com.microsoft.clarity.navigation.AppNavigator
import com.microsoft.clarity.tracking.SugarAnalytics
import com.microsoft.clarity.viewmodel.LoginViewModel
import com.microsoft.clarity.viewmodel.SocialViewModel
import org.json.JSONException
import br.com.ilhasoft.support.validation.Validator

/**
 * onCreate fills binding, validator and both intent-derived fields, and every click, menu and back
 * handler reads them, so they must be set before any of those run.
 */
class LoginActivity : SugarActivity(), View.OnClickListener {

    /**
     * ViewModelProviders ties this to the activity, so it outlives configuration changes, and the
     * binding in onCreate and LoginHandler share the same instance.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * Only the social branch of LoginHandler.execute uses this view model.
     */
    private val socialViewModel: SocialViewModel by lazy {
        ViewModelProviders.of(this).get(SocialViewModel::class.java)
    }

    /**
     * Nullable, so every access goes through safe calls; the nested observers reach it through
     * activity.binding to find the snackbar anchor.
     */
    private var binding: ActivityLoginBinding? = null
    private var validator: Validator? = null
    /**
     * onActivityResult must pass results to this manager, or the Facebook callback registered in
     * setupFacebookLogin never runs.
     */
    private var facebookCallbackManager: CallbackManager? = null

    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * The same value launches the Google intent and is matched in onActivityResult to pick out its
     * result.
     */
    private var googleSignInRequestCode: Int = 0

    /**
     * Stays null when the launching intent carries no extras at all, and every check treats null
     * like false.
     */
    private var skipButton: Boolean? = null

    private var proceedToPreviousScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenTracker.track(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        binding?.viewModel = loginViewModel
        binding?.lifecycleOwner = this
        binding?.handler = LoginEventHandler()

        setSupportActionBar(binding?.toolbar)

        // Bundle.getBoolean gives false for a missing key, so null comes only from an intent with
        // no extras; for example, an intent holding only the previous-screen extra yields false.
        skipButton = intent.extras?.getBoolean(Constants.Bundle.SKIP_BUTTON)

        proceedToPreviousScreen = intent.getStringExtra(Constants.Activity.proceedToPreviousScreenAfterLogin)

        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)

        // The up arrow is hidden only in skip mode, where back and skip both lead home rather than
        // to the previous screen.
        if (skipButton == null || skipButton == false) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setDisplayShowHomeEnabled(true)
        }

        // This must follow setContentView, because setupClickListeners builds the Validator from
        // the binding.
        setupClickListeners()
        setupGoogleSignIn()
        setupFacebookLogin()
    }

    private fun setupClickListeners() {
        // submitNormalLogin and requestForgotPassword both read this validator; they send nothing
        // while it is still null.
        validator = Validator(binding)

        // All five views share this activity as their listener, and onClick tells them apart by
        // view id.
        binding?.loginForm?.googleButton?.setOnClickListener(this)
        binding?.loginForm?.facebookButton?.setOnClickListener(this)
        binding?.loginForm?.loginButton?.setOnClickListener(this)
        binding?.loginForm?.forgotPassword?.setOnClickListener(this)
        binding?.loginForm?.createAccount?.setOnClickListener(this)
    }

    private fun setupGoogleSignIn() {
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.l)
            .b()
            .build()

        // The client is kept so loginWithGoogle can take its sign-in intent later.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
    }

    private fun setupFacebookLogin() {
        // The same manager instance is registered here and fed results in onActivityResult.
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken

                // org.json getString throws JSONException when a key is absent, for example when
                // the user withholds e-mail, which leads to the dialog asking for it; a null
                // jsonObject instead leaves every field null.
                val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                    try {
                        val facebookId = jsonObject?.getString("id")
                        val firstName = jsonObject?.getString("first_name")
                        val lastName = jsonObject?.getString("last_name")
                        val email = jsonObject?.getString("email")

                        val registrationRequest = RegistrationRequest(
                            email = email,
                            password = facebookId,
                            firstName = firstName,
                            displayName = null,
                            lastName = lastName,
                            loginType = Constants.LoginType.FACEBOOK,
                            freshSocialAuthToken = null
                        )

                        // The filled request goes to the same path as Google sign-in.
                        handleRegistration(registrationRequest)
                    } catch (jsonException: JSONException) {
                        MessageDialog(this@LoginActivity)
                            .show(resources.getString(R.string.title_please_provide_facebook_email))

                        jsonException.printStackTrace()
                    }
                }

                // The Graph request asks only for these four fields, whose names must match the
                // keys the callback reads.
                val parameters = Bundle()
                parameters.putString("fields", "id,first_name,last_name,email")
                request.parameters = parameters
                request.l()
            }

            // Cancel and error only show a dialog, and no request is sent to the server.
            override fun onCancel() {
                MessageDialog(this@LoginActivity)
                    .show(resources.getString(R.string.title_login_cancelled))
            }

            override fun onError(exception: FacebookException) {
                MessageDialog(this@LoginActivity)
                    .show(exception.message.toString())
            }
        })
    }

    /**
     * A non-null request is what makes LoginHandler take the social branch.
     */
    private fun handleRegistration(registrationRequest: RegistrationRequest) {
        LoginHandler(this, registrationRequest).start()
    }


    /**
     * A null request selects the e-mail branch, where login() takes no arguments and sends what
     * the view model itself holds.
     */
    private fun onLoginSuccess() {
        LoginHandler(this, null).start()
    }

    /** Keeps the customer of the answer and leaves the login for the screen that asked for it, as the OTP login does. */
    private fun loggedIn(user: UserData?, loginType: String?) {
        // Safe calls let a null user still yield a UserObject and SecurityToken built from nulls.
        val userObject = UserObject(user?.email, null, null, user?.first_name, user?.last_name, loginType, null, user?.id.toString(), user?.phone)
        val securityToken = SecurityToken(user?.token, user?.refresh_token)
        // Kotlin's String?.equals returns false for a null receiver compared with a non-null
        // value, so a missing extra falls to the last branch.
        if (proceedToPreviousScreen.equals(Constants.Activity.proceedToPreviousScreenAfterLogin)) {
            com.microsoft.clarity.s4.a.a.f(this, userObject, securityToken)
        } else if (proceedToPreviousScreen.equals(Constants.Fragment.cartFragment)) {
            com.microsoft.clarity.s4.a.a.c(this, userObject, securityToken)
        } else {
            com.microsoft.clarity.s4.a.a.a(this, userObject, securityToken)
        }
    }

    private fun loginWithFacebook() {
        // The email entry here matches the email field that the Graph request later reads.
        LoginManager.getInstance().t(this, listOf("email", "public_profile", "user_friends"))
    }

    private fun loginWithGoogle() {
        // The result returns to onActivityResult under googleSignInRequestCode.
        val intent = googleSignInClient?.signInIntent
        startActivityForResult(intent!!, googleSignInRequestCode)
    }

    private fun submitNormalLogin() {
        // A null validator makes this comparison false, so neither tracking nor the request
        // happens.
        if (validator?.e() == true) {
            // track login submit
            ProductTracker.trackLoginSubmit(this, skipButton)

            onLoginSuccess()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded before the Google check, so Facebook results reach their
        // callback whatever their request code.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)

        // A cancelled Google sign-in has a result code other than RESULT_OK and is dropped without
        // a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == googleSignInRequestCode) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // An ApiException turns into null, which skips the apply block, so a failed Google
                // sign-in sends nothing.
                val googleSignInAccount = try {
                    task?.getResult(ApiException::class.java)
                } catch (e: ApiException) {
                    e.printStackTrace()
                    null
                }
                googleSignInAccount?.apply {

                    // track google login success
                    SugarAnalytics.trackGoogleLoginSuccess(this@LoginActivity)

                    // Inside apply the receiver is the account, so the unqualified calls resolve
                    // on it, and the activity must be named as this@LoginActivity.
                    val registrationRequest = RegistrationRequest(
                        email = Q1(),
                        password = null,
                        firstName = S1(),
                        displayName = T1(),
                        lastName = R1(),
                        loginType = Constants.LoginType.GOOGLE,
                        freshSocialAuthToken = null
                    )

                    handleRegistration(registrationRequest)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each login button records its click with the login type and skip mode before
            // starting its flow.
            R.id.button_google -> {
                // track login click
                ProductTracker.trackLoginClick(
                    this,
                    Constants.LoginType.GOOGLE,
                    skipButton
                )

                loginWithGoogle()
            }

            R.id.button_facebook -> {
                // track login click
                ProductTracker.trackLoginClick(
                    this,
                    Constants.LoginType.FACEBOOK,
                    skipButton
                )

                loginWithFacebook()
            }
            R.id.button_login -> {
                // track login click
                ProductTracker.trackLoginClick(
                    this,
                    Constants.LoginType.NORMAL,
                    skipButton
                )

                submitNormalLogin()
            }
            // This goes through requestForgotPassword, which checks only the e-mail view first.
            R.id.textinput_forgot_password -> {
                requestForgotPassword()
            }
            R.id.textview_create_account -> {
                val bundle = Bundle()
                // The flag is forwarded only when present, so the account screen sees the same
                // absence or value this screen got.
                skipButton?.let { bundle.putBoolean(Constants.Bundle.SKIP_BUTTON, it) }
                AppNavigator.navigateToCreateAccount(this, bundle)
            }
        }
    }

    override fun onBackPressed() {
        // In skip mode, back goes home instead of returning to whichever screen opened login.
        if (skipButton == true) {
            AppNavigator.navigateToHome(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_skip -> {
                // The skip choice is stored before the event is tracked and the app moves home.
                SugarPreferences.putLoginSkipButton(this)

                ProductTracker.trackEvent(this, "opt_login_skipped")

                // go to home
                AppNavigator.navigateToHome(this)
            }
            android.R.id.home -> {
                // The up arrow, shown only outside skip mode, just closes this screen.
                finish()
            }
        }
        // This returns true for every item, so ids not matched above are reported as handled too.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_skip, menu)
        // Visible only when skipButton is true; null and false both hide the skip item.
        menu.findItem(R.id.navigation_skip).isVisible = skipButton == true
        return true
    }

    /** Sends the e-mail login or, with a Google or Facebook account's request, the social sign-in; a refusal shows its message. */
    class LoginHandler(private val loginActivity: LoginActivity, private val request: RegistrationRequest?) : SugarHttpHandler() {

        /**
         * loginType travels with the observer so loggedIn can record it: NORMAL for e-mail login,
         * request.login_type for social sign-in.
         */
        class LoginObserver(private val activity: LoginActivity, private val loginType: String?, httpHandler: SugarHttpHandler) :
            SugarBlockingUiNetworkObserver<SugarResponse>(activity, httpHandler) {

            override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(sugarResponse)
                // E-mail login answers with a LoginResponse and social sign-in with a
                // RegistrationResponse; the safe casts try each in turn, and any other type yields
                // a null user.
                activity.loggedIn((sugarResponse as? LoginResponse)?.resbody ?: (sugarResponse as? RegistrationResponse)?.resbody, loginType)
            }

            override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                // On refusal the base handler runs first, then the server's message shows in a
                // long snackbar.
                activity.binding?.rootLayout?.let { layout ->
                    Snackbar.make(layout, sugarResponse?.message.toString(), Snackbar.LENGTH_LONG).show()
                }
            }
        }

        override fun execute() {
            if (request == null) {
                // Both branches observe with the activity as lifecycle owner, so LiveData stops
                // delivering once the activity is destroyed.
                loginActivity.loginViewModel.login()?.observe(loginActivity, LoginObserver(loginActivity, Constants.LoginType.NORMAL, this))
            } else {
                loginActivity.socialViewModel.register(request)?.observe(loginActivity, LoginObserver(loginActivity, request.login_type, this))
            }
        }
    }

    /**
     * Observes the view model's forgotPasswordResponse and shows the server's message, whether the
     * request succeeded or failed.
     */
    class ForgetPasswordHandler(private val loginActivity: LoginActivity) : SugarHttpHandler() {

        class ForgetPasswordObserver(
            private val activity: LoginActivity,
            httpHandler: SugarHttpHandler
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, httpHandler) {

            /**
             * The base success handling runs before the snackbar, matching the order LoginObserver
             * uses.
             */
            fun onForgotPasswordSucceeded(forgetPasswordResponse: ForgetPasswordResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(forgetPasswordResponse)
                activity.binding?.rootLayout?.let { layout ->
                    Snackbar.make(layout, forgetPasswordResponse?.message.toString(),
                        Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            /**
             * A failure still shows the server's message, so the user sees why the reset was
             * refused.
             */
            fun onForgotPasswordFailed(forgetPasswordResponse: ForgetPasswordResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                activity.binding?.rootLayout?.let { layout ->
                    Snackbar.make(layout, forgetPasswordResponse?.message.toString(),
                        Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            /**
             * Both overrides cast to ForgetPasswordResponse and route into the named methods,
             * which keep the base handling and add the snackbar.
             */
            override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
                onForgotPasswordSucceeded(sugarResponse as ForgetPasswordResponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
                onForgotPasswordFailed(sugarResponse as ForgetPasswordResponse?)
            }
        }

        override fun execute() {
            // Unlike login(), this reads a property, with nothing passed from the form.
            loginActivity.loginViewModel
                .forgotPasswordResponse?.observe(loginActivity, ForgetPasswordObserver(loginActivity, this))
        }

    }

    private fun requestForgotPassword() {
        // Only the e-mail view is passed to the validator, and the handler starts only when that
        // check returns true.
        if (validator?.f(binding?.loginForm?.email) == true) {
            ForgetPasswordHandler(this).start()
        }
    }
}
