/*
 * Wraps a nullable list of VTOCategory entries as a SugarResponse that can also travel in a
 * Parcel. The list is encoded as a presence flag, then its size, then for each element its own
 * presence flag followed by that element's fields when present.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarResponse

import java.util.ArrayList

data class VTOLookDataResponse (
    val resbody: ArrayList<VTOCategory?>? = null,
) : SugarResponse(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VTOLookDataResponse> = object : Parcelable.Creator<VTOLookDataResponse> {
            override fun createFromParcel(`in`: Parcel): VTOLookDataResponse? {
                return VTOLookDataResponse(
                    if (`in`.readInt() == 0) null else ArrayList<VTOCategory?>().apply {
                        repeat(`in`.readInt()) {
                            add(if (`in`.readInt() == 0) null else VTOCategory.CREATOR.createFromParcel(`in`))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<VTOLookDataResponse?> {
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
            dest.writeInt(resbody.size)
            // A null element gets a 0 and nothing else, so the rebuilt list keeps its length and
            // each element's index.
            for (value in resbody) {
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    value.writeToParcel(dest, flags)
                }
            }
        }

    }
}
