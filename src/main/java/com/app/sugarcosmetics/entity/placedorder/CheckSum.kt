/*
 * Carries a checksum string, an optional transaction id and an optional PaytmInvoice, and moves
 * them through a Parcel. Both nullable fields are written as an int flag followed by the value
 * only when present, and the constructor reads them back in the same order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.PaytmInvoice

data class CheckSum(var checksum : String? = null,
                    var transaction_id : Long? = null,
                    var invoice: PaytmInvoice? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            PaytmInvoice.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checksum)
        transaction_id?.let { parcel.writeInt(1)
            parcel.writeLong(it) }?:parcel.writeInt(0)
        invoice?.let { parcel.writeInt(1)
            it.writeToParcel(parcel, flags) }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckSum> {
        override fun createFromParcel(parcel: Parcel): CheckSum {
            return CheckSum(parcel)
        }

        override fun newArray(size: Int): Array<CheckSum?> {
            return arrayOfNulls(size)
        }
    }
}
