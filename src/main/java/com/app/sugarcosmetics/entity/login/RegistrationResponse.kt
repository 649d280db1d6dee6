/*
 * Wraps a registration reply; resbody holds the user data, null by default.
 */
package com.app.sugarcosmetics.entity.login

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class RegistrationResponse (
    var resbody: UserData? = null
) : SugarResponse()
