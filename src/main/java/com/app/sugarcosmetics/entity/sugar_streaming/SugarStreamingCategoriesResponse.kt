/*
 * Holds a status code, a message and an optional list of Categories, and copies itself through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel handle the fields in one fixed
 * sequence, so changing either one means changing both. Each list element is parceled by the
 * Categories code in the same stream.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

data class SugarStreamingCategoriesResponse(
    var statusId: Int? = null,
    var message: String? = null,
    val resbody: ArrayList<Categories>? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy lets Kotlin smart-cast the var property to non-null, which it cannot do for
        // the property itself.
        val statusId = statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        parcel.writeString(message)
        val resbody = resbody
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements, so two categories write 1, then 2, then each
            // category's fields.
            parcel.writeInt(resbody.size)
            for (categories in resbody) {
                categories.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SugarStreamingCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): SugarStreamingCategoriesResponse {
            val statusId = if (parcel.readInt() == 0) null else parcel.readInt()
            val message = parcel.readString()
            var resbody: ArrayList<Categories>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                resbody = ArrayList(size)
                repeat(size) {
                    // This reads exactly the count that was written, and each element consumes its
                    // own fields from the parcel.
                    resbody.add(Categories.CREATOR.createFromParcel(parcel))
                }
            }
            return SugarStreamingCategoriesResponse(statusId, message, resbody)
        }

        override fun newArray(size: Int): Array<SugarStreamingCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
