/*
 * Writes two nullable ids to a Parcel in a fixed order: customer_id first, through writeValue so
 * that a null Long survives, then device_id. Anything that reads them back must keep that order.
 */
package com.app.sugarcosmetics.sugar_customs

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the request bodies the app sends: the customer's id and the device's id go with each
 * request (a subclass may clear them or move them to a field of its own).
 */
open class SugarRequest(
    var customer_id: Long? = null,
    var device_id: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(customer_id)
        parcel.writeString(device_id)
    }

    override fun describeContents(): Int = 0
}
