/*
 * Hosts the login flow in layout_container. It starts with an OTPFragment and swaps in other
 * fragments when the overrides g, i and r are called, with the supplied bundle. skipButton and
 * proceedToPreviousScreen are read once in onCreate. F uses proceedToPreviousScreen to choose
 * which of three routines receives the signed-in user and tokens. Up, skip and Back all check
 * whether OTPFragment is the current fragment. On it they leave or skip, and on any other fragment
 * Up and skip pop the back stack.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.p5.s1
import com.microsoft.clarity.p6.c
import com.microsoft.clarity.s4.b
import com.webengage.sdk.android.WebEngage

class OTPActivity : SugarActivity(), c {

    /**
     * Readable from outside but set only in onCreate; null when the intent has no extras.
     */
    var skipButton: Boolean? = null
        private set

    lateinit var binding : s1

    /**
     * Compared in F against two constants to choose where the user goes after sign-in.
     */
    private var proceedToPreviousScreen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)

        val bundle = intent.extras
        skipButton = bundle?.getBoolean(Constants.Bundle.SKIP_BUTTON)
        proceedToPreviousScreen = intent.getStringExtra(Constants.Activity.proceedToPreviousScreenAfterLogin)

        setSupportActionBar(binding.C)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // As OTPFragment does once attached: Up only when the login cannot be skipped.
        if (skipButton != true) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        if (skipButton == true) {
            com.microsoft.clarity.q5.h.a_6.c1(this, "login_page_view")
        }

        // The first fragment receives the same extras this activity was started with.
        b.a.a(this, R.id.layout_container, OTPFragment(), intent.extras)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_skip, menu)
        // The skip item's visibility is never changed here.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (supportFragmentManager.findFragmentById(R.id.layout_container) is OTPFragment) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
            R.id.navigation_skip -> {
                if (supportFragmentManager.findFragmentById(R.id.layout_container) is OTPFragment) {
                    SugarPreferences.putLoginSkipButton(this)
                    com.microsoft.clarity.q5.h.a_6.N0(this, "opt_login_skipped")
                    com.microsoft.clarity.s4.a.a.J(this)
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        }
        // Every item reports handled, so nothing reaches the superclass.
        return true
    }

    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Categories Screen")
    }

    override fun g(bundle: Bundle) {
        b.a.e(this, R.id.layout_container, SignInFragment(), bundle)
    }

    override fun i(bundle: Bundle?) {
        b.a.f(this, R.id.layout_container, SignUpFragment(), bundle)
    }

    /**
     * String?.equals treats null safely. A missing extra matches neither constant and falls
     * through to the last call.
     */
    override fun F(
        userObject: UserObject,
        securityToken: SecurityToken
    ) {

        if (proceedToPreviousScreen.equals(Constants.Activity.proceedToPreviousScreenAfterLogin)) {
            com.microsoft.clarity.s4.a.a.f(this, userObject, securityToken)
        } else {
            if (proceedToPreviousScreen.equals(Constants.Fragment.cartFragment)) {
                com.microsoft.clarity.s4.a.a.c(this, userObject, securityToken)

            } else {
            com.microsoft.clarity.s4.a.a.a(this, userObject, securityToken)
            }
        }
    }



    /**
     * The keyboard is hidden before OtpRecFragment is placed.
     */
    override fun r(bundle: Bundle?) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.B?.windowToken, 0
        )
        b.a.b(this, R.id.layout_container, OtpRecFragment(), bundle)
    }

    /**
     * Every exit, including Up and Back, reports RESULT_OK to the caller after hiding the
     * keyboard.
     */
    override fun finish() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.B?.windowToken, 0
        )
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.layout_container)
        if (currentFragment is OTPFragment) {
            // Makes the same call as the skip item, but without putLoginSkipButton.
            if(skipButton == true)
                com.microsoft.clarity.s4.a.a.J(this)
            else
                super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
