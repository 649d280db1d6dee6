/*
 * Fragment counterpart of the rewards activity's click flow, running each call against the host
 * activity. Handlers are attached in onActivityCreated once the inflated view exists. The shop tap
 * calls s4.a.F with the loyalty rewards activity constant. The not-logged-in tap calls b.m with an
 * anonymous b.a whose k shows the SugarDialogFragment login prompt. On that prompt, OK calls
 * s4.a.N with the loyalty request code on the host activity and then dismisses, while cancel only
 * dismisses.
 */
package com.app.sugarcosmetics.loyalty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.g0
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.microsoft.clarity.j5.b

class LoyaltyRewardsFragment : Fragment(),b.a,View.OnClickListener{

    private val viewModel: com.microsoft.clarity.s6.a by lazy {
        g0.a(this).a(com.microsoft.clarity.s6.a::class.java)
    }

    private var screenName = ""
    private var phoneNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_loyalty_rewards, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<View>(R.id.textViewShopNow)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.layout_current_rewardNoLogin)?.setOnClickListener(this)

    }

    /**
     * Both branches cast activity to AppCompatActivity, which needs the fragment attached to such
     * an activity when the tap happens.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.textViewShopNow ->{
                com.microsoft.clarity.s4.a.F(activity as AppCompatActivity,Constants.Activity.loyaltyRewardsActivity)
            }
            R.id.layout_current_rewardNoLogin ->{
                b.m(activity as AppCompatActivity,object :b.a{
                    // This k runs later, inside the callback, so the activity and resources it
                    // reads are those at that time, which requires the fragment to still be
                    // attached.
                    override fun k(scopeToken: String?) {
                        SugarDialogFragment.Companion.show3(activity as AppCompatActivity,resources.getString(R.string.title_login_for_rewards))
                        SugarDialogFragment.Companion.setOkButton(LoginButtonListener(this@LoyaltyRewardsFragment))
                        SugarDialogFragment.Companion.setCancelButton(DismissListener())
                    }
                    override fun w(userPhone: String?) {
                    }
                })
            }
        }
    }


    override fun k(scopeToken: String?) {
    }

    override fun w(userPhone: String?) {
    }


    /**
     * Holds the fragment rather than its activity and reads fragment.activity only when the button
     * is clicked.
     */
    class LoginButtonListener(private val fragment: LoyaltyRewardsFragment) : SugarDialogFragment.DialogClickListener{
        override fun onButtonClick(view: View) {
            // The loyalty request code is the one LoyaltyRewardsActivity matches in
            // onActivityResult.
            com.microsoft.clarity.s4.a.N(fragment.activity as AppCompatActivity,Constants.RequestCode.loyalty,null)
            SugarDialogFragment.Companion.dismissDialog()
        }
    }

    class DismissListener : SugarDialogFragment.DialogClickListener{
        override fun onButtonClick(view: View) {
            SugarDialogFragment.Companion.dismissDialog()
        }
    }

}
