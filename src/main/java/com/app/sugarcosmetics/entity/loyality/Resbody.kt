/*
 * Holds a customer's loyalty summary and turns it into an Android Parcel and back. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor must read them back in
 * exactly that order, so the two have to change together. Nullable numbers, lists and nested
 * objects are written after an int presence flag, while strings go straight through Parcel's own
 * string calls. Lists are written as a count followed by each element, and nested objects use
 * their own writeToParcel and CREATOR to write and read their part of the same parcel.
 */
package com.app.sugarcosmetics.entity.loyality

import android.os.Parcel
import android.os.Parcelable

data class Resbody(
        val customer_id: Long?,
        val first_order: String?,
        val latest_order: String?,
        val total_amt: Double?,
        val level: String?,
        val order_history: ArrayList<Order_history>?,
        val current_rewards: Current_rewards?,
        val upcoming_rewards: ArrayList<Upcoming_rewards>?,
        val status: Status?,
        val terms: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else kotlin.run {
                // Reads the count written just after the presence flag: a flag of 1 followed by 3
                // means three Order_history records follow, each read in turn from the current
                // parcel position.
                val size = parcel.readInt()
                ArrayList<Order_history>(size).apply {
                    repeat(size) { add(Order_history.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else Current_rewards.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else kotlin.run {
                // Same count-then-elements layout as order_history; a flag of 1 followed by 0
                // reads back as an empty list, not null.
                val size = parcel.readInt()
                ArrayList<Upcoming_rewards>(size).apply {
                    repeat(size) { add(Upcoming_rewards.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            parcel.readString()) {
    }

    /**
     * Must write in the same order the constructor reads, and flags is passed unchanged to every
     * nested item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
        parcel.writeString(first_order)
        parcel.writeString(latest_order)
        if (total_amt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_amt)
        }
        parcel.writeString(level)
        if (order_history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to read;
            // dropping it would make the reader misread everything after this list.
            parcel.writeInt(order_history.size)
            for (item in order_history) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (current_rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            current_rewards.writeToParcel(parcel, flags)
        }
        if (upcoming_rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upcoming_rewards.size)
            for (item in upcoming_rewards) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeString(terms)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding a Resbody from a Parcel; newArray
     * returns an array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<Resbody> {
        override fun createFromParcel(parcel: Parcel): Resbody {
            return Resbody(parcel)
        }

        override fun newArray(size: Int): Array<Resbody?> {
            return arrayOfNulls(size)
        }
    }
}
