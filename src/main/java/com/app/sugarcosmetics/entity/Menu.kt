/*
 * A menu entry with an optional numeric id, a title and a url, parceled by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

data class Menu(
    var id         : Int?,
    var title      : String?,
    var url        : String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            // A flag of 0 means the id was null and no value follows; otherwise the next int is
            // the id. For example, id 7 is written as 1, 7.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeString(title)
            writeString(url)
        }
    }
}
