/*
 * Holds two optional logo strings that Gson fills from the JSON keys named in SerializedName, and
 * parcels them as two strings written and read in the same order.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePageLogos(
    @SerializedName("mobile_non_cv_white")
    val mobileNonCV: String?,
    @SerializedName("mobile_cv_white")
    val mobileCV: String?
) : Parcelable {

    /**
     * mobileNonCV goes first, because createFromParcel passes the first string it reads as the
     * first constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNonCV)
        parcel.writeString(mobileCV)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageLogos> {
        override fun createFromParcel(parcel: Parcel): HomePageLogos {
            return HomePageLogos(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomePageLogos?> {
            return arrayOfNulls(size)
        }
    }
}
