/*
 * Host callbacks for the login fragments; unlike r and i, g takes a non-null Bundle, so a caller
 * moving to account choice must always build one.
 */
package com.microsoft.clarity.p6

import android.os.Bundle
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.UserObject

/**
 * The login screen's steps, as its fragments ask for them: r the OTP entry, g choosing the
 * account of a phone number, i signing up, F logged in (with the customer and the tokens).
 */
interface c {
    fun r(bundle: Bundle?)

    fun g(bundle: Bundle)

    fun i(bundle: Bundle?)

    fun F(userObject: UserObject, securityToken: SecurityToken)
}
