package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class LootTimer(
    val title: String? ,
    val title_color: String? ,
    val bg_color: String? ,
    val timer_color: String? ,
    val lastTime: Long? ,
    val currentTime: Long?
) : Parcelable {
    /**
     * Field order must match writeToParcel: four strings, then a flag and an optional long for
     * lastTime, then the same for currentTime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(title_color)
        parcel.writeString(bg_color)
        parcel.writeString(timer_color)
        // Example: lastTime null and currentTime 5000 are written as int 0, int 1, long 5000.
        if (lastTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastTime)
        }
        if (currentTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LootTimer> {
        override fun createFromParcel(parcel: Parcel): LootTimer {
            return LootTimer(parcel)
        }

        override fun newArray(size: Int): Array<LootTimer?> {
            return arrayOfNulls(size)
        }
    }
}
