/*
 * Bundles a refund's identifiers, timestamps, restock flag, line items and two string lists, and
 * writes them to a Parcel field by field. Line items are written as a count followed by each
 * item's own parcel form. They are rebuilt by calling Line_items.createFromParcel that many times.
 * The stream carries no field names, so createFromParcel must read in exactly the write order.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Refunds(
    val id: String?, val order_id: String?, val created_at: String, val note: String?,
    val user_id: String?, val processed_at: String, val restock: Boolean,
    val admin_graphql_api_id: String?, val refund_line_items: List<Line_items>,
    val transactions: List<String>,
    val order_adjustments: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(order_id)
        parcel.writeString(created_at)
        parcel.writeString(note)
        parcel.writeString(user_id)
        parcel.writeString(processed_at)
        // restock is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (restock) 1 else 0)
        parcel.writeString(admin_graphql_api_id)
        // The count goes first so the reader knows how many items to consume; an empty list writes
        // just 0.
        parcel.writeInt(refund_line_items.size)
        for (v in refund_line_items) {
            v.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(transactions)
        parcel.writeStringList(order_adjustments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Refunds> {
        override fun createFromParcel(parcel: Parcel): Refunds {
            return Refunds(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                ArrayList<Line_items>().apply {
                    repeat(parcel.readInt()) {
                        this.add(Line_items.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Refunds?> {
            return arrayOfNulls(size)
        }
    }
}
