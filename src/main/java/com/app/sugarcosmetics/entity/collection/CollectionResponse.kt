/*
 * Parcelable collection reply: status id, message, Collection body and UI status, each nullable
 * and null by default.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcelable

import com.app.sugarcosmetics.constants.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionResponse(
    var statusId:Int? = null,
    var message:String? = null,
    var resbody: Collection? = null,
    var statusForUI: Constants.Status?=null
): Parcelable
