/*
 * Holds three optional logo strings and makes them Parcelable. The parcel constructor reads them
 * in the order writeToParcel writes them, so reordering one side mixes up the fields.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseSugarLogo(var sugarLogo: String? = null,var logoNonCV: String? = null,var logoCV: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sugarLogo)
        parcel.writeString(logoNonCV)
        parcel.writeString(logoCV)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks this object up by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<FirebaseSugarLogo> {
        override fun createFromParcel(parcel: Parcel): FirebaseSugarLogo {
            return FirebaseSugarLogo(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseSugarLogo?> {
            return arrayOfNulls(size)
        }
    }
}
