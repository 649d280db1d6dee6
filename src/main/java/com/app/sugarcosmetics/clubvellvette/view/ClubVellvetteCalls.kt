/*
 * Extension functions that forward to existing storage. The master data goes to MasterConfig's own
 * setter and getter. The congratulations flag and the contact source are written into
 * AppController's fields, not into AppStore, although the functions extend AppStore's types.
 */
package com.app.sugarcosmetics.clubvellvette.view

import com.app.sugarcosmetics.AppController
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResBody

// The names the membership page calls the shared membership data and the page's sections by.

/** The membership master data, kept where the home screens keep it. */
fun AppStore.MasterConfig.setMasterData(body: VellvetteMasterResBody?) = setMasterResBody(body)

fun AppStore.MasterConfig.getMasterData() = getMasterResBody()

/** Whether the congratulations logo (of a new membership) is to be shown. */
fun AppStore.MasterConfig.setCongratsLogo(show: Boolean) {
    AppController.congratsLogo = show
}

/** Where the customer-care contact was opened from. */
fun AppStore.setContactSource(source: String) {
    AppController.contactSource = source
}

/** The Club Vellvette page (its sections) of the given page name. */
fun com.microsoft.clarity.f5.j.m(page: String?) = getClubVellvetteData(page)
