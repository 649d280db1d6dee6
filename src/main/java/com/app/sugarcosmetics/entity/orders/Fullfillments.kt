/*
 * Describes one fulfillment of an order, with its tracking details and the line items it covers,
 * and makes it Parcelable. writeToParcel writes fourteen values in declaration order and then the
 * line items. The secondary constructor, reached through CREATOR, reads them back in the same
 * sequence, so any added or reordered field must change on both sides together. Each line item is
 * handled by Line_items' own writeToParcel and createFromParcel, and those two must consume
 * exactly what the other produces.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Fullfillments(

    val id: String?,
    val order_id: String?,
    val status: String?,
    val created_at: String?,
    val service: String?,
    val updated_at: String?,
    val tracking_company: String?,
    val shipment_status: String?,
    val location_id: String?,
    val tracking_number: String?,
    val tracking_url: String?,
    val tracking_urls: List<String>?,
    val name: String?,
    val admin_graphql_api_id: String?,
    val line_items: List<Line_items?>

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        // each entry is preceded by a presence flag: 0 means a null entry
        mutableListOf<Line_items?>().apply {
            repeat (parcel.readInt()){
                val item = if (parcel.readInt() == 0) null else Line_items.createFromParcel(parcel)
                add(item)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(order_id)
        parcel.writeString(status)
        parcel.writeString(created_at)
        parcel.writeString(service)
        parcel.writeString(updated_at)
        parcel.writeString(tracking_company)
        parcel.writeString(shipment_status)
        parcel.writeString(location_id)
        parcel.writeString(tracking_number)
        parcel.writeString(tracking_url)
        // A null list is written as -1, which createStringArrayList in the constructor turns back
        // into null.
        parcel.writeStringList(tracking_urls)
        parcel.writeString(name)
        parcel.writeString(admin_graphql_api_id)

        // The count goes first, then a 0/1 flag for each entry, followed by the item's fields only
        // when the flag is 1. For example, [a, null] is written as 2, 1, a's fields, 0.
        parcel.writeInt(line_items.size)
        for(lineitem in line_items){
            if(lineitem == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                lineitem.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fullfillments> {
        override fun createFromParcel(parcel: Parcel): Fullfillments {
            return Fullfillments(parcel)
        }

        override fun newArray(size: Int): Array<Fullfillments?> {
            return arrayOfNulls(size)
        }
    }

}
