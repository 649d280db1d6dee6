/*
 * Holds two optional lists of offers, one "for you" and one general, and turns them into an
 * Android Parcel and back. writeToParcel and the Parcel constructor must agree field for field.
 * Each list is written as a presence flag, then a size, then, for each element, its own presence
 * flag followed by that element's fields. The CREATOR companion is what the framework calls to
 * rebuild an instance.
 */
package com.app.sugarcosmetics.entity.new_offer

import android.os.Parcel
import android.os.Parcelable

data class BodyDTO(
        val for_you: ArrayList<ForYouDTO?>?,
        val general_offers: ArrayList<GeneralOffersDTO?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<ForYouDTO?>(size).apply {
                    repeat(size) {
                        // Each element carries its own 0/1 flag, so null entries survive the round
                        // trip; for example, [a, null] is written as 1, 2, 1, a's fields, 0.
                        add(if (parcel.readInt() != 0) {
                            ForYouDTO.createFromParcel(parcel)
                        } else {
                            null
                        })
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<GeneralOffersDTO?>(size).apply {
                    repeat(size) {
                        add(if (parcel.readInt() != 0) {
                            GeneralOffersDTO.createFromParcel(parcel)
                        } else {
                            null
                        })
                    }
                }
            } else {
                null
            }
    )
    companion object CREATOR : Parcelable.Creator<BodyDTO> {
        override fun createFromParcel(parcel: Parcel): BodyDTO = BodyDTO(parcel)
        override fun newArray(size: Int): Array<BodyDTO?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match the constructor: for_you first, then general_offers.
        if (for_you == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(for_you.size)
            for_you.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (general_offers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(general_offers.size)
            general_offers.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }
}
