/*
 * Pairs a list of preferred category names with an optional list of UserFeed items in one Parcel.
 * The string list goes first and the feed list follows in a hand-written layout. Creator decodes
 * them in the same order and hands each item to UserFeed's own parcel code.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PreferredCategories(val preferredCategories: List<String>? = null, val userFeed:List<UserFeed>? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(preferredCategories)
        // Presence flag, then size and each item
        if (userFeed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userFeed.size)
            for (feed in userFeed) {
                // UserFeed writes each item itself, so its layout must match what UserFeed.CREATOR
                // reads below, or every following item starts at the wrong position.
                feed.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreferredCategories> {
        override fun createFromParcel(parcel: Parcel): PreferredCategories {
            val preferredCategories = parcel.createStringArrayList()
            val userFeed: ArrayList<UserFeed>?
            if (parcel.readInt() == 0) {
                userFeed = null
            } else {
                val size = parcel.readInt()
                // Example: flag 1 and size 2 build a list of capacity 2 and read two items in
                // turn; size 0 gives an empty list rather than null.
                userFeed = ArrayList(size)
                for (i in 0 until size) {
                    userFeed.add(UserFeed.CREATOR.createFromParcel(parcel))
                }
            }
            return PreferredCategories(preferredCategories, userFeed)
        }

        override fun newArray(size: Int): Array<PreferredCategories?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredCategories> = Creator()
    }

}
