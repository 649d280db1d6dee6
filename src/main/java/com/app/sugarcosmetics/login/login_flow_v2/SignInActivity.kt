/*
 * Shows a sign-in screen that lists the customer e-mails passed in the launching intent, lets the
 * user pick one, and reacts to taps and toolbar items. onCreate must run first: it inflates the
 * binding, reads the skip flag, transaction id and phone number from the intent, then fills the
 * list and registers click listeners. When an e-mail row is tapped, onClick copies that row's
 * CustomerData tag onto binding.B. The done branch later reads the choice back from the tag of the
 * view that was clicked. The skip flag read in onCreate decides both whether the up arrow appears
 * and whether the skip menu item is visible.
 */
package com.app.sugarcosmetics.login.login_flow_v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.entity.otp.CustomerData
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.l7.b
import com.microsoft.clarity.o6.g
import com.microsoft.clarity.p5.ve
import com.microsoft.clarity.p6.a

class SignInActivity : SugarActivity(), View.OnClickListener {

    private val viewModel: g by viewModels()

    /**
     * Stays null until onCreate. Bundle.getBoolean gives false when the key is missing, so this is
     * null only when the intent has no extras at all.
     */
    private var skipButton: Boolean? = null
    private var transactionId: String? = null
    private var phoneNumber: String? = null
    private var proceedToPreviousScreen: String? = null

    lateinit var binding: ve
    private fun populateEmailList(listEmail: ArrayList<CustomerData>?) {
        // A null or empty list leaves the list view without a layout manager or adapter, so
        // nothing is shown.
        if (listEmail != null && listEmail.size > 0) {
            with(binding.H) {
                layoutManager = LinearLayoutManager(this@SignInActivity, RecyclerView.VERTICAL, false)
                addItemDecoration(b(this@SignInActivity))
                adapter = a(listEmail, this@SignInActivity)
            }
        }
    }

    private fun setClickListeners() {
        with(binding) {
            B.setOnClickListener(this@SignInActivity)
            E.setOnClickListener(this@SignInActivity)
            J.setOnClickListener(this@SignInActivity)
        }
    }

    private fun continueSignIn(phoneNum: String?, emailId: String?, txnID: String?) {
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.layout_email -> {
                // The cast is nullable, so a row without this tag gives null, and f then receives
                // a null id.
                val customerData = view.getTag(R.string.tag_email) as CustomerData?
                val adapter = binding.H.adapter as a?
                adapter?.f(customerData?.id)

                // Remember the selected e-mail on the done button
                binding.B.setTag(R.string.tag_email, customerData)
                // Refreshes every row after the call above, not just the tapped one.
                adapter?.notifyDataSetChanged()
            }
            R.id.button_i_am_done -> {
                // The id is null whenever no CustomerData tag has been set on this clicked view.
                val emailId = (view.getTag(R.string.tag_email) as CustomerData?)?.id

                continueSignIn(phoneNumber, emailId, transactionId)
            }
            R.id.textview_write_us -> {
                // ACTION_SENDTO with a mailto URI limits the handlers to e-mail apps.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:hello@shop.example")
                startActivity(emailIntent)
            }
            R.id.textview_terms_and_condtions -> {
                val bundle = Bundle()
                val menu = Menu(null, "Terms & Conditions", "https://shop.example/pages/terms-conditions")
                bundle.putParcelable(Constants.Intent.menu, menu)
                com.microsoft.clarity.s4.a.t0(this, bundle)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_sign_in_new)

        skipButton = intent.extras?.getBoolean(Constants.Bundle.SKIP_BUTTON)
        proceedToPreviousScreen = intent.getStringExtra(Constants.Activity.proceedToPreviousScreenAfterLogin)
        setSupportActionBar(binding.L)
        // Compared with true because the field is nullable. Null or false both count as not
        // skippable, so the up arrow shows.
        if (skipButton != true)  {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val emails = intent.getParcelableArrayListExtra<CustomerData>(Constants.Bundle.customerEmails)
        transactionId = intent.getStringExtra(Constants.Bundle.transactionId)
        phoneNumber = intent.getStringExtra(Constants.Bundle.phone_Number)


        populateEmailList(emails)
        setClickListeners()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.menu_skip, menu)
        val skipMenuItem = menu.findItem(R.id.navigation_skip)
        // Visible only when the intent set the skip flag to true. The options menu is built after
        // onCreate has read that flag.
        skipMenuItem.isVisible = skipButton == true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow closes this screen and returns to whatever launched it.
                finish()
            }
            R.id.navigation_skip -> {
                // Saves the skip choice before the two helper calls below. This branch does not
                // call finish itself.
                SugarPreferences.putLoginSkipButton(this)
                com.microsoft.clarity.q5.h.N0(this, "opt_login_skipped")

                com.microsoft.clarity.s4.a.J(this)
            }
        }
        // Returns true for every item, including unknown ones, so the superclass handler is never
        // reached.
        return true
    }
}
