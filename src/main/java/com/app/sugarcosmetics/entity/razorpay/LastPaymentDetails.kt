/*
 * Holds an optional customer_id, a method string and an optional nested ChildrensForMethods
 * object, and parcels them in that order. The parcel constructor mirrors writeToParcel field by
 * field, using the same presence-flag layout for the two nullable non-string fields.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class LastPaymentDetails(
    val customer_id: Long?,
    val method: String?,
    val childrensForMethods: ChildrensForMethods?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it==0)null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it==0)null else ChildrensForMethods.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // customer_id is a Long, so it follows its presence int through writeLong, and the
        // constructor reads it back with readLong; a null id writes only 0.
        if (customer_id==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
        parcel.writeString(method)
        // The nested object is written inline after a 1 flag, so ChildrensForMethods.CREATOR must
        // read exactly what its writeToParcel writes for anything parceled after this object to
        // stay aligned.
        if (childrensForMethods==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            childrensForMethods.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): LastPaymentDetails {
            return LastPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<LastPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
