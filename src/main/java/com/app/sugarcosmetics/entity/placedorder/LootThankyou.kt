/*
 * Holds the data for a thank-you screen: three nullable strings plus an optional LootTimer and an
 * optional LootCTA, packed into an Android Parcel. writeToParcel and the Parcel constructor must
 * agree on the exact order. The three strings come first. Then, for each nested object, an int
 * flag follows (0 for absent, 1 for present), and after a 1 comes that object's own fields.
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class LootThankyou(
    val bg_img: String? = null,
    val logo: String? = null,
    val content_image: String? = null,
    val timer: LootTimer? = null,
    val cta: LootCTA? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A flag of 0 returns null and reads nothing
     * more, so any change to the write order must be copied here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else LootTimer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LootCTA.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg_img)
        parcel.writeString(logo)
        parcel.writeString(content_image)
        // Nested objects are written as a presence flag followed by their fields
        val timer = this.timer
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timer.writeToParcel(parcel, flags)
        }
        val cta = this.cta
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LootThankyou> {
        override fun createFromParcel(parcel: Parcel): LootThankyou {
            return LootThankyou(parcel)
        }

        override fun newArray(size: Int): Array<LootThankyou?> {
            return arrayOfNulls(size)
        }
    }
}
