/*
 * Holds an entity label, a count and a list of Items, and writes itself into an Android Parcel and
 * back. Each nullable non-string value goes out as an int flag, 0 for null and 1 for present,
 * followed by the value when present. The parcel constructor must read the fields in exactly the
 * order writeToParcel writes them, or every later field is read from the wrong position.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class FetchCardResponseBody(
    val entity: String?,
    val count: Int?,
    val items: ArrayList<Items>?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it==0) null
            else {
                // items are written as a count followed by each item's raw parcel data
                val size = parcel.readInt()
                ArrayList<Items>(size).apply {
                    for (i in 0 until size) add(Items.CREATOR.createFromParcel(parcel))
                }
            }
        })

    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeString(entity)
        // A count of 3 is written as 1 then 3, and null is written as a lone 0, so the constructor
        // knows whether to read a value.
        if (count==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(count)
        }
        if (items==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(items.size)
            // Each item is written inline with no length marker of its own, so Items' reader must
            // consume exactly what Items' writer produced.
            for (item in items) item.writeToParcel(dest, p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchCardResponseBody> {
        override fun createFromParcel(parcel: Parcel): FetchCardResponseBody {
            return FetchCardResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<FetchCardResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
