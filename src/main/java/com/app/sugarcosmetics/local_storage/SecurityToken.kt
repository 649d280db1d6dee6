/*
 * Holds an access token and its refresh token, parcelable through the Parcelize plugin.
 */
package com.app.sugarcosmetics.local_storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecurityToken(var token: String?, var refresh_token: String?) : Parcelable
