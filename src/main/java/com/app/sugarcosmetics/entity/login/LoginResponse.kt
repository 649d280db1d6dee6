/*
 * A SugarResponse for login whose resbody carries UserData and is null until set.
 */
package com.app.sugarcosmetics.entity.login

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class LoginResponse(
        var resbody: UserData? = null,
        ) : SugarResponse()
