/*
 * Holds an optional Int id and four optional strings and moves them through a Parcel, and the
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class JustPayVpa(
    val id:Int?=null,
    val customer_id:String?,
    val juspay_customer_id:String?,
    val payment_method:String?,
    val vpa_id:String?
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
        // a present id is preceded by a marker 1, a missing one is written as a single 0
        if (id != null) writeInt(1)
        writeInt(id ?: 0)
        writeString(customer_id)
        writeString(juspay_customer_id)
        writeString(payment_method)
        writeString(vpa_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JustPayVpa> {
        override fun createFromParcel(parcel: Parcel): JustPayVpa {
            return JustPayVpa(parcel)
        }

        override fun newArray(size: Int): Array<JustPayVpa?> {
            return arrayOfNulls(size)
        }
    }

}
