/*
 * Copies a stored user's name, id, email and phone into the WebEngage SDK's current user, tags the
 * user with fixed appversion and platform attributes, then calls
 * SugarPreferences.putUserInWebEngage. A null user does nothing, and any exception stops the
 * remaining steps without reaching the caller.
 */
package com.app.sugarcosmetics.local_storage

import android.content.Context
import com.webengage.sdk.android.WebEngage

object SugarWebEngagePreferences {
    fun putUserDataInWebEngage(context: Context, userObject: UserObject?) {
        try {
            val user = WebEngage.get().user()
            if (userObject != null) {
                userObject.first_name
                userObject.last_name
                user.setFirstName(userObject.first_name)
                user.setLastName(userObject.last_name)
                // login runs only with a non-null id, and the same holds for the email and phone
                // setters.
                userObject.id?.let { user.login(it) }
                userObject.email?.let { user.setEmail(it) }
                userObject.phoneNumber?.let { user.setPhoneNumber(it) }
                user.setAttribute("appversion", "178")
                user.setAttribute("platform", "android")
                SugarPreferences.putUserInWebEngage(context)
            }
        } catch (ex: Exception) {
            ex.message
        }
    }
}
