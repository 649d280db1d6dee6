/*
 * Sends a list of AddToCartObj items as one request and can be written to a Parcel. The list is
 * stored as a presence flag, then a count, then each item's own fields one after another.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class VTOBulkBuyRequest(
    var products: ArrayList<AddToCartObj>? = null) 
    : SugarRequest(), Parcelable {
    
    /**
     * Items are rebuilt in order through AddToCartObj.CREATOR, so the count must match the items
     * written. An empty list writes 1 and 0 and reads back as an empty list, not null.
     */
    constructor(parcel: Parcel) : this({
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<AddToCartObj>(size)
            repeat(size) { list.add(AddToCartObj.CREATOR.createFromParcel(parcel)) }
            list
        }
    }())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            products.let {
                if (it == null) return@let parcel.writeInt(0)
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Each item is written inline with no class name or per-item flag, so the
                // constructor reads them with CREATOR directly.
                for (obj in it) {
                    obj.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<VTOBulkBuyRequest> {
            override fun createFromParcel(parcel: Parcel): VTOBulkBuyRequest {
                return VTOBulkBuyRequest(parcel)
            }

            override fun newArray(size: Int): Array<VTOBulkBuyRequest?> {
                return arrayOfNulls(size)
            }
        }

    }
