/*
 * Holds a payment status with an optional nested JusPayTxnObj and makes it Parcelable. Fields are
 * written in declaration order, with an int flag placed before the nested object, and CREATOR
 * reads them back in exactly that order.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class JusPayStatusObj(
    val status: String?,
    val status_id: String?,
    val txn_detail: JusPayTxnObj?,
    val payment_method : String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(status_id)
        // A 0 flag means there is no transaction detail, so reading moves straight on to
        // payment_method.
        if (txn_detail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            txn_detail.writeToParcel(out, flags)
        }
        // This is written even when it is null, because CREATOR always reads a string at this
        // position.
        out.writeString(payment_method)
    }

    companion object CREATOR : Parcelable.Creator<JusPayStatusObj> {
        override fun createFromParcel(parcel: Parcel): JusPayStatusObj {
            return JusPayStatusObj(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else JusPayTxnObj.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<JusPayStatusObj?> {
            return arrayOfNulls(size)
        }
    }
}
