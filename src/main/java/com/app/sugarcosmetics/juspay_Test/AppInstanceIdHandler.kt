package com.app.sugarcosmetics.juspay_Test

/**
 * Callback for the app instance id; a null id changes nothing.
 */
internal class AppInstanceIdHandler(private val activity: JusPayStatusActivity): (String?) -> Unit {
    override fun invoke(appInstanceId: String?) {
        // The message is built but not written anywhere
        "user_pseudo_id using appInstanceId is $appInstanceId"
        appInstanceId?.let {
            activity.statusMessage = it
        }
    }
}
