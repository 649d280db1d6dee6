/*
 * Holds a timer's styling and timing values as a Parcelable. writeToParcel and createFromParcel
 * must list the fields in the same order, since the parcel carries no field names. Only endTime
 * has an explicit presence flag, because the list and the strings encode null themselves.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TimerStyleData(
    val gradientBackground: ArrayList<String>? = null,

    val stroke: String? = null,

    val timerText: String? = null,

    val timerLabelText: String? = null,

    val endTime: Long? = null,

    val mediaUrl: String? = null,

    val redirectUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerStyleData> = object : Parcelable.Creator<TimerStyleData> {
            override fun createFromParcel(parcel: Parcel): TimerStyleData {
                return TimerStyleData(
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TimerStyleData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list itself, and createStringArrayList returns null when
        // it reads one back.
        parcel.writeStringList(gradientBackground)
        parcel.writeString(stroke)
        parcel.writeString(timerText)
        parcel.writeString(timerLabelText)
        // When endTime is null, only flag 0 is written; otherwise flag 1 is followed by the long.
        // This matches the readInt check in createFromParcel.
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeString(mediaUrl)
        parcel.writeString(redirectUrl)
    }
}
