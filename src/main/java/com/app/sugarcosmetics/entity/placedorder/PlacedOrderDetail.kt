/*
 * Bundles an order's invoice, delivery address, image list and payment method name, and makes it
 * Parcelable. writeToParcel puts a 0/1 presence flag before each nullable object, and
 * createFromParcel reads that flag before deciding whether to rebuild the field. Both sides must
 * therefore keep the same field order.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.address.Address
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.home.Image

data class PlacedOrderDetail(
    var invoice: Invoice? = null,
    var deliveryAddress: Address? = null,
    var images: ArrayList<Image>? = null,
    var Payment_Method: String? = ""
    ) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A 0 marker on its own stands for null; a 1 means the invoice's own parcel data
            // follows it.
            if (invoice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                invoice!!.writeToParcel(parcel, flags)
            }
            if (deliveryAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                deliveryAddress!!.writeToParcel(parcel, flags)
            }
            if(images == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                // The size is written before the items so the reader knows how many Image entries
                // to rebuild; for example, an empty list writes a 1 and then a 0.
                parcel.writeInt(images!!.size);
                for (item in images!!) {
                    item.writeToParcel(parcel, flags);
                }
            }
        parcel.writeString(Payment_Method)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlacedOrderDetail> {
        override fun createFromParcel(parcel: Parcel): PlacedOrderDetail {
            // Kotlin evaluates these arguments left to right, so each readInt takes the flag that
            // writeToParcel wrote for that field.
            return PlacedOrderDetail(
                if (parcel.readInt() == 0) null else Invoice.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<Image>().apply {
                    repeat(parcel.readInt()) {
                        add(Image.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlacedOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
