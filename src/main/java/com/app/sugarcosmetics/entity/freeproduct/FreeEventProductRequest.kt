/*
 * Request body for the free-product event that can also be parcelled. It writes the status string,
 * two optional ids and the auto-nudge flag in one fixed order, and the Parcel constructor reads
 * them back in that order.
 */
package com.app.sugarcosmetics.entity.freeproduct

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class FreeEventProductRequest(
    val customer_status: String? = null,
    val product_id: Long? = null,
    val variant_id: Long? = null,
    val autoNudgePopUp: Boolean = false,
) : SugarRequest(), Parcelable {
    /**
     * Each id follows a presence int, so an id of 0 stays distinct from a missing one: 5 is
     * written as 1 then 5L, and null as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeUnless { it == 0 }?.let { parcel.readLong() },
        parcel.readInt().takeUnless { it == 0 }?.let { parcel.readLong() },
        parcel.readInt() != 0
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_status)
        product_id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        variant_id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // The non-null flag is stored as 1 or 0 with no presence int, and the constructor reads it
        // last.
        parcel.writeInt(if (autoNudgePopUp) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FreeEventProductRequest> {
        override fun createFromParcel(parcel: Parcel): FreeEventProductRequest {
            return FreeEventProductRequest(parcel)
        }

        override fun newArray(size: Int): Array<FreeEventProductRequest?> {
            return arrayOfNulls(size)
        }
    }

}
