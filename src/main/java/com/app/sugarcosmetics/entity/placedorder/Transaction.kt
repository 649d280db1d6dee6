/*
 * Holds one payment transaction's kind, status, amount, gateway, currency and gateway-name list as
 * nullable values, and moves them through an Android Parcel. createFromParcel reads the six values
 * in exactly the order writeToParcel writes them. Parcel strings and string lists encode null
 * themselves, so no presence flags are needed.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val kind: String? = null,
    val status: String? = null,
    val amount: String? = null,
    val gateway: String? = null,
    val currency: String? = null,
    val payment_gateway_names: ArrayList<String>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
        parcel.writeString(status)
        parcel.writeString(amount)
        parcel.writeString(gateway)
        parcel.writeString(currency)
        // A null list is written as a null marker, and createStringArrayList then returns null
        // rather than an empty list.
        parcel.writeStringList(payment_gateway_names)
    }
}
