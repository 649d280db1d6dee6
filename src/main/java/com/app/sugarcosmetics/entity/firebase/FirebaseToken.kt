/*
 * Bundles a device id, push token, OS code and customer id.
 */
package com.app.sugarcosmetics.entity.firebase

import com.app.sugarcosmetics.constants.Constants
import com.microsoft.clarity.j5.b

data class FirebaseToken(
    var device_id: String?,
    var pn_token: String?,
    var os: Int? = Constants.OS.android,
    var customer_id: String? = null
){
    /**
     * Replaces any customer_id passed in with b.a.c().
     */
    init {
        customer_id = b.a.c()
    }
}
