/*
 * Password-reset screen: it inflates a data-bound layout, hooks up a collapsing app bar whose
 * toolbar title appears only when collapsed, and sends a reset request once the form validator
 * passes. The request is a nested SugarHttpHandler whose execute observes the LiveData returned by
 * the view model's forgetPassword, using the activity as lifecycle owner. A nested
 * SugarBlockingUiNetworkObserver receives the server result and shows the response message in a
 * long Snackbar anchored to the app bar, whether the server reports success or failure.
 */
package com.app.sugarcosmetics.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import br.com.ilhasoft.support.validation.Validator
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordResponse
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.databinding.ActivityForgetPasswordBinding
import com.microsoft.clarity.strings.SugarStrings
import com.microsoft.clarity.viewmodel.ForgetPasswordViewModel

class ForgetPasswordActivity : SugarActivity(), View.OnClickListener {
    /**
     * Resolved on first access, so it must not be touched before the activity is attached;
     * onCreate's binding setup is the first use.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this)
            .get(ForgetPasswordViewModel::class.java)
    }
    /**
     * Stays null until onCreate sets the layout; every access is null-safe, so calls made earlier
     * silently do nothing.
     */
    private var binding: ActivityForgetPasswordBinding? = null
    private var validator: Validator? = null
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_submit -> {
                submit()
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setSupportActionBar and the other setup steps, since they all read views
        // from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        binding?.strings = SugarStrings()
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        setupToolbarTitle("Forget Password")
        adjustHeaderHeight()
        setupViews()
    }
    private fun setupViews() {
        // Built from the already-inflated binding, so setupViews has to come after setContentView.
        validator = Validator(binding)
        binding?.includeFbLogin?.socialLogin?.setOnClickListener(this)
    }
    private fun setupToolbarTitle(title: String) {
        binding?.collapsingToolbar?.isTitleEnabled = false
        binding?.appbar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val toolbar = binding?.toolbar
                // The title is shown only while the app bar is fully collapsed
                if (appBarLayout != null && appBarLayout.totalScrollRange + verticalOffset == 0) {
                    toolbar?.title = title
                } else {
                    toolbar?.title = ""
                }
            }
        })
    }
    private fun adjustHeaderHeight() {
        // Header takes about a quarter of the screen height, e.g. 1920 px / 4.2 = 457.14,
        // truncated to 457 px.
        val height = (resources.displayMetrics.heightPixels / 4.2).toInt()
        val animationFrameLayout = binding?.appbar
        animationFrameLayout?.layoutParams?.height = height
    }
    private fun submit() {

        // Only an explicit true from validate sends the request; a null validator counts as a
        // failed check.
        if (validator?.validate() == true)
            ForgetPasswordRequest(this).start()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return false
    }



    /**
     * Holds the activity so execute can reach its view model and use it as the lifecycle owner for
     * the observer.
     */
    class ForgetPasswordRequest(private val activity: ForgetPasswordActivity) : SugarHttpHandler() {
        override fun execute() {
            val forgetPasswordlo = activity.viewModel.forgetPassword()
            // If forgetPassword returns null, nothing is observed and no message is ever shown.
            forgetPasswordlo?.observe(activity, ForgetPasswordRequest.ForgetPasswordObserver(activity,this))
        }
        class ForgetPasswordObserver(private val activity: ForgetPasswordActivity,
                              request: SugarHttpHandler,
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, request) {

            /**
             * The cast throws if the server response is not a ForgetPasswordResponse; a null
             * response passes through as null.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                showSuccessMessage(response as ForgetPasswordResponse?)
            }
            private fun showSuccessMessage(response: ForgetPasswordResponse?) {
                // Runs the base observer's success handling before the Snackbar is shown.
                super.responseIsOkWithSuccessFromSugarServer(response)
                val snackbar =
                    activity.binding?.appbar?.let {
                        Snackbar
                            .make(
                                it,
                                response?.message.toString(),
                                Snackbar.LENGTH_LONG
                            )
                    }

                if (snackbar != null) {
                    snackbar.show()
                }
            }
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                showFailMessage(response as ForgetPasswordResponse?)
            }
            private fun showFailMessage(response: ForgetPasswordResponse?) {
                // Calls the base failure handler without passing the response, then shows the
                // server's message the same way the success path does.
                super.responseIsOkWithFailFromSugarServer()
                val snackbar =
                    activity.binding?.appbar?.let {
                        Snackbar
                            .make(
                                it,
                                response?.message.toString(),
                                Snackbar.LENGTH_LONG
                            )
                    }
                if (snackbar != null) {
                    snackbar.show()
                }

            }
        }
    }
}
