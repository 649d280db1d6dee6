/*
 * Models a labelled collection of vtoProduct items and sends it through an Android Parcel; when
 * Gson fills it from JSON, the "products" key goes to vtoProducts. The nullable id and the list
 * are each preceded by a 0/1 presence marker, and each product is written with its own
 * writeToParcel. Reading therefore has to mirror the exact write sequence.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class vtoCollections(
    val collection_id: Int? = null, val label: String? = null, @SerializedName("products")
    val vtoProducts: List<vtoProduct>? = null
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: id 5 with two products writes 1, 5, the label, 1, 2, then both products' fields
        // in turn.
        if (collection_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collection_id)
        }
        out.writeString(label)
        if (vtoProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vtoProducts.size)
            vtoProducts.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<vtoCollections> {
        // Products are written back to back after their count, without per-item flags
        override fun createFromParcel(parcel: Parcel): vtoCollections = vtoCollections(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { vtoProduct.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<vtoCollections?> = arrayOfNulls(size)
    }
}
