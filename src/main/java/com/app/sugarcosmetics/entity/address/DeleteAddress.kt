/*
 * Carries only an address id as a request body. The id is parceled as one string, which the Parcel
 * constructor reads back from the same slot when CREATOR rebuilds the object.
 */
package com.app.sugarcosmetics.entity.address

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class DeleteAddress(
    var id: String?
) : SugarRequest(), Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAddress> {
        override fun createFromParcel(parcel: Parcel): DeleteAddress {
            return DeleteAddress(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAddress?> {
            return arrayOfNulls(size)
        }
    }
}
