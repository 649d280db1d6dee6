/*
 * Carries a loyalty level summary with its level dates, shopping total, target amount and message,
 * and writes it to and reads it from a Parcel field by field. The constructor must read values in
 * the same order that writeToParcel writes them. The list and the two Double amounts are preceded
 * by a 0/1 presence flag, so a null reads back as null. The list also stores its size before its
 * items.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Status(
        val level: String?,
        val level_dates: ArrayList<Level_dates>?,
        val total_shopping: Double?,
        val target_amt: Double?,
        val message: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else kotlin.run {
                // Number of Level_dates records that follow; a count of zero gives an empty list,
                // which is distinct from the null case signalled by a flag of 0.
                val size = parcel.readInt()
                ArrayList<Level_dates>(size).apply {
                    repeat(size) { add(Level_dates.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()) {
    }

    /**
     * The order here mirrors the reading constructor: level, the flagged list, flagged
     * total_shopping, flagged target_amt, then message.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        if (level_dates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level_dates.size)
            for (item in level_dates) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (total_shopping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_shopping)
        }
        if (target_amt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(target_amt)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point Android uses to rebuild a Status from a Parcel, as Resbody does for its status
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
