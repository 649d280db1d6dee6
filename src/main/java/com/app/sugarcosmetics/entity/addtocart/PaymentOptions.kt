/*
 * Wraps a single nullable cod flag and parcels it as one or two ints, depending on whether it is
 * set.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptions(
    var cod : Boolean?
):Parcelable{
    /**
     * There are three states: null writes a single 0, true writes 1,1 and false writes 1,0. The
     * second int is read only when the first is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 presence flag precedes the boolean value
        val cod = cod
        if (cod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cod) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOptions> {
        override fun createFromParcel(parcel: Parcel): PaymentOptions {
            return PaymentOptions(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOptions?> {
            return arrayOfNulls(size)
        }
    }
}
