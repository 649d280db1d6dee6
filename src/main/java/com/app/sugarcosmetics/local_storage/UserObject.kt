/*
 * Parcelable holder for a user's profile and login details, with every field nullable and
 * profileUrl defaulting to null.
 */
package com.app.sugarcosmetics.local_storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserObject(
    var email: String?,
    var facebook_id: String?,
    var google_id: String?,
    var first_name: String?,
    var last_name: String?,
    var login_type: String?,
    var password: String?,
    var id: String?,
    var phoneNumber:String?,
    var profileUrl:String?=null
) :Parcelable
