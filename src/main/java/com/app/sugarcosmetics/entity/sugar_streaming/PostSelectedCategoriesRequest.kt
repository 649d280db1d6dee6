/*
 * Bundles a customer id with a list of chosen category names. They are parceled as a string
 * followed by a string list, and the Creator reads them in that same order, so both sides must
 * change together.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostSelectedCategoriesRequest(
    var customer_id: String? = null,
    var categories: ArrayList<String>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeStringList(categories)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostSelectedCategoriesRequest> {
        override fun createFromParcel(parcel: Parcel): PostSelectedCategoriesRequest {
            // A null categories list reads back as null, while an empty list reads back as an
            // empty ArrayList.
            return PostSelectedCategoriesRequest(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PostSelectedCategoriesRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSelectedCategoriesRequest> = Creator()
    }

}
