/*
 * Response type extending SugarResponse that carries a nullable UserData in resbody.
 */
package com.app.sugarcosmetics.entity.otp

import com.app.sugarcosmetics.entity.login.UserData
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class MapUserWithPhoneNoResponseBody(
    var resbody: UserData?
): SugarResponse()
