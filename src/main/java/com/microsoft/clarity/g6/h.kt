/*
 * Fetches the customer-care contacts; getHelp is the same call under another name.
 */
package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The help menu's view model: how to reach customer care. */
class h : ViewModel() {
    /**
     * Here the SugarRequest is sent as made, without going through own().
     */
    fun l() = api().customerCare(SugarRequest()).live()

    /** The same customer-care numbers under the name the account tab calls. */
    fun getHelp() = l()
}
