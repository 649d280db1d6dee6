/*
 * Holds the nullable Ints pincode_cod, pincode_pin and pincode_prepaid and writes them into an
 * Android Parcel and back. The read and write sides share one fixed field order, and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.app.sugarcosmetics.entity.pincode

import android.os.Parcel
import android.os.Parcelable

data class PincodeDetail(var pincode_cod: Int?,
                         var pincode_pin: Int?,
                         var pincode_prepaid: Int?) : Parcelable {
    /**
     * Each field becomes a 0 marker when null, or a 1 followed by its value. For example, cod
     * null, pin 5 and prepaid 0 write 0, 1, 5, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(pincode_cod == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pincode_cod!!) }
        if(pincode_pin == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pincode_pin!!) }
        if(pincode_prepaid == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pincode_prepaid!!) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must follow writeToParcel's order: a nonzero marker means the next Int is the value, so 0,
     * 1, 5, 1, 0 reads back as null, 5, 0.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) parcel.readInt() else null,
        if(parcel.readInt() != 0) parcel.readInt() else null,
        if(parcel.readInt() != 0) parcel.readInt() else null
    )

    companion object CREATOR : Parcelable.Creator<PincodeDetail> {
        override fun createFromParcel(parcel: Parcel): PincodeDetail {
            return PincodeDetail(parcel)
        }

        override fun newArray(size: Int): Array<PincodeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
