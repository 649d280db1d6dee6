/*
 * Describes one product in a collection, and Gson reads its name from the JSON "label" key. It can
 * be parcelled on its own, and it is also nested inside vtoCollections, which calls its
 * writeToParcel and CREATOR directly.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class vtoProduct(
    val product_id: Int? = null,
    @SerializedName("label")
    val product_name: String? = null,
    val image: String? = null,
    val redirect_url: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 when absent, otherwise 1 followed by the id
        out.writeInt(product_id?.also { out.writeInt(1) } ?: 0)
        out.writeString(product_name)
        out.writeString(image)
        out.writeString(redirect_url)
    }

    companion object CREATOR : Parcelable.Creator<vtoProduct> {
        /**
         * A 0 marker yields a null id; otherwise the id follows, then name, image and redirect URL
         * in write order.
         */
        override fun createFromParcel(parcel: Parcel): vtoProduct = vtoProduct(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<vtoProduct?> = arrayOfNulls(size)
    }
}
