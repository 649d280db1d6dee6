/*
 * Holds an order response made of customer id, cart, order status, product list, content type and
 * free event products, and serializes it to a Parcel. Each nested object is handed to its own
 * CREATOR and writeToParcel. Every nullable field except the String is preceded by a 0/1 presence
 * int, which tells the reader whether to consume the data that follows.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct

data class Resbody(
    val customer_id: Long? = null,
    val cartData: CartData? = null,
    val order_status: OrderStatus? = null,
    val products: ArrayList<Product>? = null,
    val content_type: String? = null,
    val freeEventProducts: FreeEventProduct? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Resbody> {
        override fun createFromParcel(parcel: Parcel): Resbody {
            return Resbody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else CartData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrderStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<Product>().apply {
                    // Reads the element count first, then that many Product records, matching the
                    // size-then-items layout written in writeToParcel.
                    repeat(parcel.readInt()) { add(Product.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else FreeEventProduct.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Resbody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (customer_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(customer_id)
        }
        if (cartData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartData.writeToParcel(dest, flags)
        }
        if (order_status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            order_status.writeToParcel(dest, flags)
        }
        // A list of two products is written as 1, 2, then both product records; an empty list
        // writes 1, 0 and reads back as an empty list rather than null.
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(content_type)
        if (freeEventProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            freeEventProducts.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
