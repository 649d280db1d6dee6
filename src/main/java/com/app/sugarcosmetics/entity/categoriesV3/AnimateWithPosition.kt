/*
 * Holds an animation flag and a position, and moves both through a Parcel with the flag first.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

data class AnimateWithPosition(var shouldAnimate :Boolean,var position :Int) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the flag as the int 1 or 0.
        parcel.writeInt(if (shouldAnimate) 1 else 0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimateWithPosition> {
        override fun createFromParcel(parcel: Parcel): AnimateWithPosition {
            // Arguments are evaluated left to right, so the flag is read before position, and any
            // nonzero value reads as true.
            return AnimateWithPosition(parcel.readInt() != 0,parcel.readInt())
        }

        override fun newArray(size: Int): Array<AnimateWithPosition?> {
            return arrayOfNulls(size)
        }
    }

}
