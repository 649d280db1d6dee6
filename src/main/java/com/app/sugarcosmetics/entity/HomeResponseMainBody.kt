/*
 * Wraps a required HomeScreenResponse and parcels it as a single nested Parcelable, restored
 * through CREATOR and the private constructor.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class HomeResponseMainBody(
    var resbody: HomeScreenResponse
    ) : SugarResponse() ,Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(HomeResponseMainBody::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeResponseMainBody> {
        override fun createFromParcel(parcel: Parcel): HomeResponseMainBody {
            return HomeResponseMainBody(parcel)
        }

        override fun newArray(size: Int): Array<HomeResponseMainBody?> {
            return arrayOfNulls(size)
        }
    }

}
