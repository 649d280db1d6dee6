/*
 * Carries one nullable CustomerOrderDetail body as a SugarResponse that can pass through an
 * Android Parcel. The body is written with writeParcelable, which records its class, and the
 * nested Creator rebuilds it with readParcelable using this class's loader.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class PlacedOrderDetailResponse(val resbody: CustomerOrderDetail?) : SugarResponse(),
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only resbody is parcelled; a null body reads back as null.
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlacedOrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PlacedOrderDetailResponse {
            return PlacedOrderDetailResponse(
                parcel.readParcelable(PlacedOrderDetailResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PlacedOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacedOrderDetailResponse> = Creator()
    }
}
