/*
 * Parcels a list of JustPayVpa entries as a count followed by each entry, and the Parcel
 * constructor rebuilds the list in the same order; the class also extends SugarResponse.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class JustPayResponse(
    val resbody:ArrayList<JustPayVpa> = arrayListOf()
) : SugarResponse(), Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(arrayListOf<JustPayVpa?>().apply {
        // The count written first bounds the loop: two entries are stored as 2 followed by two
        // parcelable records, and an empty list is stored as just 0.
        val size = parcel.readInt()
        for (i in 0 until size)
            add(parcel.readParcelable(JustPayResponse::class.java.classLoader))
    } as ArrayList<JustPayVpa>) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            resbody.apply {
                writeInt(size)
                forEach {
                    // writeParcelable records each element's class name, which is why the reading
                    // side passes a class loader to readParcelable.
                    writeParcelable(it,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JustPayResponse> {
        override fun createFromParcel(parcel: Parcel): JustPayResponse {
            return JustPayResponse(parcel)
        }

        override fun newArray(size: Int): Array<JustPayResponse?> {
            return arrayOfNulls(size)
        }
    }

}
