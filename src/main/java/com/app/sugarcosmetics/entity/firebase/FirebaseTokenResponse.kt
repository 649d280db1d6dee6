/*
 * Extends SugarResponse with one nullable string, resbody.
 */
package com.app.sugarcosmetics.entity.firebase

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class FirebaseTokenResponse(
    var resbody: String?
) : SugarResponse()
