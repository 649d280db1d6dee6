/*
 * Rewards screen activity with two tappable areas. The shop tap calls s4.a.F with this activity's
 * own constant. The not-logged-in tap is indirect: it calls b.m with an anonymous b.a, and when
 * that object's k runs, SugarDialogFragment is shown with the login-for-rewards title, its OK
 * button wired to LoginButtonListener and its cancel button to DismissListener.
 * LoginButtonListener calls s4.a.N with the loyalty request code, and onActivityResult routes an
 * OK result with that code to onLoyaltyLoginResult. onStart records the screen with WebEngage, and
 * the toolbar home item finishes the activity.
 */
package com.app.sugarcosmetics.loyalty.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.g0
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.j5.b
import com.webengage.sdk.android.WebEngage

class LoyaltyRewardsActivity : SugarActivity(), b.a,View.OnClickListener{
    private val viewModel: com.microsoft.clarity.s6.a by lazy {
        g0.b(this).a(com.microsoft.clarity.s6.a::class.java)
    }

    private var screenName = ""
    private var phoneNumber = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_rewards)
        findViewById<View>(R.id.textViewShopNow).setOnClickListener(this)
        findViewById<View>(R.id.layout_current_rewardNoLogin).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Rewards Screen")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before the request code is checked, and codes
        // other than loyalty are ignored.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                Constants.RequestCode.loyalty ->{
                    onLoyaltyLoginResult()
                }
            }
        }
    }

    private fun onLoyaltyLoginResult() {

    }

    override fun k(scopeToken: String?) {
    }

    override fun w(userPhone: String?) {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.textViewShopNow ->{
                com.microsoft.clarity.s4.a.F(this,Constants.Activity.loyaltyRewardsActivity)
            }
            R.id.layout_current_rewardNoLogin ->{
                // This anonymous b.a is a separate callback from the activity's own k and w, so
                // only this object's k opens the login prompt.
                b.m(this,object :b.a{
                    override fun k(scopeToken: String?) {
                        SugarDialogFragment.Companion.show3(this@LoyaltyRewardsActivity,resources.getString(R.string.title_login_for_rewards))
                        // Both buttons are wired through the companion rather than on a dialog
                        // instance, right after show3.
                        SugarDialogFragment.Companion.setOkButton(LoginButtonListener(this@LoyaltyRewardsActivity))
                        SugarDialogFragment.Companion.setCancelButton(DismissListener())
                    }
                    override fun w(userPhone: String?) {
                    }
                })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){

            android.R.id.home ->{
                finish()
                return true
            }


        }
        // Items other than home return false, and super.onOptionsItemSelected is not consulted for
        // them.
        return false
    }


    /**
     * A nested class, not an inner one, so it reaches the activity only through the reference
     * passed to its constructor.
     */
    class LoginButtonListener(private val activity: LoyaltyRewardsActivity) : SugarDialogFragment.DialogClickListener{
        override fun onButtonClick(view: View) {
            // Passes null instead of a bundle, unlike the login call in the fam rewards fragment,
            // and closes the prompt right after.
            com.microsoft.clarity.s4.a.N(activity,Constants.RequestCode.loyalty,null)
            SugarDialogFragment.Companion.dismissDialog()
        }
    }

    class DismissListener : SugarDialogFragment.DialogClickListener{
        override fun onButtonClick(view: View) {
            SugarDialogFragment.Companion.dismissDialog()
        }
    }

}
