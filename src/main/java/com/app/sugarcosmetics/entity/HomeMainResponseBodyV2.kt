/*
 * Wraps an optional home-screen Resbody plus a UI status and parcels both. CREATOR rebuilds the
 * object inline rather than through a Parcel constructor, reading values in the order
 * writeToParcel wrote them.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.homeV2.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class HomeMainResponseBodyV2(
    val resbody: Resbody? = null,
    var statusForUI : Constants.Status ?=null,
    ) : SugarResponse() ,Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
        // The status is stored as a 0/1 flag and, when present, its enum name. CREATOR restores it
        // with valueOf, which throws if that name is not a constant of Constants.Status.
        if(statusForUI == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(statusForUI!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeMainResponseBodyV2> {
        override fun createFromParcel(parcel: Parcel): HomeMainResponseBodyV2 {
            return HomeMainResponseBodyV2(parcel.readParcelable(HomeMainResponseBodyV2::class.java.classLoader), if(parcel.readInt()==0){
                null
            }else
                Constants.Status.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<HomeMainResponseBodyV2?> {
            return arrayOfNulls(size)
        }
    }

}
