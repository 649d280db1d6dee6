/*
 * Lets the user enter a UPI ID, confirm it in a dialog and send it to the server. Save runs the
 * validator, and a passing check shows a confirm dialog whose confirm button builds an
 * UpdateUpiRequest from the view model value and the stored user. On success UpiUpdateObserver
 * sets upiUpdated, stores the response and calls finish, which hands the new UPI back as
 * RESULT_OK. Back and toolbar-up return that result only when upiUpdated is true.
 */
package com.app.sugarcosmetics.referral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import br.com.ilhasoft.support.validation.a
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.referral.UpdateUpiRequest
import com.app.sugarcosmetics.entity.referral.UpdateUpiResponse
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.m7.h
import com.microsoft.clarity.p5.h3

class UPIReferralActivity : SugarActivity(), View.OnClickListener {

    lateinit var activityUpiReferralBinding: h3

    /**
     * Filled by storeUpdateResponse; its resbody.upi is what finish and onBackPressed hand back.
     */
    private var updateResponse: UpdateUpiResponse? = null

    /**
     * Created on first access and scoped to this activity, so the binding, the request and
     * UpiUpdateRequestHandler share one instance.
     */
    val viewModel : h by lazy {
        ViewModelProviders.of(this).get(h::class.java)
    }

    private var validator : a? = null

    /**
     * Set by UpiUpdateObserver before it calls finish; it decides whether a result is returned.
     */
    var upiUpdated = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        activityUpiReferralBinding =  DataBindingUtil.setContentView(this,R.layout.activity_upi_referral)

        activityUpiReferralBinding.T(viewModel)

        setSupportActionBar(activityUpiReferralBinding.C.B)

        supportActionBar?.run {
            this.setDisplayShowTitleEnabled(false)
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowHomeEnabled(true)
        }

        activityUpiReferralBinding.C.B.title = getString(R.string.title_add_upi_id)


        setupViews()

    }

    private fun setupViews() {
        activityUpiReferralBinding.D.setOnClickListener(this)

        validator = a(activityUpiReferralBinding)
    }

    /**
     * Puts the updated UPI in the result only after a successful update; otherwise no result is
     * set here before closing.
     */
    override fun finish() {
       if(upiUpdated){
           val userObject = updateResponse?.resbody?.upi
           val resultIntent = Intent()
           resultIntent.putExtra(Constants.Intent.UPI, userObject)
           setResult(Activity.RESULT_OK, resultIntent)
       }
        super.finish()
    }

    /**
     * Mirrors finish so the back key also hands back the updated UPI.
     */
    override fun onBackPressed() {
        if(upiUpdated){
            val resultIntent = Intent()
            val upi = updateResponse?.resbody?.upi

            resultIntent.putExtra(Constants.Intent.UPI, upi)

            setResult(Activity.RESULT_OK, resultIntent)
        }
        super.onBackPressed()
    }


    override fun onClick(p0: View?) {

        when(p0?.id){

            R.id.button_save_upi -> {

                // Null while no validator exists; a null or false result does nothing.
                val canSave = validator?.e()

                if(canSave!=null) {
                    if (canSave) {
                        // Puts the entered UPI in the confirmation title so the user can check it
                        // before it is sent.
                        SugarDialogFragment.show(
                            this, getString(
                                R.string.title_confirm_or_edit_upi,
                                viewModel.t().value
                            )
                        )
                        SugarDialogFragment.setOkButton(object : SugarDialogFragment.DialogClickListener{
                            override fun onButtonClick(v: View) {
                                SugarDialogFragment.dismissDialog()
                                // Name, email and phone come from stored preferences; each is null
                                // when no user object is stored.
                                val user = SugarPreferencesUser.getUserObject(this@UPIReferralActivity)
                                UpiUpdateRequestHandler(
                                    this@UPIReferralActivity,
                                    UpdateUpiRequest(
                                        viewModel.t().value,
                                        user?.first_name,
                                        user?.last_name,
                                        user?.email,
                                        user?.phoneNumber
                                        )
                                ).start()

                            }
                        }, getString(R.string.title_confirm))

                        SugarDialogFragment.setCancelButton(
                            EditUpiClickListener(),
                            getString(R.string.title_edit)
                        )
                    }
                }
            }

        }
    }

    /**
     * Called by UpiUpdateObserver before finish so the result includes the returned UPI.
     */
    fun storeUpdateResponse(updateResponse: UpdateUpiResponse?){
        this.updateResponse = updateResponse
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar up goes through finish, so it returns the same result as the back key.
            android.R.id.home -> {
                this.finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
