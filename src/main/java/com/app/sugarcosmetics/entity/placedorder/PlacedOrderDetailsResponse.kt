/*
 * Wraps a nullable Resbody, which defaults to null, as a SugarResponse that can pass through an
 * Android Parcel. writeParcelable stores the body together with its class name, and
 * createFromParcel rebuilds it with readParcelable using this class's loader.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class PlacedOrderDetailsResponse(
    val resbody: Resbody?=null
) : SugarResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlacedOrderDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): PlacedOrderDetailsResponse {
            return PlacedOrderDetailsResponse(
                parcel.readParcelable(PlacedOrderDetailsResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PlacedOrderDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacedOrderDetailsResponse> = Creator()
    }
}
