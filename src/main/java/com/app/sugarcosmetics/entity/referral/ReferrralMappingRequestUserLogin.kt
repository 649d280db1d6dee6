/*
 * Request pairing a gUID with device and customer ids; init overwrites both ids with values from
 * b.a, so constructor-supplied ids are never kept.
 */
package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j5.b

data class ReferrralMappingRequestUserLogin (
    var  deviceId: String?,
    val gUID: String,
    var customerId : String?
    ) : SugarRequest() {
    init {
                customerId = b.a.c()
                deviceId = b.a.d()
    }

    }
