/*
 * Carries an action string and a list of payment methods inside an Android Parcel. The Parcel
 * constructor and writeToParcel must use the same order: first the action, then the list size,
 * then each method. Each method is written by its own writeToParcel and read back through
 * PaymentMethod.CREATOR.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

data class GetPaymentMethodPayload(
    val action: String?,
    val paymentMethods: List<PaymentMethod>
) : Parcelable {
    // The list is stored as a count followed by each entry, with no per-entry null markers
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<PaymentMethod>(count).apply {
                // Reading exactly count entries keeps the parcel position aligned. For example, a
                // size of 3 reads three back-to-back PaymentMethod records.
                for (index in 0 until count) add(PaymentMethod.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeInt(paymentMethods.size)
        for (method in paymentMethods) method.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPaymentMethodPayload> {
        override fun createFromParcel(parcel: Parcel): GetPaymentMethodPayload {
            return GetPaymentMethodPayload(parcel)
        }

        override fun newArray(size: Int): Array<GetPaymentMethodPayload?> {
            return arrayOfNulls(size)
        }
    }
}
