/*
 * Describes one upcoming reward and writes it to and reads it from a Parcel in a fixed field
 * order. The Long fields level and triggerVal each get a 0/1 flag before the value, so a null
 * reads back as null instead of 0. The three strings are written directly.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Upcoming_rewards(
        val title: String?,
        val level: Long?,
        val triggerVal: Long?,
        val offerText: String?,
        val images: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Must stay in step with the constructor: swapping level and triggerVal here would silently
     * swap their values on read, because both are Longs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(level)
        }
        if (triggerVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(triggerVal)
        }
        parcel.writeString(offerText)
        parcel.writeString(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Resbody uses this to read each element of its upcoming_rewards list.
     */
    companion object CREATOR : Parcelable.Creator<Upcoming_rewards> {
        override fun createFromParcel(parcel: Parcel): Upcoming_rewards {
            return Upcoming_rewards(parcel)
        }

        override fun newArray(size: Int): Array<Upcoming_rewards?> {
            return arrayOfNulls(size)
        }
    }
}
