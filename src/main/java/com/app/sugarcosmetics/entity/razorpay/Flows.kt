/*
 * Holds two optional flags, otp and recurring, and parcels each as a nullable boolean. Each flag
 * becomes a presence int followed, when present, by 1 for true or 0 for false, and the constructor
 * reads them back in the same order.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class Flows(
    var otp:Boolean?,
    val recurring:Boolean?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it==0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it==0) null else parcel.readInt() != 0 }) {
    }

    override fun writeToParcel(dest: Parcel, p1: Int) {
        if (otp==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            // otp is a var, so Kotlin cannot smart-cast it after the null check and !! is used
            // here; true writes 1,1 and false writes 1,0.
            dest.writeInt(if (otp!!) 1 else 0)
        }
        if (recurring==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if (recurring) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Flows> {
        override fun createFromParcel(parcel: Parcel): Flows {
            return Flows(parcel)
        }

        override fun newArray(size: Int): Array<Flows?> {
            return arrayOfNulls(size)
        }
    }
}
