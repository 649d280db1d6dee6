/*
 * Shows the fam rewards layout and reacts to taps on its two areas. Click handlers are attached in
 * onActivityCreated, after onCreateView has inflated the layout, so the lookups through view can
 * find it. The shop area calls s4.a.I. The not-logged-in area calls i.l0 with the screen label and
 * then runs the login request. Each onStart records the screen visit with WebEngage and then calls
 * b.m with this fragment as its b.a callback.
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
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.i
import com.webengage.sdk.android.WebEngage

class FamRewardsFragment : Fragment(),b.a,View.OnClickListener {
    private var userPhone: String = ""
    private var sourceScreen: String = ""
    private val viewModel: com.microsoft.clarity.s6.a by lazy {
        g0.a(this).a(com.microsoft.clarity.s6.a::class.java)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fam_rewards,container,false)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<View>(R.id.layoutShopNow)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.layoutNoLoginUser)?.setOnClickListener(this)
    }

    /**
     * Every branch casts activity to AppCompatActivity, so a tap needs the fragment attached to
     * such an activity; a null activity makes the cast throw.
     */
    override fun onClick(v: View?) {
       when(v?.id){
           R.id.layoutShopNow ->{
               com.microsoft.clarity.s4.a.I(activity as AppCompatActivity)
           }
           R.id.layoutNoLoginUser ->{
               // The same "Rewards Screen" label goes to i.l0 here and into the source screen
               // entry in openLoginScreen.
               i.l0(activity as AppCompatActivity, "Rewards Screen")
               openLoginScreen()
           }

       }
    }

    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().screenNavigated("Loyalty Rewards Screen")
        // This runs on every start, including a return from the login screen, not only on the
        // first display.
        b.m(activity as AppCompatActivity,this)
    }
    private fun openLoginScreen() {
        // The bundle carries only the source screen name and is handed to s4.a.N together with
        // loginScreenRequestCode.
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "Rewards Screen")
        com.microsoft.clarity.s4.a.N(
            activity as AppCompatActivity,
            Constants.RequestCode.loginScreenRequestCode,bundle
        )

    }

    override fun k(scopeToken: String?) {

    }

    override fun w(userPhone: String?) {
    }
}
