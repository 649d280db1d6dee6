/*
 * Wraps one optional VirtualTryOnResBody as a SugarResponse and parcels it behind a presence flag.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class VirtualTryOnData(
    val resbody: VirtualTryOnResBody? = null
) : SugarResponse(), Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualTryOnData> = object : Parcelable.Creator<VirtualTryOnData> {
            // Reads the flag first. A 0 yields a wrapper with a null resbody; otherwise the nested
            // creator reads the looks and collections lists in the order VirtualTryOnResBody
            // writes them. Unlike the other creators here, this one is declared to return a
            // non-null VirtualTryOnData.
            override fun createFromParcel(`in`: Parcel): VirtualTryOnData {
                return VirtualTryOnData(
                    if (`in`.readInt() == 0) null else VirtualTryOnResBody.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<VirtualTryOnData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (resbody == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resbody.writeToParcel(dest, flags)
        }
    }
}
