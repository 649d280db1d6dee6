/*
 * Handles a successful help response by casting it to CustomerCare and turning its call and mail
 * fields into two Help entries. It then calls h.R0 with the activity and asks the fragment to show
 * the entries in its help sheet. The constructor casts the activity to AppCompatActivity for the
 * base observer, which also receives the HelpHandler.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CustomerCare
import com.app.sugarcosmetics.entity.Help
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.h

class HelpResponseObserver(
    helpHandler: HelpHandler,
    private val fragment: MyAccountFragment, activity: FragmentActivity?
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(
        activity as AppCompatActivity, helpHandler
    ) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast throws ClassCastException if the server sends any other SugarResponse subtype.
        handleHelpResponse(response as CustomerCare?)
    }

    fun handleHelpResponse(response: CustomerCare?) {
        // Base success handling runs before the list is built.
        super.responseIsOkWithSuccessFromSugarServer(response)

        var helps = ArrayList<Help>()
        helps.add(
            Help(
                "${response?.resbody?.call}",
                Constants.Help.CALL_US,
                R.drawable.ic_call_us
            )
        )
        helps.add(
            Help(
                "${response?.resbody?.mail}",
                Constants.Help.WRITE_TO_US,
                R.drawable.ic_write_to_us
            )
        )
        h.R0(fragment.activity)
        fragment.showHelpSheetFor(helps)
    }
}
