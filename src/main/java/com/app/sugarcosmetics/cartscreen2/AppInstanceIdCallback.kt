/*
 * A callback that stores each received app instance id string in cartActivity.pincode, replacing
 * the value it held.
 */
package com.app.sugarcosmetics.cartscreen2

class AppInstanceIdCallback(
    private val cartActivity: CartActivityV2
) : (String) -> Unit {

    override fun invoke(appInstanceId: String) {
        handleAppInstanceId(appInstanceId)
    }

    private fun handleAppInstanceId(appInstanceId: String) {
        "user_pseudo_id using appInstanceId is $appInstanceId"
        cartActivity.pincode = appInstanceId
    }
}
