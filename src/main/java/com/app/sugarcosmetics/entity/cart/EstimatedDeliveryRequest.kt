/*
 * Wraps a nullable pincode in a request that round-trips through an Android Parcel as a single
 * string.
 */
package com.app.sugarcosmetics.entity.cart

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class EstimatedDeliveryRequest(val pincode :String?):SugarRequest() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pincode)
    }

    companion object CREATOR : Parcelable.Creator<EstimatedDeliveryRequest> {
        override fun createFromParcel(parcel: Parcel): EstimatedDeliveryRequest {
            // Reads back the one string writeToParcel wrote, so a null pincode comes back as null.
            return EstimatedDeliveryRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<EstimatedDeliveryRequest?> {
            return arrayOfNulls(size)
        }
    }
}
