/*
 * Parcelable holder pairing a customer id with a restore id; both are optional.
 */
package com.app.sugarcosmetics.entity.freshchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreshChatGetRestoreIdObject(
    val customer_id: String? = null,
    val restore_id: String? = null
) : Parcelable
