/*
 * Carries one shipping line of an order as an immutable data class and lets Android pass it
 * between components through a Parcel. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel rebuilds them by reading in that same order, so the two must change
 * together. Nullable numbers and nested Price_set values travel behind an int flag, while strings
 * and string lists rely on Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class ShippingLines(
    val id: String?,
    val title: String?,
    val price: Double?,
    val code: String?,
    val source: String?,
    val phone: String?,
    val requested_fulfillment_service_id: String?,
    val delivery_category: String?,
    val carrier_identifier: String?,
    val discounted_price: Double?,
    val price_set: Price_set?,
    val discounted_price_set: Price_set?,
    val discount_allocations: List<String>?,
    val tax_lines: List<String>?


): Parcelable{

    /**
     * Every write here has a matching read in createFromParcel at the same position; adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // nullable values are preceded by a 0/1 presence flag
        if(price==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            price?.let { parcel.writeDouble(it) }
        }

        parcel.writeString(code)
        parcel.writeString(source)
        parcel.writeString(phone)
        parcel.writeString(requested_fulfillment_service_id)
        parcel.writeString(delivery_category)
        parcel.writeString(carrier_identifier)
        if(discounted_price==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            discounted_price?.let { parcel.writeDouble(it) }
        }

        // The nested Price_set is written inline by its own writeToParcel, so its layout becomes
        // part of this one's.
        if(price_set==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            price_set?.writeToParcel(parcel, flags)
        }

        if(discounted_price_set==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            discounted_price_set?.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(discount_allocations)
        parcel.writeStringList(tax_lines)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild the class from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShippingLines> {
        override fun createFromParcel(parcel: Parcel): ShippingLines {
            return ShippingLines(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else Price_set.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it != 0) Price_set.CREATOR.createFromParcel(parcel) else null },
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ShippingLines?> {
            return arrayOfNulls(size)
        }
    }
}
