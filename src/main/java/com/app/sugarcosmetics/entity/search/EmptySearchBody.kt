/*
 * A request body that carries a list of section names. It is written to a Parcel, and read back
 * through CREATOR, as a single string list.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class EmptySearchBody(
    val sectionName: List<String>
) :SugarRequest() {
    /**
     * Reads the list that writeToParcel stored with writeStringList, so the two sides must stay in
     * step.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList() as List<String>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sectionName)
    }

    companion object CREATOR : Parcelable.Creator<EmptySearchBody> {
        override fun createFromParcel(parcel: Parcel): EmptySearchBody {
            return EmptySearchBody(parcel)
        }

        override fun newArray(size: Int): Array<EmptySearchBody?> {
            return arrayOfNulls(size)
        }
    }
}
