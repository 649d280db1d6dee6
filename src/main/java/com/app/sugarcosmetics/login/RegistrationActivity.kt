/*
 * Runs the sign-up screen, where a customer registers through an email form, a Google account or a
 * Facebook account. Each route builds a RegistrationRequest tagged with its login type and passes
 * it to handleRegistration. That method starts a RegistrationHandler, which observes the view
 * model's register call and, on success, hands on a UserObject and a SecurityToken built from the
 * reply. Google results return through onActivityResult under googleSignInRequestCode, and
 * Facebook results are forwarded from the same method to callbackManager. skipButtonEnabled is
 * read once in onCreate and shared by the Up arrow, the skip menu item and the click handlers.
 */
package com.app.sugarcosmetics.login

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import br.com.ilhasoft.support.validation.Validator
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.entity.login.RegistrationRequest
import com.app.sugarcosmetics.entity.login.RegistrationResponse
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.microsoft.clarity.he.v
import com.microsoft.clarity.he.w
import com.microsoft.clarity.id.b0
import com.microsoft.clarity.id.j
import com.microsoft.clarity.id.l
import com.microsoft.clarity.o6.k
import com.microsoft.clarity.p5.b2
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

class RegistrationActivity : SugarActivity(), View.OnClickListener {

    // UI Components
    lateinit var activityRegistrationBinding : b2

    /**
     * Created in setupClickListeners over the binding; its validate() result is the only check
     * before a NORMAL request is sent.
     */
    private var validator: Validator? = null

    // Google Sign In
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Passed to startActivityForResult and compared in onActivityResult, so the two uses only need
     * to agree with each other.
     */
    private var googleSignInRequestCode = 0

    // Facebook
    private var callbackManager: j? = null

    /**
     * bundle?.getBoolean gives null only when the intent has no extras at all; with extras but no
     * SKIP_BUTTON key it gives false. Null and false are treated alike.
     */
    private var skipButtonEnabled: Boolean? = null
    /**
     * Lazy, so the view model is fetched on first use, once the activity exists; the binding, the
     * form submission and RegistrationHandler all share this one instance.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(k::class.java) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        com.microsoft.clarity.q5.b.a.u0(this)

        // The lateinit binding must be set here before any setup call below touches it, or an
        // UninitializedPropertyAccessException is thrown.
        activityRegistrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration)
        activityRegistrationBinding?.T(viewModel)
        // Without a lifecycle owner, data binding does not observe LiveData values bound in the
        // layout.
        activityRegistrationBinding?.setLifecycleOwner(this)

        setSupportActionBar(activityRegistrationBinding.D)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val bundle = intent.extras
        skipButtonEnabled = bundle?.getBoolean(Constants.Bundle.SKIP_BUTTON)

        // Determine if the "Back" arrow button should be shown based on skipButtonEnabled
        if (skipButtonEnabled == null || skipButtonEnabled == false) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // Clicks are only dispatched after onCreate returns, so the Google client and the Facebook
        // callback are ready before any button can use them.
        setupClickListeners()
        setupGoogleSignIn()
        setupFacebookLogin()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.menu_skip, menu)
        // Visible only for an explicit true; for example, an intent with no extras gives null and
        // hides the item.
        menu.findItem(R.id.navigation_skip).isVisible = skipButtonEnabled != null && skipButtonEnabled == true
        return true
    }

    /**
     * Up closes the screen and reports the item handled. The skip branch records the skip in
     * preferences, but its return value comes from the superclass call at the end.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.navigation_skip -> {
                SugarPreferences.putLoginSkipButton(this)
                com.microsoft.clarity.q5.h.a_6.N0(this, "opt_signup_skipped")
                com.microsoft.clarity.s4.a.a.I(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registers three handlers on callbackManager: one shows title_login_cancelled, onSuccess asks
     * the Graph API for the profile, and the last shows the exception's message.
     */
    private fun setupFacebookLogin() {
         callbackManager = j.b.a()


        v.j.c().A(callbackManager, object : l<w> {
             override fun a() {
                com.microsoft.clarity.k5.b(this@RegistrationActivity).a(resources.getString(R.string.title_login_cancelled))
            }

            // The Graph reply is turned into a FACEBOOK request with the Facebook id in the second
            // slot and no password.
            override fun onSuccess(loginResult: w) {
                val request = GraphRequest.n_2.y(
                    loginResult.a()
                ) { jsonObject: JSONObject?, graphResponse: b0? ->

                    try {
                        // getString throws JSONException when a key is absent, such as when no
                        // email is granted, which leads to the please-provide-email message. If
                        // jsonObject is null, all four values are null and the request is still
                        // sent.
                        val email : String? = jsonObject?.getString("email")
                        val id : String? = jsonObject?.getString("id")
                        val firstName : String? = jsonObject?.getString("first_name")
                        val lastName : String? = jsonObject?.getString("last_name")

                        handleRegistration(
                            RegistrationRequest(
                                email,
                                id,
                                firstName,
                                null,
                                lastName,
                                Constants.LoginType.FACEBOOK,
                                null
                            )
                        )
                    } catch (e: JSONException) {
                        com.microsoft.clarity.k5.b(this@RegistrationActivity).a(resources.getString(R.string.title_please_provide_facebook_email))
                        e.printStackTrace()
                    }

                }

                val parameters = Bundle()
                // Limits the reply to the four keys read in the callback above.
                parameters.putString("fields", "id,email,first_name,last_name")
                request.G(parameters)
                request.l()
            }

            override fun b(exception: FacebookException) {
                com.microsoft.clarity.k5.b(this@RegistrationActivity).a(exception.message.toString())
             }
        })
    }

    private fun setupGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.l)
            .b()
            .build()
        // Kept for startGoogleSignIn and built again on each onCreate.
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun setupClickListeners() {
        validator = Validator(activityRegistrationBinding)
        // Each of these views sends its clicks to onClick, which tells them apart by view id.
        activityRegistrationBinding?.B?.B?.setOnClickListener(this)
        activityRegistrationBinding.B.D.setOnClickListener(this)
        activityRegistrationBinding.B.C.setOnClickListener(this)
        activityRegistrationBinding.B.L.setOnClickListener(this)
        activityRegistrationBinding.B.J.setOnClickListener (this)
    }

    /**
     * The sign-in result comes back through onActivityResult under googleSignInRequestCode.
     */
    private fun startGoogleSignIn() {
        val signInIntent = googleSignInClient?.signInIntent
        startActivityForResult(signInIntent!!, googleSignInRequestCode)
    }

    /**
     * Requests only the email permission. The outcome reaches the callback from setupFacebookLogin
     * after onActivityResult forwards it to callbackManager.
     */
    private fun startFacebookLogin() {
        v.j.c()
            .t(this, Arrays.asList("email"))
    }

    /**
     * Values are read from the view model's LiveData, and any field never set is sent as null. The
     * second and fourth slots, which the Facebook and Google routes fill, stay null here.
     */
    private fun submitNormalRegistration() {
        handleRegistration(
            RegistrationRequest(
                viewModel.email.value,
                null,
                viewModel.firstName.value,
                null,
                viewModel.lastName.value,
                Constants.LoginType.NORMAL,
                viewModel.password.value
            )
        )
    }

    /**
     * Every sign-up route ends here, and each attempt gets its own handler.
     */
    private fun handleRegistration(request: RegistrationRequest) {
        RegistrationHandler(this, request).start()
    }

    /** Sends the sign-up; the new customer is kept and the home screen opens, a refusal shows its message. */
    class RegistrationHandler(private val activity: RegistrationActivity, private val request: RegistrationRequest) : SugarHttpHandler() {
        /**
         * The activity is the lifecycle owner, so callbacks stop once it is destroyed. If register
         * returns null, nothing is observed and no callback runs.
         */
        override fun execute() {
            activity.viewModel.register(request)?.observe(activity, object : SugarBlockingUiNetworkObserver<SugarResponse>(activity, this) {
                override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                    super.responseIsOkWithSuccessFromSugarServer(response)
                    // A null response gives a null user, which makes every user field read below
                    // null.
                    val user = (response as RegistrationResponse?)?.resbody
                    // The login type and the Facebook and Google ids come from the request rather
                    // than the reply. If user is null, id.toString() yields the text "null".
                    val userObject = UserObject(user?.email, request.facebook_id, request.google_id, user?.first_name, user?.last_name, request.login_type, null, user?.id.toString(), user?.phone)
                    // The token and the refresh token from the reply are paired here.
                    com.microsoft.clarity.s4.a.a.a(activity, userObject, SecurityToken(user?.token, user?.refresh_token))
                }

                override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                    super.responseIsOkWithFailFromSugarServer()
                    com.microsoft.clarity.k5.b(activity).a(response?.message.toString())
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the Facebook callback first, whatever its request code,
        // before the Google check below.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed Google sign-in returns a result other than RESULT_OK and is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == googleSignInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // An ApiException becomes null, so registration is skipped and only the stack trace is
            // printed.
            val account = try {
                task?.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                e.printStackTrace()
                null
            }
            account?.let {
                handleRegistration(
                    RegistrationRequest(
                        it.Q1(),
                        null,
                        it.S1(),
                        it.T1(),
                        it.R1(),
                        Constants.LoginType.GOOGLE,
                        null
                    )
                )
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. The three sign-up buttons each first make the same
     * a_6.J0 call with their login type and skipButtonEnabled.
     */
    override fun onClick(view: View?) {
        val viewId: Int? = view?.id
        if (viewId != null && viewId == R.id.button_google) {
            com.microsoft.clarity.q5.h.a_6.J0(this, Constants.LoginType.GOOGLE, skipButtonEnabled)
            startGoogleSignIn()
        } else if (viewId != null && viewId == R.id.button_facebook) {
            com.microsoft.clarity.q5.h.a_6.J0(this, Constants.LoginType.FACEBOOK, skipButtonEnabled)
            startFacebookLogin()
        } else if (viewId != null && viewId == R.id.textview_terms_and_condtions) {
            val bundle = Bundle()
            bundle.putParcelable(Constants.Intent.menu, Menu(null, "Terms & Conditions", "https://store.example/pages/terms-conditions"))
            com.microsoft.clarity.s4.a.a.t0(this, bundle)
        } else if (viewId != null && viewId == R.id.textview_already_account) {
            com.microsoft.clarity.s4.a.a.P(this, null)

        } else if (viewId != null && viewId == R.id.button_create_account) {
            com.microsoft.clarity.q5.h.a_6.J0(this, Constants.LoginType.NORMAL, skipButtonEnabled)
            // validate() can give null only if the validator was never built. Only an explicit
            // true submits the form.
            val isValid = validator?.validate()
            if (isValid != null && isValid) {
                submitNormalRegistration()
            }
        }
    }
}
