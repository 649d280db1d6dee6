/*
 * Carries one reward entry (title, level, trigger value, offer text and images) and flattens it
 * into an Android Parcel field by field. The Parcel constructor must read the fields in exactly
 * the order that writeToParcel writes them, or values shift into the wrong properties.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Current_rewards(
    val title: String?,
    val level: Long?,
    val triggerVal: Long?,
    val offerText: String?,
    val images: String?
) : Parcelable {
    // Nullable longs are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The flag goes first so the reader knows whether a long follows: level = null writes only 0,
     * while level = 5 writes 1 and then 5.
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
     * Android's Parcelable machinery looks this object up by the name CREATOR. newArray returns an
     * array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<Current_rewards> {
        override fun createFromParcel(parcel: Parcel): Current_rewards {
            return Current_rewards(parcel)
        }

        override fun newArray(size: Int): Array<Current_rewards?> {
            return arrayOfNulls(size)
        }
    }
}
