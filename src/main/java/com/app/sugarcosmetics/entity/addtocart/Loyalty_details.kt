/*
 * Holds a loyalty block, an optional rewards object and a terms string, and moves it between
 * Android Parcels. The secondary constructor reads fields in the same order writeToParcel writes
 * them: presence int, inline rewards payload, then terms. CREATOR is the entry point the framework
 * uses to rebuild instances.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.loyality.Current_rewards

data class Loyalty_details(
    val current_rewards: Current_rewards? = null,
    val terms: String? = null
) : Parcelable {
    /**
     * On a 1 flag the rewards are decoded in place by Current_rewards' creator, so that reader
     * must consume exactly what its writer produced or terms is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Current_rewards.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the rewards object follows
        val rewards = current_rewards
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline without a class name, which is why the reader
            // calls Current_rewards.CREATOR directly.
            rewards.writeToParcel(parcel, flags)
        }
        parcel.writeString(terms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Loyalty_details> {
        override fun createFromParcel(parcel: Parcel): Loyalty_details {
            return Loyalty_details(parcel)
        }

        override fun newArray(size: Int): Array<Loyalty_details?> {
            return arrayOfNulls(size)
        }
    }
}
