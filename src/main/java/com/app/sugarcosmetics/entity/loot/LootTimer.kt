/*
 * Holds a loot window's start, end and current times plus a first-time flag, all nullable, and
 * parcels each as an int prefix, 0 for null or 1 followed by the value. writeToParcel and the
 * Parcel constructor must keep the same field order and prefix scheme.
 */
package com.app.sugarcosmetics.entity.loot

import android.os.Parcel
import android.os.Parcelable

data class LootTimer(
    val start_time: Long?,
    val end_time: Long?,
    val current_time: Long?,
    val isFirstTime: Boolean?
):Parcelable {
    /**
     * Each prefix is read first to decide whether a value follows; skipping one would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readLong()
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readLong()
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readLong()
        },
        parcel.readInt().let { flag ->
            if (flag == 0) null else parcel.readInt() != 0
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (start_time==null) 0 else 1) // due to nullable
        start_time?.let { parcel.writeLong(it) }
        parcel.writeInt(if (end_time==null) 0 else 1) // due to nullable
        end_time?.let { parcel.writeLong(it) }
        parcel.writeInt(if (current_time==null) 0 else 1) // due to nullable
        current_time?.let { parcel.writeLong(it) }
        parcel.writeInt(if (isFirstTime==null) 0 else 1) // due to nullable
        // The Boolean goes out as int 1 or 0 and is read back with != 0.
        isFirstTime?.let { parcel.writeInt(if (it) 1 else 0) }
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
