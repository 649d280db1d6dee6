/*
 * Card holds one saved card's details with every field nullable, and is sent between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, because a parcel has no field names. Nested Flows data is written inline and read back
 * through Flows.CREATOR.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class Card(val entity : String?,
                val name : String ?,
                val last4 : Int? , val network : String?,
                val type: String?,
                val issuer: String?,
                val international: Boolean?,
                val emi: Boolean?,
                val expiry_month: Int?,
                val expiry_year: Int?,
                val flows: Flows?) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. For each nullable Int or Boolean,
     * a presence flag is read first, and the value is read only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0)null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0)null else parcel.readInt() != 0,
            if(parcel.readInt() == 0)null else parcel.readInt() != 0,
            if(parcel.readInt() == 0)null else parcel.readInt(),
            if(parcel.readInt() == 0)null else parcel.readInt(),
            if(parcel.readInt() != 0 )Flows.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entity)
        parcel.writeString(name)
        // Presence-flag encoding: a null last4 writes just 0, while 4242 writes 1 then 4242. The
        // reader consumes a second int only after a 1.
        if (last4 == null)parcel.writeInt(0)else {
            parcel.writeInt(1)
            parcel.writeInt(last4)
        }

        parcel.writeString(network)
        parcel.writeString(type)
        parcel.writeString(issuer)
        // A non-null Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes a
        // single 0.
        if (international == null)parcel.writeInt(0)else {
            parcel.writeInt(1)
            parcel.writeInt(if (international)1 else 0)
        }
        if (emi == null)parcel.writeInt(0)else {
            parcel.writeInt(1)
            parcel.writeInt(if (emi)1 else 0)
        }
        if (expiry_month == null)parcel.writeInt(0)else {
            parcel.writeInt(1)
            parcel.writeInt(expiry_month)
        }
        if (expiry_year == null)parcel.writeInt(0)else {
            parcel.writeInt(1)
            parcel.writeInt(expiry_year)
        }
        // Flows is written inline after its 1 flag, so its own writeToParcel layout must match
        // what Flows.CREATOR reads.
        if (flows == null)parcel.writeInt(0)else {
            parcel.writeInt(1)
            flows.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android framework can find it when it unparcels a Card.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
