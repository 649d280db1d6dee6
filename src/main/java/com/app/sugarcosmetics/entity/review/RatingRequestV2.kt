/*
 * Requests ratings for a list of SKUs, with an optional string map and string paging offset and
 * limit. It extends SugarRequest and is also Parcelable. writeToParcel writes the SKU list, a
 * flagged map and the two paging strings, and Creator reads them back in that order.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class RatingRequestV2(
    val sku: ArrayList<String>?,
    val map: HashMap<String, String>?,
    var offset: String?,
    var limit: String?
) : SugarRequest(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sku)
        // Presence flag, then size and key/value pairs
        val map = this.map
        if (map == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the entries so the reader knows how many pairs to
            // consume. For example, a two-entry map writes 1, 2, then four strings.
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(offset)
        parcel.writeString(limit)
    }

    class Creator : Parcelable.Creator<RatingRequestV2> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RatingRequestV2 {
            // createStringArrayList returns null when writeStringList was given null, so a null
            // sku list survives the round trip.
            val list = parcel.createStringArrayList()
            val map: HashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                map = null
            } else {
                val size = parcel.readInt()
                map = HashMap(size)
                var i = 0
                // Loops exactly size times, each pass reading a key and then its value.
                while (i != size) {
                    map[parcel.readString()] = parcel.readString()
                    i++
                }
            }
            val offset = parcel.readString()
            val limit = parcel.readString()
            return RatingRequestV2(list, map as HashMap<String, String>?, offset, limit)
        }

        override fun newArray(size: Int): Array<RatingRequestV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingRequestV2> = Creator()
    }
}
